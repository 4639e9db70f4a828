/*
 * Formats, parses and converts Date, Calendar and LocalDate values, mostly with SimpleDateFormat
 * pinned to UTC and the default locale. Each function builds a new formatter, except
 * formatMonthDay, which reuses one lazily created instance.
 */
package app.common

import app.translation.TranslatorHolder
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/**
 * A UTC calendar set from millis returns the same instant. The zone only changes how fields are
 * read, not the returned Date.
 */
fun utcDateFromMillis(millis: Long): Date =
    Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
        timeInMillis = millis
    }.time

fun Calendar.formatCalendar(): String =
    SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(time)

fun Date.formatDate(): String =
    SimpleDateFormat("MMM dd, yyyy", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(this)

fun Date.formatDateWithPattern(
    pattern: String,
    timeZone: TimeZone = TimeZone.getDefault(),
): String = SimpleDateFormat(pattern, Locale.getDefault()).apply {
    this.timeZone = timeZone
}.format(this)

fun Date.toIsoUtcString(): String {
    val calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
        time = this@toIsoUtcString
    }
    // The output has no Z or offset, as in 2023-11-01T04:07:32.354. toIsoString below produces the
    // same text.
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(calendar.time)
}

fun Date.toIsoString(): String {
    val calendar = Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
        time = this@toIsoString
    }
    return SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault()).apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }.format(calendar.time)
}

/**
 * Convert DateTime in ISO 8601 format string to only the variable **outputFormat** informs.
 * Default: value param: 2023-11-01T04:07:32.354Z | output: 2023-11-01
 * */
fun String.convertIsoDate(
    outputFormat: String = "yyyy-MM-dd",
    default: String = ""
): String = runCatching {
    // This parser uses the default zone, not UTC. Trailing text such as Z is ignored. A parse
    // exception yields default, while a null result returns an empty string from the whole
    // function.
    val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        .parse(this) ?: return ""
    SimpleDateFormat(outputFormat, Locale.getDefault()).format(date)
}.getOrDefault(default)

private val dayMonthFormatter: SimpleDateFormat by lazy {
    SimpleDateFormat("MMMM d", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
}
fun Date.formatMonthDay(): String = dayMonthFormatter.format(this)

private val localeDatePatterns = mapOf("en" to "MM/dd/yyyy", "es" to "dd/MM/yyyy", "pt" to "dd/MM/yyyy")
/**
 * A null code is treated as en. An unlisted code such as fr also gets MM/dd/yyyy.
 */
fun datePatternFor(code: String?) = localeDatePatterns[code ?: "en"] ?: "MM/dd/yyyy"

fun parseDate(
    stringDate: String,
    inputFormat: String = "yyyy-MM-dd'T'HH:mm:ss.SSS",
): Date? = runCatching {
    SimpleDateFormat(inputFormat, Locale.getDefault()).parse(stringDate)
}.getOrNull()

fun Date.toUtcLocalDate(): LocalDate =
    toInstant().atZone(ZoneId.of("UTC")).toLocalDate()

fun Date.formatDurationHoursMinutes(): String {
    val start = Calendar.getInstance().apply {
        time = this@formatDurationHoursMinutes
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val now = Calendar.getInstance().apply {
        timeZone = TimeZone.getTimeZone("UTC")
    }

    val diff = Calendar.getInstance().apply {
        // The difference is read as a UTC time of day. For example, 90 minutes ahead is 5400000
        // ms, which reads as 01:30 and gives "1 hrs 30 mins". Hours wrap past 24, and a past date
        // wraps too: 30 minutes ago reads as 23:30.
        val diffInMillis = start.time.time - now.time.time
        time = Date(diffInMillis)
        timeZone = TimeZone.getTimeZone("UTC")
    }

    return String.format(
        TranslatorHolder.translator.language().let {
            // Only es selects a Spanish locale. The fixed pattern means the locale affects only
            // digit formatting.
            if (it.rawValue == "es") Locale("es", "ES") else Locale.ENGLISH
        },
        "%d hrs %d mins",
        diff[Calendar.HOUR_OF_DAY],
        diff[Calendar.MINUTE],
    )
}

fun LocalDate.firstOfMonth(): LocalDate = withDayOfMonth(1)

/**
 * Today comes from the default zone and the month name from the default locale. A Saturday first
 * gives the 3rd of the month.
 */
fun firstBusinessDayOfNextMonth(): String = LocalDate.now()
    .plusMonths(1)
    .withDayOfMonth(1)
    .let { date ->
        // a weekend first day moves to the following Monday
        when (date.dayOfWeek) {
            DayOfWeek.SATURDAY -> date.plusDays(2)
            DayOfWeek.SUNDAY -> date.plusDays(1)
            else -> date
        }
    }
    .format(
        DateTimeFormatter
            .ofPattern("MMMM d, yyyy")
    )
