package dates

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private fun apiDateFormat() = SimpleDateFormat("yyyy-MM-dd", Locale.ROOT)

/** A form's date field value as the backend takes it (yyyy-MM-dd). */
fun formatApiDate(date: Date): String = apiDateFormat().format(date)

/** A form's stored date (yyyy-MM-dd) in the user's date style; other text is shown as it is. */
fun String.toDisplayDate(): String =
    runCatching { DateFormat.getDateInstance(DateFormat.MEDIUM).format(apiDateFormat().parse(this)!!) }.getOrDefault(this)
