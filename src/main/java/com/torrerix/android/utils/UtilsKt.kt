/*
 * Top-level helpers for formatting dates and numbers, reading JSON fields leniently, logging,
 * computing age, navigating and opening the store listing; the JvmName exposes them to Java as
 * static methods of UtilsKt. Only isDebuggable is shared; it is computed once, when any function
 * here is first used, from MyApplication.appContext. If that context is still null then, debug
 * logging stays on for the whole process.
 */
@file:JvmName("UtilsKt")

package com.torrerix.android.utils

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.net.Uri
import android.text.format.DateUtils
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import userdata.UserDataWrapperAdapter
import com.torrerix.android.MyApplication
import com.torrerix.android.common.domain.model.me.MeUser
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.json.JSONObject

// ------------------------------------------------------------------------
// Date / format
// ------------------------------------------------------------------------

fun Date.formatDateUtc(): String {
    // A new formatter is built on each call. The month abbreviation follows the device default
    // locale, while the UTC zone keeps the day from shifting with the device zone.
    val simpleDateFormat = SimpleDateFormat("MMM dd, yyyy")
    simpleDateFormat.timeZone = TimeZone.getTimeZone("UTC")
    return simpleDateFormat.format(this)
}

/**
 * Render this date using [pattern] in the time zone provided by [UserDataWrapperAdapter].
 *
 * Falls back to the device default time zone if the lookup fails.
 */
fun Date.formatDateInZone(pattern: String): String {
    // An invalid pattern throws IllegalArgumentException here, outside the try below.
    val simpleDateFormat = SimpleDateFormat(pattern)
    val zoneId = UserDataWrapperAdapter.userTimeZone
    simpleDateFormat.timeZone = try {
        TimeZone.getTimeZone(zoneId)
    } catch (e: Exception) {
        TimeZone.getDefault()
    }
    return simpleDateFormat.format(this)
}

/**
 * Returns the same object typed as LiveData, so callers get a read-only view of it.
 */
fun <T> MutableLiveData<T>.asLifecycleOwner(): LiveData<T> = this

fun String.mapCurrencyCode(): String {
    // Only the exact, case-sensitive "USD" is mapped; "usd" is returned unchanged.
    return if (this == "USD") "USDC" else this
}

fun String.formatNumber(
    decimalPlaces: Int,
    validateMinimumDecimalPlaces: Boolean = true,
    isLeastSignificantDigitPrinted: Boolean = false,
    roundingMode: RoundingMode = RoundingMode.FLOOR,
): String {
    // Text that is not a number gives an empty string rather than an error, except a lone "."
    // which gives "0.".
    val number = this.toDoubleOrNull() ?: return if (this == ".") "0." else ""
    // Locale.ENGLISH fixes comma grouping and a dot separator whatever the device locale is, e.g.
    // "1234.5678" with 2 places floors to "1,234.56".
    val format: DecimalFormat = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
    format.applyPattern("#,###,###.###")
    // The digit limits are set after applyPattern because applying the pattern afterwards would
    // reset them to the pattern's own fraction digits.
    format.minimumFractionDigits = if (validateMinimumDecimalPlaces) decimalPlaces else 0
    format.maximumFractionDigits = decimalPlaces
    format.roundingMode = roundingMode
    val formatted = format.format(number)
    // Only the exact text "0.00" triggers this, i.e. 2 places with minimum digits kept; "0.005"
    // then gives "0.00500" instead of "0.00".
    if (formatted == "0.00" && isLeastSignificantDigitPrinted) {
        format.maximumFractionDigits = 5
        format.minimumFractionDigits = 5
        return format.format(number)
    }
    return formatted
}

/**
 * Same rules as formatNumber, but formats the exact BigDecimal with FLOOR always; e.g. 0.009 at 2
 * places retries and gives "0.00900".
 */
fun BigDecimal.formatBigDecimal(
    decimalPlaces: Int,
    validateMinimumDecimalPlaces: Boolean = true,
    isLeastSignificantDigitPrinted: Boolean = false
): String {
    val format: DecimalFormat = NumberFormat.getInstance(Locale.ENGLISH) as DecimalFormat
    format.applyPattern("#,###,###.###")
    format.minimumFractionDigits = if (validateMinimumDecimalPlaces) decimalPlaces else 0
    format.maximumFractionDigits = decimalPlaces
    format.roundingMode = RoundingMode.FLOOR
    val formatted = format.format(this)
    if (formatted == "0.00" && isLeastSignificantDigitPrinted) {
        format.maximumFractionDigits = 5
        format.minimumFractionDigits = 5
        return format.format(this)
    }
    return formatted
}

/**
 * A null object gives null, and a missing or non-boolean value gives false.
 */
fun getBooleanOrNull(ja: JSONObject?, key: String) = ja?.run {
    try {
        getBoolean(key)
    } catch (e: Exception) {
        false
    }
}

/**
 * Measured against the current time, with at least one-second resolution; past dates read as "ago"
 * and future dates as "in".
 */
fun Date.getRelativeTimeText() = DateUtils.getRelativeTimeSpanString(
    this.time,
    Date().time,
    DateUtils.SECOND_IN_MILLIS,
    DateUtils.FORMAT_ABBREV_RELATIVE
).toString()

/**
 * Truncates, so 1500 ms ago gives 1; future dates give negative values.
 */
fun Date.secondsSince() =
    TimeUnit.MILLISECONDS.toSeconds(Date().time - this.time)

fun Context.getPrimaryLocale(): Locale {
    val configuration = this.resources.configuration
    // Configuration.getLocales needs API 24; index 0 is the user's first preferred locale.
    return configuration.locales[0]
}

fun Uri.extractPathSegment(): String? {
    // For "/a/b/c", splitting gives "", "a", "b", "c", so index 2 is the second segment "b"; a
    // shorter path throws and gives null.
    return try {
        this.path?.split("/")?.let { pathSegments ->
            pathSegments[2]
        }
    } catch (e: Exception) {
        null
    }
}

// ------------------------------------------------------------------------
// Json parsing utils
// ------------------------------------------------------------------------

fun getStringOrNull(ja: JSONObject?, key: String) = ja?.run {
    // A null object gives null, while a missing key gives an empty string, not null.
    try {
        getString(key)
    } catch (e: java.lang.Exception) {
        ""
    }
}

// ------------------------------------------------------------------------
// Login utils
// ------------------------------------------------------------------------

fun MeUser.isPartialUser(): Boolean {
    // Exact, case-sensitive match.
    return status == "PARTIAL"
}

// ------------------------------------------------------------------------
// Logging utils
// ------------------------------------------------------------------------

// True unless the application info is available and not marked debuggable
private val isDebuggable =
    MyApplication.appContext?.applicationInfo?.run {
        (flags and ApplicationInfo.FLAG_DEBUGGABLE) == 0
    } != true

fun logDebug(tag: String, message: String) {
    // The flag never changes after initialization.
    if (isDebuggable) {
        Log.d(tag, message)
    }
}

// ------------------------------------------------------------------------
// Age compute
// ------------------------------------------------------------------------
fun getAge(startDate: Calendar) =
    Calendar.getInstance().run {
        // Calendar borrows across fields, so if the start's month and day come later in the year
        // than today's, YEAR ends one below the plain year difference, giving completed years;
        // both MONTH values are zero-based, so they cancel.
        add(Calendar.YEAR, -startDate.get(Calendar.YEAR))
        add(Calendar.MONTH, -startDate.get(Calendar.MONTH))
        add(Calendar.DAY_OF_MONTH, -startDate.get(Calendar.DAY_OF_MONTH))
        get(Calendar.YEAR)
    }

fun NavController.navigateSafely(direction: NavDirections) {
    // Navigation failures are ignored
    runCatching {
        // Swallows every exception, including the IllegalArgumentException thrown when the current
        // destination has no such action.
        navigate(direction)
    }
}

/** The same navigation in the call form of the splash and the sign-up steps. */
@JvmName("navigateSafelyWith")
fun navigateSafely(navController: NavController, direction: NavDirections) = navController.navigateSafely(direction)

fun Context.openPlayStore() {
    val uri = Uri.parse("market://details?id=$packageName")
    try {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                uri
            )
        )
    } catch (e: ActivityNotFoundException) {
        // This fallback runs only when no app handles the market scheme; it is outside the try, so
        // its failure reaches the caller.
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
            )
        )
    }
}
