package formatting

import java.math.BigDecimal
import java.math.RoundingMode
import java.util.Locale

/* Decimal text the transaction details call (percentages, converted rates). */

/** The number with [decimals] places, e.g. 2.0 -> "2.00"; a null locale gives plain digits. */
fun Double.toDecimalPlaces(decimals: Int, locale: Locale?): String = BigDecimal.valueOf(this).formatDecimal(decimals, locale)

fun String.formatDecimal(decimals: Int, locale: Locale?): String? = toBigDecimalOrNull()?.formatDecimal(decimals, locale)

fun BigDecimal.formatDecimal(decimals: Int, locale: Locale?): String = setScale(decimals, RoundingMode.HALF_UP).let {
    if (locale == null) it.toPlainString() else String.format(locale, "%.${decimals}f", it)
}

/** The number the text holds, zero when there is none. */
fun String?.toBigDecimalOrZero(): BigDecimal = this?.toBigDecimalOrNull() ?: BigDecimal.ZERO
