/*
 * Formats numbers for display with English separators, floor rounding by default and optional zero
 * padding. Also holds small helpers for currency decimals, rounding, comma removal and case
 * conversion.
 */
package app.common

import app.currency.CryptoConfig
import app.currency2.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.Locale
import kotlin.math.min

fun String.capitalize(): String =
    replaceFirstChar { char ->
        if (char.isLowerCase()) {
            char.uppercase(Locale.getDefault())
        } else {
            char.toString()
        }
    }

/**
 * Goes through the Double's text form, so a value printed as 1.0E-5 is parsed back by
 * formatNumericString.
 */
fun formatDouble(
    value: Double,
    maxDecimals: Int,
    padZeros: Boolean = true,
    expandSmall: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
): String = value.toString().formatNumericString(maxDecimals, padZeros, expandSmall, roundingMode)

fun String.formatNumericString(
    maxDecimals: Int,
    padZeros: Boolean = true,
    expandSmall: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
): String {
    var number = ""
    // Returns "" when the string does not parse as a number, rather than throwing; a lone "."
    // gives "0.".
    if (this == ".") return "0."
    // The ENGLISH locale fixes "," for grouping and "." for decimals. Example: "1234.5678" with
    // maxDecimals 2 and FLOOR gives "1,234.56", and "1" with padZeros gives "1.00".
    toDoubleOrNull()?.let { decimalVal ->
        val nf = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
        nf.applyPattern("#,###,###.###")
        nf.minimumFractionDigits = if (padZeros) maxDecimals else 0
        nf.maximumFractionDigits = maxDecimals
        nf.roundingMode = roundingMode
        val numberFormatted = nf.format(decimalVal)
        number =
            when {
                // The exact text "0.00" only arises with maxDecimals 2 and padding on. In that
                // case the value is reformatted with five digits, so 0.0042 shows as "0.00420"
                // instead of zero.
                numberFormatted == "0.00" && expandSmall -> {
                    nf.maximumFractionDigits = 5
                    nf.minimumFractionDigits = 5
                    nf.format(decimalVal)
                }
                else -> {
                    numberFormatted
                }
            }
    }
    return number
}

fun BigDecimal.formatBigDecimal(
    maxDecimals: Int,
    padZeros: Boolean = true,
    expandSmall: Boolean = false,
): String {
    val numberFormat =
        (NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat).apply {
            applyPattern("#,###,###.###")
            minimumFractionDigits = if (padZeros) maxDecimals else 0
            this.maximumFractionDigits = maxDecimals
            roundingMode = RoundingMode.FLOOR
        }

    // Follows the same rules as formatNumericString, but works on the exact BigDecimal and always
    // uses FLOOR.
    val initial = numberFormat.format(this)

    return when {
        initial == "0.00" && expandSmall -> {
            numberFormat.maximumFractionDigits = 5
            numberFormat.minimumFractionDigits = 5
            numberFormat.format(this)
        }
        else -> {
            initial
        }
    }
}

/**
 * Example: "2.34567" at scale 2 becomes "2.35", and "2.500" becomes "2.5". Scales above 15 are cut
 * to 15, and a non-numeric string makes BigDecimal throw NumberFormatException.
 */
fun String.roundToScale(scale: Int): String {
    val maxScale = 15
    val clampedScale = min(scale, maxScale)
    return BigDecimal(this)
        .setScale(clampedScale, RoundingMode.HALF_UP)
        .stripTrailingZeros()
        .toPlainString()
}

fun Currency.getCurrencyDecimals(): Int {
    // The crypto check runs first, so a precision of 8 gives 7. Otherwise JPY gives 0, and every
    // other currency keeps its own precision.
    val isCrypto = this.precision > 7 || CryptoConfig.INSTANCE.cryptoCodes.contains(this.id)
    return when {
        isCrypto -> 7
        this.id == "JPY" -> 0
        else -> this.precision
    }
}

/**
 * Turns formatter output such as "1,234.56" back into "1234.56".
 */
fun String.removeCommas(): String = if (this.isNotEmpty()) replace(",", "") else this

/**
 * Splits only where a lowercase letter is followed by an uppercase one. So "userName" becomes
 * "user_name", while "HTTPServer" becomes "httpserver".
 */
fun String.toSnakeCase() =
    replace(Regex("([a-z])([A-Z])"), "$1_$2")
        .lowercase()
