/*
 * Nullable minimum and maximum amounts for both source and destination sides.
 */
package app.fees

import java.math.BigDecimal

data class MaxMinConversionAmount constructor(val sourceMin: BigDecimal?, val sourceMax: BigDecimal?, val destinationMin: BigDecimal?, val destinationMax: BigDecimal?)
