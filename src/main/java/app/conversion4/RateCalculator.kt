package app.conversion4

import app.fees.MaxMinConversionAmount
import app.fees.UnifiedRate
import java.math.BigDecimal

/** The minimum and maximum amounts of each side of a unified rate, merged with the caller's caps. */
interface RateCalculator {
    fun toRateModel(
        unifiedRate: UnifiedRate,
        maxAmount: BigDecimal?,
        minAmount: BigDecimal?,
        invertedInputs: Boolean,
    ): MaxMinConversionAmount

    /** The rate screen's form: the limits of the source side, or of the destination side. */
    operator fun invoke(unifiedRate: UnifiedRate, maxAmount: BigDecimal?, isSource: Boolean): MaxMinConversionAmount =
        toRateModel(unifiedRate, maxAmount, null, invertedInputs = !isSource)
}
