/*
 * Pairs an optional conversion direction with an optional rate; either may be null.
 */
package app.operations

import java.math.BigDecimal

data class DisplayRate(val direction: CurrencyConversion?, val rate: BigDecimal?)
