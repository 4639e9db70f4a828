/*
 * Plays a one-off completion screen and then asks the caller to dismiss it. The background is
 * revealed in a circle, the title content fades in, and the background flashes the highlight
 * colour. After that the logo spins and fades in, and the screen fades out after a pause or a tap.
 * The screenDismissed flag keys the single LaunchedEffect, so setting it true cancels the intro
 * sequence and restarts the effect in its exit branch. logoAnimationDone is the hand-off that
 * starts the child logo animation.
 */
package app.intro

import androidx.annotation.DrawableRes
import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.TransformOrigin
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import app.theme2.spacing
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import palette.ThemeColors
import resources.DefaultAvatarResources
import app.ui.effects.circularRevealModifier as circularReveal

/**
 * Both Animatables are remembered, so a later change of visible back to false leaves the logo
 * where it is; the effect restarts on every change of visible but only animates when it is true.
 */
@Composable
private fun AnimatedCompletedLogo(
    visible: Boolean,
    @DrawableRes imageRes: Int,
    modifier: Modifier = Modifier,
) {
    val rotation = remember { Animatable(180f) }
    val scale = remember { Animatable(0f) }
    LaunchedEffect(key1 = visible) {
        if (visible) {
            // The two launches run in parallel: rotation springs from 180 to 0 degrees while the
            // fade finishes in 300 ms.
            launch {
                rotation.animateTo(
                    0f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioMediumBouncy,
                        stiffness = 200f
                    )
                )
            }
            launch { scale.animateTo(1f, animationSpec = tween(300)) }
        }
    }
    Image(
        painterResource(imageRes),
        null,
        modifier = modifier.graphicsLayer {
            // The scale animatable drives alpha rather than size, so the logo fades in while its
            // drawn size stays fixed at 1.5x.
            alpha = scale.value
            rotationZ = rotation.value
            // Pivoting at the bottom centre makes the logo swing up from below as it rotates to
            // upright.
            transformOrigin = TransformOrigin(0.5f, 1f)
            scaleX = 1.5f
            scaleY = 1.5f
        }
    )
}

@Composable
fun CompletedAnimationScreen(
    title: String,
    onScreenShouldDismiss: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes imageRes: Int = DefaultAvatarResources.completedLogo
) {
    // Flipping this to true, by tap or by the timer at the end of the effect, is the only way to
    // reach onScreenShouldDismiss.
    var screenDismissed by remember { mutableStateOf(false) }
    val theme = ThemeColors.current
    val backgroundColor =
        remember { Animatable(initialValue = theme.background()) }
    val circularRevealAnimation = remember { Animatable(initialValue = 0f) }
    val screenAnimation = remember { Animatable(initialValue = 1f) }
    val animation = remember { Animatable(0f) }
    var logoAnimationDone by remember { mutableStateOf(false) }
    // Setting screenDismissed at the end of this block restarts the effect, which cancels this
    // coroutine; nothing follows that assignment, so no work is lost.
    LaunchedEffect(key1 = screenDismissed) {
        if (screenDismissed) {
            screenAnimation.animateTo(0f, animationSpec = tween(300))
            onScreenShouldDismiss()
            return@LaunchedEffect
        }

        // Timing after the reveal ends: the content fade waits 300 ms and runs 300 ms, ending at
        // 600 ms. The flash starts at 250 ms and fades back by 750 ms, so awaitAll returns at
        // about 750 ms.
        circularRevealAnimation.animateTo(1f, animationSpec = tween(300))
        awaitAll(
            async { animation.animateTo(1f, animationSpec = tween(300, 300)) },
            async {
                delay(250L)
                // Flash the highlight colour, then fade back to the background colour
                backgroundColor.snapTo(theme.highlight())
                backgroundColor.animateTo(theme.background(), animationSpec = tween(500))
            }
        )
        // The logo starts only once both the fade and the flash are finished, then shows for 1500
        // ms before the automatic dismiss.
        logoAnimationDone = true
        delay(1500L)
        screenDismissed = true
    }
    // Taps are ignored until the content is fully opaque, and no ripple is shown.
    Column(
        modifier = modifier
            .clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                enabled = (animation.value == 1f),
                onClick = { screenDismissed = true }
            )
            .graphicsLayer { alpha = screenAnimation.value }
            .circularReveal { circularRevealAnimation.value }
            .fillMaxSize()
            .background(color = backgroundColor.value),
    ) {
        // The two equal-weight spacers split the spare height, centring the content vertically.
        Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
        Column(
            modifier = Modifier
                .graphicsLayer { alpha = animation.value }
                .fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            AnimatedCompletedLogo(visible = logoAnimationDone, imageRes = imageRes)
            // The title is always shown uppercase whatever case the caller passes.
            Text(
                text = title.uppercase(),
                modifier = Modifier
                    .padding(
                        start = MaterialTheme.spacing.horizontal,
                        end = MaterialTheme.spacing.horizontal,
                        top = MaterialTheme.spacing.vertical,
                    )
                    .fillMaxWidth(),
                color = theme.onBackground(),
                fontSize = 26.sp,
                style = MaterialTheme.typography.headlineSmall,
                textAlign = TextAlign.Center,
            )
        }
        Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
    }
}
