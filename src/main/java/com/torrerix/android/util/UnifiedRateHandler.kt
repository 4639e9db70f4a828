package com.torrerix.android.util

import api.graphql.dto.OperationDto
import com.torrerix.type.OperationType
import localization.LocalizedStrings

/**
 * The rate a legacy operation's details price with: the operation's currency pair and type, and the rate (note, currency,
 * id, type, source) the details built from the operation.
 */
class UnifiedRateHandler(
    val currency: OperationDto.OperationDetails.CurrencyData,
    val destinationCurrency: OperationDto.OperationDetails.CurrencyData,
    private val operationType: OperationType,
) {
    /** One rate of the pair: its id is the pair's until the operation's own rate replaces it. */
    data class Rate(
        val id: String?,
        val note: String?,
        val currencyId: String?,
        val operationType: OperationType,
        val source: String?,
    )

    private var rate = Rate("${currency.id}-${destinationCurrency.id}", null, currency.id, operationType, null)

    fun operationType(): OperationType = operationType

    fun currentRate(): Rate = rate

    fun updateRate(rate: Rate) {
        this.rate = rate
    }

    /** The fee rows' titles. */
    object FeeLabels {
        fun variableFeeLabel(): String = LocalizedStrings.get("FUNDS:VARIABLE_FEE")
        fun fixedFeeLabel(): String = LocalizedStrings.get("FUNDS:FIXED_FEE")
        fun serviceFeeLabel(): String = LocalizedStrings.get("FUNDS:SERVICE_FEE")
        fun escrowFeeLabel(): String = LocalizedStrings.get("FUNDS:ESCROW_FEE")
    }
}
