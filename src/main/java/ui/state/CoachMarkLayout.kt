package ui.state

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.Dp
import app.coachmark.overlay.CoachMarkOverlay
import coachmark.OverlayAnimationStyle
import host.CoachMarkController
import host.CoachMarkHost
import host.CoachMarkHostLocal

/**
 * A composable utility that provides a layout for displaying coach marks.
 *
 * @param modifier The modifier to be applied to the layout.
 * @param overlayAnimationStyle The animation style used for showing/hiding the overlay.
 * @param coachMarkContentPadding Padding applied to the coach mark content.
 * @param overlayBackgroundColor The color of the overlay background.
 * @param onResult Callback invoked when the coach mark result is obtained.
 * @param onNoResult Callback invoked when the coach mark is dismissed without result.
 * @param onDismiss Callback invoked when the overlay is clicked.
 * @param coachMarkContent The composable content for the coach mark.
 * @param content The main UI content that the coach mark will describe.
 */
@Composable
fun CoachMarkLayout(
    modifier: Modifier = Modifier,
    overlayAnimationStyle: OverlayAnimationStyle = OverlayAnimationStyle.default,
    coachMarkContentPadding: Dp = Dp.Unspecified,
    overlayBackgroundColor: Color = Color.Unspecified,
    onResult: CoachMarkController.(Any) -> Unit = {},
    onNoResult: CoachMarkController.() -> Unit = {},
    onDismiss: CoachMarkController.() -> Unit = { hide() },
    coachMarkContent: @Composable (CoachMarkController, Any) -> Unit,
    content: @Composable (CoachMarkController) -> Unit
) {
    val layoutDirection = LocalLayoutDirection.current
    val density = LocalDensity.current

    // The host is created once and keeps the direction and density of the first composition; later
    // changes to either are not passed to it.
    val host =
        remember {
            CoachMarkHost(
                layoutDirection = layoutDirection,
                density = density,
            )
        }

    // LocalCoachMarkStyle is read on every recomposition, so a new style provided above this layout takes
    // effect for any parameter left at its default.
    val style = LocalCoachMarkStyle.current

    // Values left at their defaults fall back to the current CoachMarkStyle.
    val partialLayoutContentPadding = if(coachMarkContentPadding == Dp.Unspecified) style.coachMarkContentPadding else coachMarkContentPadding
    // An explicitly passed style equal to OverlayAnimationStyle.default cannot be told apart from
    // omitting it, so it is also replaced by the style's value.
    val partialAnimationStyle = if(overlayAnimationStyle == OverlayAnimationStyle.default) style.overlayAnimationStyle else overlayAnimationStyle
    val partialBackgroundColor = if(overlayBackgroundColor == Color.Unspecified) style.overlayBackgroundColor else overlayBackgroundColor

    CompositionLocalProvider(
        CoachMarkHostLocal provides host,
    ) {
        // Keyed on onResult only: a new onResult lambda restarts the wait, while new onNoResult
        // instances are not picked up until then.
        LaunchedEffect(onResult) {
            host.awaitResult { result ->
                if (result != null) {
                    onResult(host, result)
                } else {
                    onNoResult(host)
                }
            }
        }

        Box(
            modifier = modifier,
            contentAlignment = Alignment.TopStart,
        ) {
            // Content is placed first so the overlay, drawn later in the Box, sits on top of it.
            content(host)

            // The overlay is never shown in previews, where inspection mode is on.
            if (!LocalInspectionMode.current) {
                AnimatedVisibility(
                    visible = host.target != null,
                    enter =
                    partialAnimationStyle.backgroundEnterTransition,
                    exit =
                    partialAnimationStyle.backgroundExitTransition,
                ) {
                    // Remembered inside AnimatedVisibility, so a fresh source is created each time
                    // the overlay enters.
                    val interactionSource =
                        remember {
                            MutableInteractionSource()
                        }

                    CoachMarkOverlay(
                        state = host,
                        contentPadding = partialLayoutContentPadding,
                        backgroundAnimationStyle = partialAnimationStyle,
                        backgroundColor = partialBackgroundColor,
                        coachMarkContent = coachMarkContent,
                        modifier =
                        Modifier
                            .fillMaxSize()
                            .clickable(
                                interactionSource = interactionSource,
                                indication = null,
                                onClick = {
                                    onDismiss(host)
                                },
                            ),
                    )
                }
            }
        }
    }
}
