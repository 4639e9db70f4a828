package transitions

/**
 * The animations a screen closes with (the one leaving slides out to the right, the one under it
 * slides back in from the left), as the selection screens pass them to overridePendingTransition.
 */
object ScreenTransitions {
    val enter = android.R.anim.slide_in_left
    val exit = android.R.anim.slide_out_right
}
