package app.coachmark

import androidx.compose.ui.Modifier
import coachmark.HighlightStyle
import coachmark.HighlightView

/** The coach marks of a layout, as `CoachMarkScopeImpl` and `EmptyCoachMarkScope` implement them. */
interface CoachMarkScope {
    fun Modifier.highlight(key: Any, highlightStyle: HighlightStyle): Modifier

    fun showKeys(vararg keys: Any)

    fun hide()

    fun getCurrentCoachMark(): HighlightView?

    fun moveNext()
}
