/*
 * Plays a one-shot confirmation sequence and then asks the caller to close it. A single
 * LaunchedEffect keyed on shouldAutoDismiss drives the Animatables in order: a circular reveal,
 * then a content fade-in alongside a background color pulse, then a timed wait, and finally a
 * whole-screen fade-out before onScreenShouldDismiss runs. A tap made once the content is fully
 * visible skips the wait by flipping the same key.
 */
package app.operationdetails.matched

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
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
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.di2.localeManager
import app.theme2.LocalDimensions
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.rememberLottieComposition
import localization.LocalizableString
import localization.StringResolver
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.delay
import resources.R
import app.ui.effects.circularRevealModifier
import theme.InviteTab

/**
 * Applied before fillMaxWidth, so the Lottie animation stays 250dp wide.
 */
private val MaxContentWidth = 250.dp

@Composable
fun ConfirmSentAnimationScreen(
    onScreenShouldDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val targetElementsTheme = InviteTab.currentTheme()
    val dimensions = LocalDimensions.current
    // False runs the entry branch below and true runs the exit branch; changing it cancels
    // whichever branch is running and restarts the effect.
    var shouldAutoDismiss by remember { mutableStateOf(false) }
    val contentAlphaAnimatable = remember { Animatable(0f) }
    val circleAnimatable = remember { Animatable(0f) }
    val backgroundColorAnimatable = remember { Animatable(targetElementsTheme.targetColor()) }
    val scaleDownAnimatable = remember { Animatable(1f) }
    var animationFinished by remember { mutableStateOf(false) }
    LaunchedEffect(shouldAutoDismiss) {
        if (shouldAutoDismiss) {
            // This value feeds only the outer layer's alpha, so the whole screen fades out over
            // 300ms before the callback runs.
            scaleDownAnimatable.animateTo(0f, tween(300))
            onScreenShouldDismiss()
        } else {
            circleAnimatable.animateTo(1f, tween(300))
            // The sequence continues only when the slower branch ends: the fade finishes 600ms
            // after the reveal (300ms delay plus 300ms), and the color finishes at 750ms (250ms
            // plus 500ms), so the auto dismiss starts about 300 + 750 + 1500 = 2550ms after the
            // screen appears.
            awaitAll(
                async {
                    contentAlphaAnimatable.animateTo(
                        1f,
                        tween(300, 300)
                    )
                },
                async {
                    delay(250)
                    // Jumps to the pulse color, then eases back to the same targetColor the
                    // background started with.
                    backgroundColorAnimatable.snapTo(targetElementsTheme.snapColor())
                    backgroundColorAnimatable.animateTo(
                        targetElementsTheme.targetColor(),
                        tween(500)
                    )
                }
            )
            animationFinished = true
            delay(1500)
            // A tap before this point also sets the key and cancels the remaining delay; a second
            // tap leaves the key unchanged and restarts nothing.
            shouldAutoDismiss = true
        }
    }
    val interactionSource = remember { MutableInteractionSource() }
    // Taps count only once the content alpha is exactly 1f, so the entry sequence cannot be cut
    // short, and indication is null so no ripple is drawn.
    Column(
        modifier = modifier
            .clickable(
                enabled = contentAlphaAnimatable.value == 1f,
                interactionSource = interactionSource,
                indication = null,
                onClick = { shouldAutoDismiss = true }
            )
            .graphicsLayer {
                alpha = scaleDownAnimatable.value
            }
            .circularRevealModifier { circleAnimatable.value }
            .fillMaxSize()
            .background(backgroundColorAnimatable.value),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Column(
            modifier = Modifier
                .graphicsLayer {
                    // Keeps the text and animation invisible until 300ms after the reveal
                    // completes.
                    alpha = contentAlphaAnimatable.value
                }
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.confirm_sent))
            // Free height is split by weights 0.6, 0.4 and 1 (total 2): 30% above the animation,
            // 20% before the title and 50% below it.
            Spacer(modifier = Modifier.fillMaxHeight().weight(0.6f))
            LottieAnimation(
                composition = composition,
                modifier = Modifier
                    .width(MaxContentWidth)
                    .fillMaxWidth(),
                iterations = LottieConstants.IterateForever,
                contentScale = ContentScale.Crop
            )
            Spacer(modifier = Modifier.fillMaxHeight().weight(0.40f))
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        category = localeManager.operationDetailsMessages().category,
                        key = "CONFIRM_SENT_TITLE"
                    )
                ).uppercase(),
                modifier = Modifier
                    .padding(
                        start = dimensions.medium,
                        top = dimensions.large,
                        end = dimensions.medium
                    )
                    .fillMaxWidth(),
                color = targetElementsTheme.contentColor(),
                fontSize = 26.sp,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleLarge
            )
            Spacer(modifier = Modifier.fillMaxHeight().weight(1f))
        }
    }
}
