/*
 * Immutable button state; coach marks are off unless set.
 */
package app.config2

data class ExtendableFloatingActionButtonState(
    val showCoachMarks: Boolean = false,
)
