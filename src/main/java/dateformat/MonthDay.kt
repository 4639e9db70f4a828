package dateformat

import app.common.formatMonthDay as monthDay
import java.util.Date

/** app.common's day-and-month label of a date. */
fun Date.formatMonthDay(): String = monthDay()
