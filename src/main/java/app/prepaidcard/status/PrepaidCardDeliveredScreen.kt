/*
 * Shows the screen for a prepaid card that has been delivered, and its bottom button opens the
 * card's tracking link. Outside inspection mode, the state comes from a Hilt view model and is
 * collected with lifecycle awareness. In inspection mode, the same content is drawn from lazily
 * built sample state instead. The content is a Scaffold with a top bar, a bottom button that reads
 * the URL from the load result's data, and a centered column of banner, texts and support text.
 * The scaffold's snackbar state is shared with ResponseHandlerState so that it can report the load
 * result on this screen.
 */
package app.prepaidcard.status

import app.message.handler.LoadResult

import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.status.PrepaidCardDeliveredViewModel

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.theme2.appTypography
import app.ui.component.ResponseHandlerState
import components.primaryButton
import intents.IntentLauncher
import localization.LocalizableString
import localization.resolve
import prepaidcard.ui.component.ContactSupportText
import prepaidcard.ui.component.prepaidCardTopBanner
import prepaidcard.ui.component.prepaidCardTopBar
import prepaidcard.ui.resources.PrepaidCardBanner

/** The delivered card's screen state: the load of the card's tracking page. */
data class PrepaidCardDeliveredScreenState(val result: LoadResult<*> = LoadResult.Empty)

/** A key of the prepaid card texts, resolved. */
private val String.default: String get() = LocalizableString(LocalizableString.prepaidCardMessages.category, this).resolve()

/**
 * The sample state is built once, on first use, and only the inspection-mode path reads it. Its
 * Success result carries string data, so the preview's button has a value to work with.
 */
private val defaultScreenState: PrepaidCardDeliveredScreenState by lazy { createDefaultScreenState() }
private fun createDefaultScreenState() = PrepaidCardDeliveredScreenState(
    result = LoadResult.Success("12345")
)

@Composable
fun PrepaidCardDeliveredScreen(onBackPressed: () -> Unit) {
    // Inspection mode has no view model, so sample state is shown instead
    if (LocalInspectionMode.current) return PrepaidCardDeliveredPreview(defaultScreenState)
    val viewModel = hiltViewModel<PrepaidCardDeliveredViewModel>()
    // The state is collected only while the lifecycle is at least started, and each new value
    // recomposes the content.
    PrepaidCardDeliveredContent(
        onBackPressed = onBackPressed,
        state = viewModel.screenState.collectAsStateWithLifecycle().value
    )
}

@Composable
private fun PrepaidCardDeliveredContent(onBackPressed: () -> Unit, state: PrepaidCardDeliveredScreenState) {
    val dimensions = LocalDimensions.current
    val context = LocalContext.current

    // The scaffold state is remembered across recompositions, and its snackbarHostState is the
    // same instance later passed to ResponseHandlerState, so messages appear in this scaffold's
    // SnackbarHost.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = { prepaidCardTopBar(onBackPressed = onBackPressed) },
        bottomBar = {
            primaryButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(dimensions.medium),
                onClick = {
                    val trackingUrl = state.result.data as String? ?: return@primaryButton
                    IntentLauncher.openUrl(context, trackingUrl)
                },
            ) {
                // The key is resolved through the String.default extension against the prepaid
                // card messages category.
                Text(text = "CARD_DELIVERED_BUTTON".default)
            }
        },
        snackbarHost = { SnackbarHost(it) }
    ) {
        // The inner padding from the Scaffold keeps the column clear of the top bar and the bottom
        // button.
        Box(modifier = Modifier.padding(it), contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                prepaidCardTopBanner(
                    Modifier.fillMaxWidth(),
                    illustration = PrepaidCardBanner.deliveredIllustration,
                    title = PrepaidCardBanner.deliveredTitle
                )
                // The title is uppercased after it has been resolved, so the stored text can keep
                // its normal case.
                Text(
                    text = "CARD_DELIVERED_TITLE".default.uppercase(),
                    modifier = Modifier.padding(dimensions.medium),
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    style = appTypography.title,
                )
                Text(
                    text = "CARD_DELIVERED_DESCRIPTION".default,
                    modifier = Modifier.padding(dimensions.medium),
                    textAlign = TextAlign.Center,
                )
                ContactSupportText(Modifier)
            }
            // ResponseHandlerState is placed after the Column inside the Box, so anything it draws
            // is stacked above the content and centered.
            ResponseHandlerState(state.result, scaffoldState.snackbarHostState)
        }
    }
}

@Composable
private fun PrepaidCardDeliveredPreview(state: PrepaidCardDeliveredScreenState) {
    // The preview wraps the content in AppTheme and passes a back handler that does nothing.
    AppTheme { PrepaidCardDeliveredContent(onBackPressed = {}, state = state) }
}
