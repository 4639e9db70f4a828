package app.time

import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Returns the current time in milliseconds.
 */
fun nowMillis(): Long {
    return System.currentTimeMillis()
}

/**
 * Locale.ROOT keeps the digits and separators independent of the device locale.
 */
private val timeFormatter by lazy { SimpleDateFormat("HH:mm:ss.SSS", Locale.ROOT) }
