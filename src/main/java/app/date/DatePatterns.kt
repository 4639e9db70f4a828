package app.date

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** [date] in [pattern], in the device's locale and time zone. */
fun formatDateWithPatternDefaults(date: Date, pattern: String): String = SimpleDateFormat(pattern, Locale.getDefault()).format(date)
