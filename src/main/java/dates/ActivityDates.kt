package dates

import java.text.SimpleDateFormat
import java.time.Instant
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import java.util.Locale

/** The UTC calendar day of this instant. */
fun Date.toUtcLocalDate(): LocalDate = toInstant().atZone(ZoneOffset.UTC).toLocalDate()

fun LocalDate.firstOfMonth(): LocalDate = withDayOfMonth(1)

/** Epoch milliseconds (as the date pickers give them) as a date. */
fun Long.utcDateFromMillis(): Date = Date.from(Instant.ofEpochMilli(this))

/** "MMMM d" in the default locale, e.g. "March 5": the activity list's day header. */
fun formatMonthDay(date: Date): String = SimpleDateFormat("MMMM d", Locale.getDefault()).format(date)
