package ui.state

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.IntOffset
import sh.CoachMarkController
import sh.CoachMarkHost

/**
 * The coach-mark host of the send / request screens: [content] marks its targets and starts the
 * marks through the controller; the mark that shows is drawn by [coachMarkContent] under its target,
 * over a dimmed screen. [onFinished] runs once the last mark was left or they were hidden.
 */
@Composable
fun CoachMarkLayout(
    onFinished: () -> Unit,
    coachMarkContent: @Composable CoachMarkController.(Any) -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable CoachMarkController.() -> Unit,
) {
    val finished by rememberUpdatedState(onFinished)
    val host = remember { CoachMarkHost { finished() } }
    Box(modifier = modifier) {
        CompositionLocalProvider(coachmark.LocalCoachMarkController provides host) { host.content() }
        val key = host.currentKey
        if (key != null) {
            val top = with(LocalDensity.current) { host.targetBounds(key)?.bottom?.toInt() ?: 0 }
            Box(
                Modifier.fillMaxSize().background(Color.Black.copy(alpha = 0.4f))
                    .clickable(remember { MutableInteractionSource() }, null) { host.hideCoachMark() },
            )
            Box(Modifier.offset { IntOffset(0, top) }) { host.coachMarkContent(key) }
        }
    }
}
