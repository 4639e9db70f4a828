package app.common

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The amount with at most [maxDecimals] decimals: digits past them are dropped (not rounded up, so
 * the amount never grows); an amount within the limit, or not a number, is returned as it is.
 */
fun ensureMaxDecimals(amount: String, maxDecimals: Int): String {
    val value = amount.toBigDecimalOrNull() ?: return amount
    return if (value.scale() > maxDecimals) {
        value.setScale(maxDecimals, RoundingMode.DOWN).toPlainString()
    } else {
        amount
    }
}
