/*
 * Shows the pending-creation status screen for a direct operation. The screen composable takes
 * screen state from a Hilt view model, starts that model with the operation details, and passes
 * the state and navigation callbacks to a stateless content composable. The content draws a
 * scaffold with a title toolbar and a home button. Its scrollable body shows either an error
 * banner, or the heading, description, link and details entry, with an illustration in both cases.
 */
package app.operation2

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.default
import intents.IntentLauncher
import app.resources.R
import app.ui.state.ScreenState
import app.strings.StringResolver
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TaggedText
import app.ui.component.TitleToolbars
import localization.LocalizableString
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.direct.DirectPendingCreationViewModel

/**
 * Draws only from the given state and callbacks; the only state it keeps is the scaffold and
 * scroll state remembered here.
 */
@Composable
fun DirectPendingCreationContent(
    state: ScreenState,
    onGoToHome: () -> Unit,
    onTransactionDetails: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // The context is read here because the clickable lambda below runs outside composition, where
    // LocalContext.current cannot be read.
    val context = LocalContext.current
    // The home button in the bottom bar is always shown, even on error. In the body, the scaffold
    // padding is applied before verticalScroll so content stays clear of the bars. The medium
    // padding comes after the scroll, so it scrolls along with the content.
    Scaffold(
        modifier = modifier,
        scaffoldState = rememberScaffoldState(),
        topBar = {
            TitleToolbars.showTitleToolbarWithActions(title = state.title)
        },
        bottomBar = {
            BottomBarWithButton(
                text = LocalizableString(default.operationDetailsMessages.source, "HOME"),
                variant = ButtonVariant.SECONDARY,
                onClick = onGoToHome,
            )
        },
        snackbarHost = Display.componentLambda,
    ) { padding ->
        Column(
            modifier = Modifier
                .padding(padding)
                .verticalScroll(rememberScrollState())
                .padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // The banner appears whenever errorMessage is non-null. Its title is always the
            // generic unexpected-error string, and the message itself becomes the body.
            state.errorMessage?.let {
                AlertBannerScreen(
                    state = AlertBannerState(
                        type = AlertBannerType.ErrorType(),
                        title = StringResolver.resolve(LocalizableString(default.formMessages.source, "UNEXPECTED_ERROR")),
                        body = state.errorMessage,
                    ),
                )
            }
            // The illustration is drawn in both the error and normal cases. Its null
            // contentDescription marks it as decorative for accessibility.
            Image(
                modifier = Modifier.padding(top = dimensions.large),
                painter = painterResource(id = R.drawable.illustration_pending_creation),
                contentDescription = null,
            )
            // With an error present, everything below is suppressed, so only the banner and the
            // illustration remain.
            if (state.errorMessage == null) {
                // Each optional field is skipped independently when null. For example, a state
                // with only a heading shows just the image and that heading.
                state.heading?.let {
                    Text(
                        text = state.heading,
                        style = MaterialTheme.typography.h6,
                        textAlign = TextAlign.Center,
                    )
                }
                state.description?.let {
                    TaggedText(
                        text = state.description,
                        tags = state.descriptionTags,
                        color = AppTypographyTokens.descriptionColor,
                        style = MaterialTheme.typography.body1,
                        textAlign = TextAlign.Center,
                    )
                }
                // Only the icon is clickable; the URL text next to it is plain text.
                state.actionUrl?.let {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(dimensions.small),
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        Text(
                            text = state.actionUrl,
                        )
                        Icon(
                            modifier = Modifier.clickable {
                                // Here it is the non-null actionUrl from the enclosing let, opened
                                // with the context captured above.
                                IntentLauncher.openLink(context, it)
                            },
                            painter = painterResource(id = R.drawable.ic_action_url),
                            contentDescription = null,
                        )
                    }
                }
                // The details link appears only when showMoreDetails is true. Tapping it calls
                // onTransactionDetails, which defaults to doing nothing in the screen composable.
                if (state.showMoreDetails) {
                    Text(
                        modifier = Modifier.clickable { onTransactionDetails() },
                        text = StringResolver.resolve(LocalizableString(default.operationDetailsMessages.source, "MORE_DETAILS_BTN")),
                        textDecoration = TextDecoration.Underline,
                    )
                }
            }
        }
    }
}

/**
 * The model defaults to the Hilt-provided instance, so callers normally pass only the operation
 * details and navigation callbacks.
 */
@Composable
fun DirectPendingCreationScreen(
    operationDetails: OperationState,
    onGoToHome: () -> Unit,
    modifier: Modifier = Modifier,
    onTransactionDetails: () -> Unit = {},
    model: DirectPendingCreationViewModel = hiltViewModel(),
) {
    // The by delegate makes each new state emitted by screenState trigger recomposition.
    // collectAsStateWithLifecycle pauses collection while the lifecycle is below STARTED.
    val state by model.screenState.collectAsStateWithLifecycle()
    // Keyed on operationDetails, so the view model is initialised again only when the operation type changes;
    // recompositions with the same type do not restart it.
    LaunchedEffect(key1 = operationDetails) { model.iniWithPendingCreationType(operationDetails) }
    // The view model stays here, and the content receives only the state snapshot and callbacks.
    DirectPendingCreationContent(
        state = state,
        onGoToHome = onGoToHome,
        onTransactionDetails = onTransactionDetails,
        modifier = modifier,
    )
}
