/*
 * Fallback scope for content outside a coach mark layout: highlighting returns the modifier
 * untouched, so no element is ever registered, and showing, hiding or moving only logs a warning.
 */
package app.coachmark

import android.util.Log
import androidx.compose.ui.Modifier
import coachmark.HighlightStyle
import coachmark.HighlightView

internal class EmptyCoachMarkScope : CoachMarkScope {
    /**
     * Never assigned, so getCurrentCoachMark always returns null.
     */
    private var currentCoachMark: HighlightView? = null

    override fun Modifier.highlight(
        key: Any,
        highlightStyle: HighlightStyle
    ): Modifier {
        // No-op
        return this
    }

    override fun showKeys(vararg keys: Any) {
        // Logs the requested keys and returns without showing anything.
        Log.w(TAG, "Trying to display these keys: ${keys.contentToString()} in an empty CoachMarkScope. Please wrap" +
                "your content inside a CoachMarkLayout.")
    }

    override fun hide() {
        Log.w(TAG, "Trying to hide CoachMarks in an empty CoachMarkScope. Please wrap" +
                "your content inside a CoachMarkLayout.")
    }

    override fun getCurrentCoachMark(): HighlightView? {
        return currentCoachMark
    }

    override fun moveNext() {
        Log.w(TAG, "Trying to move between CoachMarks in an empty CoachMarkScope. Please wrap" +
                "your content inside a CoachMarkLayout.")
    }

    companion object {
        private const val TAG = "CoachMarkScope"
    }
}
