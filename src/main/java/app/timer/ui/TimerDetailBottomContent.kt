/*
 * Shows a full-screen scrim with a bottom sheet holding a countdown, a message and an acknowledge
 * button, and connects that layout to a Hilt view model. TimerDetailBottomContentWithOp collects
 * the model's screen state, calls init whenever the operation details change, and passes the state
 * down to the stateless TimerDetailBottomContent. A tap on the scrim or on the button calls the
 * model's onDismiss first and then the caller's callback.
 */
package app.timer.ui

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.draw.clip
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.PrimaryButton
import com.torrerix.android.features.operationdetails.presentation.viewmodel.composable.TimerDetailBottomContentViewModel
import app.operationdetails.composable.ButtonSize
import countdown.TimerCountdown
import locale.default
import localization.LocalizableString
import localization.StringResolver
import app.operation.details.OperationDetails as OperationData
import theme.LocalDimensions
import theme.TextColors
import app.theme2.ThemeColor
import timer.detail.TimerDetailBottomContentState
import java.util.Date

/**
 * Everything drawn comes from state, and both the scrim and the button report taps through the
 * same onActionClicked, so the caller decides what dismissal means.
 */
@Composable
fun TimerDetailBottomContent(
    modifier: Modifier = Modifier,
    state: TimerDetailBottomContentState,
    onActionClicked: () -> Unit,
) {
    val dimensions = LocalDimensions.current
    // The clickable scrim fills the screen, so a tap outside the sheet dismisses too, and so does
    // a tap on sheet content that no child consumes.
    Box(
        contentAlignment = Alignment.TopStart,
        modifier = modifier
            .fillMaxSize()
            .background(
                color = ThemeColor.scrimColor
            )
            .noRippleClickable(onActionClicked)
    ) {
        // Only the sheet depends on state.isVisible; the scrim behind it is drawn either way. The
        // clip rounds the sheet's corners with the theme's extraLarge shape.
        AnimatedVisibility(
            visible = state.isVisible,
            modifier = Modifier
                .align(Alignment.BottomCenter)
                .clip(MaterialTheme.shapes.extraLarge),
            enter = slideInVertically {
                // Enters from below by its full height and exits downward by its full height, so
                // the hide animation reverses the show.
                it
            },
            exit = slideOutVertically {
                it
            }
        ) {
            Column(
                verticalArrangement = Arrangement.spacedBy(
                    dimensions.mediumLarge
                ),
                horizontalAlignment = Alignment.Start,
                modifier = Modifier
                    .background(
                        color = MaterialTheme.colorScheme.surface,
                    )
                    .padding(
                        horizontal = dimensions.medium,
                        vertical = dimensions.mediumLarge,
                    )
            ) {

                // A null deadline falls back to a Date() created during composition, so the
                // countdown targets the current moment. The empty onFinished means reaching the
                // deadline triggers nothing from this screen.
                TimerCountdown(
                    deadline = state.deadline ?: Date(),
                    startTime = state.startTime,
                    size = ButtonSize.SMALL,
                    onFinished = {},
                )

                Text(
                    text = state.text,
                    color = TextColors.secondary,
                    style = MaterialTheme.typography.bodyLarge,
                )

                // The label is resolved from the tracker's section under the key UNDERSTOOD, and
                // the click uses the same callback as the scrim.
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = onActionClicked,
                    content = {
                        val tracker = default.tracker()
                        Text(
                            text = LocalizableString(
                                section = tracker.section,
                                key = "UNDERSTOOD",
                            ).run(StringResolver::resolve)
                        )
                    }
                )
            }
        }
    }
}

@Composable
fun TimerDetailBottomContentWithOp(
    modifier: Modifier = Modifier,
    operationDetails: OperationData,
    model: TimerDetailBottomContentViewModel = hiltViewModel(),
    onActionClicked: () -> Unit,
) {

    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // layout below.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Keyed on operationDetails, so init runs on first composition and again only when an unequal
    // value arrives. A restart cancels the previous effect's coroutine.
    LaunchedEffect(
        operationDetails,
    ) {
        model.init(operationDetails = operationDetails)
    }

    TimerDetailBottomContent(
        modifier = modifier,
        state = screenState,
        onActionClicked = {
            model.onDismiss()
            onActionClicked()
        }
    )
}

// Clickable without a ripple indication.
private fun Modifier.noRippleClickable(onClick: () -> Unit): Modifier = composed {
    // remember keeps one interaction source across recompositions of this composed modifier
    // instead of creating a new one each time.
    val interactionSource = remember { MutableInteractionSource() }
    clickable(
        interactionSource = interactionSource,
        indication = null,
    ) {
        onClick()
    }
}
