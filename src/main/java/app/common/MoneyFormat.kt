package app.common

import app.currency2.Currency
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * [amount] with exactly [decimals] decimals (zero-padded), comma-grouped unless [grouping] is
 * false; cut off (FLOOR) when [truncate], else rounded half up.
 */
fun formatBigDecimal(
    amount: BigDecimal,
    decimals: Int,
    grouping: Boolean = true,
    truncate: Boolean = true,
): String {
    val format = DecimalFormat("#,##0", DecimalFormatSymbols.getInstance(Locale.ENGLISH)).apply {
        isGroupingUsed = grouping
        minimumFractionDigits = decimals
        maximumFractionDigits = decimals
        roundingMode = if (truncate) RoundingMode.FLOOR else RoundingMode.HALF_UP
    }
    return format.format(amount)
}

/** The decimals a [currency] amount is shown with (see [Currency.getCurrencyDecimals]). */
fun getCurrencyDecimals(currency: Currency): Int = currency.getCurrencyDecimals()
