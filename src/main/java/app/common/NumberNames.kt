package app.common

import java.math.BigDecimal

/* NumberUtils' helpers under the names the rate calculator calls them by. */

/** The larger of two optional amounts (see [maxOf]). */
fun BigDecimal?.maxOfNullable(other: BigDecimal?): BigDecimal? = maxOf(other)

/** A finite Double as an exact decimal amount, else null (see [toBigDecimalOrNull]). */
fun Double.toBigDecimalAmount(): BigDecimal? = toBigDecimalOrNull()

/** The same, under the name the conversion's rate step calls it by. */
fun Double.toSafeBigDecimal(): BigDecimal? = toBigDecimalOrNull()

/**
 * A number as text with [decimals] decimals (see [formatNumericString]), as a fee label's percentage is written;
 * `app.payments3.truncateText` passes the padding and the small-amount expansion too.
 */
fun String.formatText(decimals: Int, padZeros: Boolean = true, expandSmall: Boolean = false): String =
    formatNumericString(decimals, padZeros, expandSmall)
