package sh

import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.layout.boundsInRoot
import androidx.compose.ui.layout.onGloballyPositioned

/**
 * The coach marks of a screen: the content marks its targets by key, the screen shows a list of
 * keys, and the marks then come one after another (next, or hide to end them all).
 */
interface CoachMarkController {
    /** The key whose mark shows now; null when none shows. */
    val currentKey: Any?

    /** Where the target of [key] lies on screen (root coordinates), once it was laid out. */
    fun targetBounds(key: Any): Rect?

    fun Modifier.coachMarkTarget(key: Any): Modifier

    /** Shows the marks of [keys] in order; keys whose target is not on screen are skipped. */
    fun showCoachMarks(vararg keys: Any)

    fun show(vararg keys: Any) = showCoachMarks(*keys)

    fun moveToNextCoachMark()

    fun hideCoachMark()
}

/** The controller a CoachMarkLayout holds; [onFinished] runs when the last mark was left or all were hidden. */
class CoachMarkHost(private val onFinished: () -> Unit) : CoachMarkController {
    private val targets = mutableMapOf<Any, Rect>()
    private val queue = ArrayDeque<Any>()

    override var currentKey: Any? by mutableStateOf(null)
        private set

    override fun targetBounds(key: Any): Rect? = targets[key]

    override fun Modifier.coachMarkTarget(key: Any): Modifier =
        composed {
            DisposableEffect(key) { onDispose { targets.remove(key) } }
            onGloballyPositioned {
                val bounds = it.boundsInRoot()
                if (bounds.isEmpty) targets.remove(key) else targets[key] = bounds
            }
        }

    override fun showCoachMarks(vararg keys: Any) {
        queue.clear()
        queue.addAll(keys)
        moveToNextCoachMark()
    }

    override fun moveToNextCoachMark() {
        val wasShowing = currentKey != null
        var next: Any? = queue.removeFirstOrNull()
        while (next != null && next !in targets) next = queue.removeFirstOrNull()
        currentKey = next
        if (next == null && wasShowing) onFinished()
    }

    override fun hideCoachMark() {
        queue.clear()
        if (currentKey != null) {
            currentKey = null
            onFinished()
        }
    }
}
