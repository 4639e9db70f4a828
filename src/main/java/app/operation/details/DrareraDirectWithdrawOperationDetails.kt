/*
 * Mirrors the direct add details for a withdraw, with the same fields in a data class. The labels
 * come from the direct and inverse rate formatters instead.
 */
package app.operation.details

import app.currency2.Currency
import app.operations.Operation
import app.rate.format.formatDirectRate
import app.rate.format.formatInverseRate
import java.math.BigDecimal

data class DrareraDirectWithdrawOperationDetails(
    override val id: String,
    override val operation: Operation,
    override val blockchainTxId: String?,
    override val commissions: BigDecimal,
    override val destCurrency: Currency?,
    override val destNetAmount: BigDecimal,
    private val exchangeRate: BigDecimal,
    val fees: BigDecimal,
    override val drareraFee: BigDecimal,
    override val drareraId: String?,
    override val paymentMethod: String?,
    override val sourceCurrency: Currency?,
    override val sourceGrossAmount: BigDecimal,
    override val walletAddress: String?
) : ExternalOperationDetails {
    /**
     * The destination currency is the default because the withdraw pays out on that side.
     */
    override val defaultCurrency: Currency?
        get() = destCurrency

    /**
     * Recomputed from this object on every read.
     */
    override val txLabel: String?
        get() = formatDirectRate(this)

    override val blockchainTxLabel: String?
        get() = formatInverseRate()

    override val operationName: String
        /**
         * When paymentMethod is null, interpolation yields the key suffix _null.
         */
        get () = "OPERATIONS:DRARERA_DIRECT_WITHDRAW_${paymentMethod?.uppercase()}"
}
