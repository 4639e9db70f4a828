package app.operationdetails.matched

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import kotlinx.coroutines.delay
import palette.ThemeColors

/**
 * [overlays] The details' overlay once a peer took the operation: the
 * maker and the taker, by first name (a check mark for a verified one), faded in over the details, held 1.5 s (a tap
 * ends it sooner), then [onAnimationFinished].
 */
@Composable
fun P2PMatchedAnimation(
    animationState: P2POperationMatchedScreenState,
    onAnimationFinished: () -> Unit,
) {
    val theme = ThemeColors.current
    val alpha = remember { Animatable(0f) }
    LaunchedEffect(animationState) {
        alpha.animateTo(1f, tween(300))
        delay(1500L)
        onAnimationFinished()
    }
    Column(
        modifier = Modifier
            .graphicsLayer { this.alpha = alpha.value }
            .fillMaxSize()
            .background(theme.background())
            .clickable(remember { MutableInteractionSource() }, indication = null, onClick = onAnimationFinished),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        listOf(animationState.maker, animationState.taker).forEach { user ->
            Text(
                text = user.firstName + if (user.isVerified) " ✓" else "",
                color = theme.onBackground(),
                style = MaterialTheme.typography.headlineSmall,
            )
        }
    }
}

/** [overlays] The confirm-sent overlay as the details call it: [ConfirmSentAnimationScreen], [onAnimationFinished] once it dismisses itself. */
@Composable
fun ConfirmSentAnimation(onAnimationFinished: () -> Unit) =
    ConfirmSentAnimationScreen(onScreenShouldDismiss = onAnimationFinished)
