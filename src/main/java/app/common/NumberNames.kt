package app.common

import java.math.BigDecimal

/* NumberUtils' helpers under the names the rate calculator calls them by. */

/** The larger of two optional amounts (see [maxOf]). */
fun BigDecimal?.maxOfNullable(other: BigDecimal?): BigDecimal? = maxOf(other)

/** A finite Double as an exact decimal amount, else null (see [toBigDecimalOrNull]). */
fun Double.toBigDecimalAmount(): BigDecimal? = toBigDecimalOrNull()
