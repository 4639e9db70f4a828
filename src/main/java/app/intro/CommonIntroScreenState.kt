/*
 * Immutable UI state for an intro screen, with defaults for every field.
 */
package app.intro

data class CommonIntroScreenState(
    val topBarTitle: String = "",
    val title: String = "",
    val action: String = "",
    val backgroundImageRes: Int? = null,
    val showSkip: Boolean = false,
    val maxBackgroundHeightPercentage: Float = 0.4f,
    val expandBackground: Boolean = false,
)
