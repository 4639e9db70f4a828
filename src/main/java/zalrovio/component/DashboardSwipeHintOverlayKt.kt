/*
 * Shows a full-screen, 70% black layer above the dashboard with a bobbing hand image and a
 * localized title beneath it, and calls onDismiss on any tap. The caller owns the visible flag:
 * the overlay never hides itself, so onDismiss has to clear whatever the caller passes in. The
 * private hand composable runs its own infinite animation, separate from the title text.
 */
package zalrovio.component

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import locale.localizations
import localization.LocalizableString
import resources.Drawables
import strings.resolveString
import app.theme2.AppTypography
import theme.LocalDimensions

@Composable
private fun DashboardSwipeHintHandAnimation(modifier: Modifier = Modifier) {
    // The transition exists only while this composable is in composition, so the animation stops
    // once the overlay is no longer shown.
    val infiniteTransition = rememberInfiniteTransition(label = "SwipeHint")

    // The value goes linearly from 0 to 50 over 1500 ms and then reverses, so one full down-and-up
    // cycle takes 3000 ms. It is applied directly as dp, so the hand moves up to 50 dp downward.
    val offsetY by infiniteTransition.animateFloat(
        initialValue = 0f,
        targetValue = 50f,
        animationSpec = infiniteRepeatable(
            animation = tween(1500, easing = LinearEasing),
            repeatMode = RepeatMode.Reverse
        ), label = "OffsetY"
    )

    // With a null contentDescription, screen readers skip the image, and the title text carries
    // the hint.
    Image(
        painter = painterResource(Drawables.swipeHand),
        contentDescription = null,
        modifier = modifier
            .size(100.dp)
            .offset(y = offsetY.dp)
    )
}

@Composable
fun DashboardSwipeHintOverlay(
    visible: Boolean,
    modifier: Modifier = Modifier,
    onDismiss: () -> Unit

) {
    val dimensions = LocalDimensions.current
    // When visible is false, nothing is composed, so no layer is drawn and touches reach the
    // dashboard as usual.
    if (visible) {
        val backgroundColor = Color.Black.copy(alpha = 0.7f)

        // Drawn above the dashboard; any tap dismisses the hint
        Box(
            modifier = modifier
                .fillMaxSize()
                .zIndex(10f)
                .background(backgroundColor)
                .clickable { onDismiss() },
        ) {
            // The inner box's center is moved 100 dp above screen center. As a result, the hand's
            // center moves between 100 and 50 dp above screen center, and the title's center,
            // offset by 150 dp, sits 50 dp below it.
            Box(
                modifier = Modifier
                    .align(Alignment.Center)
                    .offset(y = (-100).dp),
            ) {
                DashboardSwipeHintHandAnimation(
                    modifier = Modifier.align(Alignment.Center)
                )

                // The horizontal padding keeps a long title wrapping inside the screen edges. The
                // key is looked up in the investments namespace.
                Text(
                    text = resolveString(LocalizableString(localizations().investments.namespace, "SWIPE_TITLE")),
                    style = AppTypography.h1,
                    color = Color.White,
                    textAlign = TextAlign.Center,
                    modifier = Modifier
                        .align(Alignment.Center)
                        .padding(horizontal = dimensions.medium)
                        .offset(y = 150.dp)
                )
            }
        }
    }
}
