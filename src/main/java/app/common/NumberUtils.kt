/*
 * Provides null-aware comparisons and conversions for numbers. Any comparison with a null side is
 * false, and parsing falls back to null or zero.
 */
package app.common

import java.math.BigDecimal
import kotlin.random.Random

fun Double?.isLessThan(other: Double?): Boolean =
    when {
        this != null && other != null -> this < other
        else -> false
    }

fun Double?.isGreaterThan(other: Double?): Boolean =
    when {
        this != null && other != null -> this > other
        else -> false
    }

fun Int?.isIntGreaterThan(other: Int?): Boolean =
    when {
        this != null && other != null -> this > other
        else -> false
    }

/**
 * When both values are present, the larger by compareTo is returned; when only one is null, the
 * other is returned.
 */
fun BigDecimal?.maxOf(other: BigDecimal?): BigDecimal? =
    when {
        this == null && other == null -> null
        this == null -> other
        other == null -> this
        else -> maxOf(this, other)
    }

/**
 * The result is uniform in [start, end), since nextFloat never returns 1.
 */
fun ClosedRange<Float>.randomInRange(): Float =
    Random.nextFloat() * (endInclusive - start) + start

fun Double.toBigDecimalOrNull(): BigDecimal? {
    // Infinite and NaN values have no BigDecimal form, so they give null. Going through toString
    // makes 0.1 become exactly 0.1 rather than its binary expansion.
    val double = takeIf { !isInfinite() && !isNaN() }
    return double?.let { BigDecimal(double.toString()) }
}

fun String?.parseBigDecimalOrZero(): BigDecimal {
    if (this != null) {
        toBigDecimalOrNull()?.let {
            return it
        }
    }
    return BigDecimal.ZERO
}
