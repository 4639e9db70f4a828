/*
 * Display state for timer detail bottom content; defaults mean hidden, empty and undated.
 */
package timer.detail

import java.util.Date

data class TimerDetailBottomContentState(
    val text: String = "",
    val deadline: Date? = null,
    val startTime: Date? = null,
    val isVisible: Boolean = false
)
