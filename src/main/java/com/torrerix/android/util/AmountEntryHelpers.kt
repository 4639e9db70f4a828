package com.torrerix.android.util

import android.view.View
import androidx.fragment.app.Fragment
import app.error.ErrorCode
import app.message.handler.MessageHandler
import com.torrerix.android.MyApplication
import com.torrerix.android.data.model.Resource
import com.torrerix.android.utils.logDebug
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/*
 * The number and text helpers the legacy send / request amount step imports from this package: an amount typed
 * on its numeric pad, as it is shown and as it is read.
 */

/** The digits in the text. */
fun String.countDigits(): Int = count { it.isDigit() }

/** The amount as a plain number: only its digits and its decimal point ("1,234.5" is "1234.5"). */
fun String.sanitizeAmount(): String = filter { it.isDigit() || it == '.' }

private fun pattern(decimals: Int, grouping: Boolean) = DecimalFormat(
    (if (grouping) "#,##0" else "0") + (if (decimals > 0) "." + "0".repeat(decimals) else ""),
    DecimalFormatSymbols(Locale.US),
).apply { roundingMode = RoundingMode.DOWN }

/** The amount with [decimals] decimals, with thousands separators when [grouping] ("" stays "0"). */
fun String.formatAmount(decimals: Int, grouping: Boolean): String =
    pattern(decimals, grouping).format(sanitizeAmount().toBigDecimalOrNull() ?: BigDecimal.ZERO)

/**
 * The amount being typed as its field shows it: thousands separated, at most [precision] decimals (none for a
 * zero-decimal currency), a decimal point just typed kept; a [chipEntry] (a preset amount) shows all its decimals.
 */
fun String.formatInput(precision: Int, chipEntry: Boolean, isZeroDecimal: Boolean): String {
    val decimals = if (isZeroDecimal) 0 else precision
    val plain = sanitizeAmount()
    if (plain.isEmpty()) return ""
    if (chipEntry) return plain.formatAmount(decimals, true)
    val whole = plain.substringBefore('.')
    val wholeText = (whole.toBigDecimalOrNull() ?: BigDecimal.ZERO).let { pattern(0, true).format(it) }
    if (!plain.contains('.') || decimals == 0) return wholeText
    return wholeText + "." + plain.substringAfter('.').filter { it.isDigit() }.take(decimals)
}

/** The rate line of a wallet's currency: one unit of it. */
fun String.formatRate(): String = "1 $this"

/** The field's hint for a currency of [precision] decimals ("0.00" for two). */
fun hintForPrecision(precision: Int): String = if (precision > 0) "0." + "0".repeat(precision) else "0"

/** Whether the error text is the app's network-connection error. */
fun String.hasConnectionErrorType(): Boolean = MyApplication.appContext?.getString(ErrorCode.NETWORK_ERROR) == this

/** A legacy [Resource] shown with its spinner: its data to [successBlock], its error to [errorBlock]. */
fun <T> handleResponse(resource: Resource<T>?, spinner: View?, successBlock: (T) -> Unit, errorBlock: (MessageHandler) -> Unit) =
    resource.handleResponse(spinner, successBlock, errorBlock)

/** A screen's event (its category and action) to the app's debug log. */
fun Fragment.trackEvent(category: String, action: String) = logDebug(category, action)
