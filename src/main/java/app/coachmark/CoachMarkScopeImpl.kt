/*
 * Records where each highlighted element sits on screen and steps through a requested sequence of
 * coach marks. The highlight modifier resolves a style and attaches a position callback, which
 * stores a padded HighlightView per key in coachMarks. showKeys fills keysQueue, and showNext pops
 * keys until one has a stored view, then publishes it through Compose state and onCoachMarkChange.
 * An element must have been laid out before its key is reached, or that key is skipped.
 */
package app.coachmark

import androidx.compose.foundation.layout.calculateEndPadding
import androidx.compose.foundation.layout.calculateStartPadding
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInRoot
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection
import coachmark.HighlightStyle
import coachmark.HighlightView
import theme.LocalCoachMarkTheme
import java.util.LinkedList

/**
 * CoachMarkScope that records the position of every highlighted element
 * and shows the requested keys one after another.
 */
class CoachMarkScopeImpl(
    // LayoutDirection - Used to support RTL styles
    private val layoutDirection: LayoutDirection,
    // Density - Used to calculate the sizes provided by Dp (i.e. padding size).
    private val density: Density
) : CoachMarkScope {

    private var currentKey: Any? = null

    // MutableState holding the active CoachMark
    private val currentCoachMarkState = mutableStateOf<HighlightView?>(null)

    /**
     * Called with the key now shown, or with null when no queued key had a view or hide was
     * called.
     */
    var onCoachMarkChange: (Any?) -> Unit = { }

    private val coachMarks = LinkedHashMap<Any?, HighlightView>()

    private val keysQueue = LinkedList<Any>()

    // Takes keys from the queue until one of them has a registered CoachMark.
    private fun showNext() {
        // Example: with queue A, B, C and only B positioned, A yields null and is dropped, B is
        // found and stays current, and C remains for moveNext. On an empty queue poll gives null,
        // the lookup gives null and the loop ends at once.
        do {
            currentKey = keysQueue.poll()
            setCurrentCoachMark(coachMarks[currentKey])
        } while (getCurrentCoachMark() == null && !keysQueue.isEmpty())
        onCoachMarkChange(getCurrentCoachMark()?.coachMarkKey)
    }

    private fun Modifier.trackPosition(key: Any, highlightStyle: HighlightStyle): Modifier {
        return onGloballyPositioned { layoutCoordinates ->
            onPositioned(highlightStyle, key, layoutCoordinates)
        }
    }

    private fun onPositioned(highlightStyle: HighlightStyle, key: Any, layoutCoordinates: LayoutCoordinates) {
        // Each side is converted from Dp to pixels and truncated to Int; for example, a 100×40 px
        // element at (50, 200) with 8 px on every side becomes a 116×56 area at (42, 192).
        val padding = highlightStyle.padding
        val startPadding = with(density) { padding.calculateStartPadding(layoutDirection).toPx() }.toInt()
        val topPadding = with(density) { padding.calculateTopPadding().toPx() }.toInt()
        val endPadding = with(density) { padding.calculateEndPadding(layoutDirection).toPx() }.toInt()
        val bottomPadding = with(density) { padding.calculateBottomPadding().toPx() }.toInt()
        // The highlighted area is the element grown by the style's padding.
        coachMarks[key] = HighlightView(
            HighlightView.Layout(
                layoutCoordinates.size.width + startPadding + endPadding,
                layoutCoordinates.size.height + topPadding + bottomPadding,
                layoutCoordinates.positionInRoot().x - startPadding,
                layoutCoordinates.positionInRoot().y - topPadding
            ),
            highlightStyle,
            key
        )
        // If the moved element is the one on screen, the state is refreshed so the shown highlight
        // follows its new bounds.
        if (getCurrentCoachMark()?.coachMarkKey == key) {
            setCurrentCoachMark(coachMarks[key])
        }
    }

    override fun Modifier.highlight(
        key: Any,
        highlightStyle: HighlightStyle
    ): Modifier = composed {
        val theme = LocalCoachMarkTheme.current
        // A style equal to HighlightStyle.default counts as none chosen, so the theme's style is
        // used instead.
        val style = if (highlightStyle == HighlightStyle.default) theme.highlightStyle else highlightStyle
        trackPosition(key, style)
    }

    override fun showKeys(vararg keys: Any) {
        // Keys left over from an earlier showKeys call are discarded before the new ones are
        // queued.
        keysQueue.clear()
        keysQueue.addAll(keys)
        showNext()
    }

    override fun hide() {
        // The queue is kept, so a later moveNext resumes with the remaining keys.
        setCurrentCoachMark(null)
        onCoachMarkChange(null)
    }

    override fun getCurrentCoachMark(): HighlightView? {
        return currentCoachMarkState.value
    }

    override fun moveNext() {
        showNext()
    }

    fun setCurrentCoachMark(coachMark: HighlightView?) {
        currentCoachMarkState.value = coachMark
    }
}
