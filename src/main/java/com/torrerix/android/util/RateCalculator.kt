package com.torrerix.android.util

import app.graphql.operations.RatesCurrencyWithFeeQuery
import com.torrerix.type.OperationType

/**
 * The fees of a legacy operation's conversion, read off the unified rate: a buy pays its fees on the source side (the
 * payment method's currency), a sell on the destination side; the
 * escrow fee is the taker's fixed fee, held for the peer who takes the operation.
 */
object RateCalculator {
    private fun Any?.amount(): Double? = this?.toString()?.toDoubleOrNull()

    fun buyVariableFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.sourceVariableFee.amount()
    fun buyFixedFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.sourceFixedFeeAfter.amount()
    fun buyServiceFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.sourceTotalServiceFee.amount()
    fun buyEscrowFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.sourceTakerFixedFee.amount()

    fun sellVariableFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.destinationVariableFee.amount()
    fun sellFixedFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.destinationFixedFeeAfter.amount()
    fun sellServiceFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.destinationTotalServiceFee.amount()
    fun sellEscrowFee(handler: UnifiedRateHandler, rate: RatesCurrencyWithFeeQuery.UnifiedRate): Double? = rate.destinationTakerFixedFee.amount()

    /** The handler's current rate. */
    fun getOperationRate(handler: UnifiedRateHandler): UnifiedRateHandler.Rate = handler.currentRate()

    fun createRate(note: String, currencyId: String?, rateId: String?, operationType: OperationType, source: String?) =
        UnifiedRateHandler.Rate(rateId, note, currencyId, operationType, source)
}
