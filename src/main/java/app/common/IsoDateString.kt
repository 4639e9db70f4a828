package app.common

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * The date as the server's DateTime text: ISO 8601 in UTC with milliseconds, no zone suffix
 * (the form the app's DateTime scalar adapter reads back).
 */
fun toIsoString(date: Date): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(date)
