/*
 * Turns a unified rate's limits into a MaxMinConversionAmount. Minimums are copied straight from
 * the rate; maximums go through working slots that invertedInputs swaps and the return statement
 * swaps back.
 */
package app.conversion4

import app.common.maxOfNullable
import app.common.toBigDecimalAmount
import app.fees.MaxMinConversionAmount
import app.fees.UnifiedRate
import java.math.BigDecimal

class RateCalculatorImpl : RateCalculator {
    override fun toRateModel(
        unifiedRate: UnifiedRate,
        maxAmount: BigDecimal?,
        minAmount: BigDecimal?,
        invertedInputs: Boolean
    ): MaxMinConversionAmount {
        val fromAmountMax = unifiedRate.destinationMax?.toBigDecimalOrNull()
        val toAmountMax = unifiedRate.sourceMax?.toBigDecimalAmount()
        val sourceAmountMax = if (invertedInputs) fromAmountMax else toAmountMax
        val destinationAmountMax = if (invertedInputs) toAmountMax else fromAmountMax
        // Caller bounds are merged only when invertedInputs is false: maxAmount into the rate's
        // sourceMax, minAmount into its destinationMax. When true the two swaps cancel, so
        // sourceMax 500 and destinationMax "9000" come out as 500 and 9000, caller bounds ignored.
        val sourceAmount = if (invertedInputs.not())
            sourceAmountMax.maxOfNullable(maxAmount)
        else
            sourceAmountMax
        val destinationAmount = if (invertedInputs)
            destinationAmountMax
        else
            destinationAmountMax.maxOfNullable(minAmount)
        // Infinity and NaN are dropped to null because converting them to BigDecimal would throw
        // NumberFormatException.
        val sourceLimit = unifiedRate.sourceMin
            ?.takeUnless { it.isInfinite() || it.isNaN() }
            ?.toDouble()
            ?.toBigDecimal()
        val destinationLimit = unifiedRate.destinationMin?.toBigDecimalOrNull()
        return MaxMinConversionAmount(
            sourceMin = sourceLimit,
            sourceMax = if (invertedInputs) destinationAmount else sourceAmount,
            destinationMin = destinationLimit,
            destinationMax = if (invertedInputs) sourceAmount else destinationAmount
        )

    }
}
