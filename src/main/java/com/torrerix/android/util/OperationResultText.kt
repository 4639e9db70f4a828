package com.torrerix.android.util

import java.math.RoundingMode
import java.util.Date
import java.util.Locale

/* The legacy send / request result screens' text helpers. */

/** A date in the given pattern, in the device's zone and language. */
fun Date.formatDate(pattern: String): String = NavigationUtils.formatDate(this, pattern)

/** A number written with [decimals] decimals and grouped thousands ("2500" → "2,500"); a text that is no number as it is. */
fun String.formatAmount(decimals: Int): String =
    toBigDecimalOrNull()?.setScale(decimals, RoundingMode.HALF_UP)?.let { String.format(Locale.US, "%,.${decimals}f", it) } ?: this

/** A currency's id as the screens show its code ("usd" → "USD"). */
fun String.formatCurrencyCode(): String = uppercase(Locale.ROOT)

fun String.getCurrencyName(): String = formatCurrencyCode()

fun String.formatCurrencyId(): String = formatCurrencyCode()

fun String.toCurrencyLabel(): String = formatCurrencyCode()

fun String.toCurrencyCode(): String = formatCurrencyCode()

/** How the peer was named in the operation's metadata ("username" or "email"). */
fun String.identifierType(): String? = NavigationUtils.getMetadataKey(this)

fun String.getMetadataType(): String? = NavigationUtils.getMetadataKey(this)

/** A legacy screen's request: [progress] while it runs, its data to [onSuccess], an error as a snackbar over [root]. */
fun <T> com.torrerix.android.data.model.Resource<T>.handleRequest(root: android.view.View, progress: android.view.View?, onSuccess: (T) -> Unit) =
    handle(this, root, progress, onSuccess)
