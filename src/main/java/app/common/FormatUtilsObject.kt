/*
 * Gives the package-level number and text helpers of app.common one object to be called through.
 * Each member calls the helper of the same name and adds no logic of its own.
 */
package app.common

/** The number helpers of FormatUtils.kt under the object name their Kotlin callers use. */
object FormatUtils {
    fun roundToScale(value: String, scale: Int): String = value.roundToScale(scale)

    fun removeCommas(value: String): String = value.removeCommas()

    fun toSnakeCase(value: String): String = value.toSnakeCase()
    fun formatNumericString(value: String, decimals: Int, showGrouping: Boolean = true): String =
        value.formatNumericString(decimals)

    fun formatDouble(value: Double, maxDecimals: Int, padZeros: Boolean = true): String =
        app.common.formatDouble(value, maxDecimals, padZeros)

    /**
     * For 1234.567 with 2 decimals this gives "1,234.56". With truncate false it gives "1,234.57".
     */
    fun formatBigDecimal(amount: java.math.BigDecimal, decimals: Int, grouping: Boolean = true, truncate: Boolean = true): String =
        app.common.formatBigDecimal(amount, decimals, grouping, truncate)

    fun getCurrencyDecimals(currency: app.currency2.Currency): Int = app.common.getCurrencyDecimals(currency)
}
