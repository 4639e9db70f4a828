package app.ui.animation

import androidx.compose.runtime.Composable
import app.intro.CompletedAnimationScreen

/** [overlays] The completed-operation overlay as the details call it: [CompletedAnimationScreen] titled [message]. */
@Composable
fun CompletedAnimation(message: String, onAnimationFinished: () -> Unit) =
    CompletedAnimationScreen(title = message, onScreenShouldDismiss = onAnimationFinished)
