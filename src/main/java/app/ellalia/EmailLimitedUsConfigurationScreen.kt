/*
 * Shows the e-mail field for the limited-US withdrawal step and drives it from
 * EmailLimitedUsConfigurationViewModel's state. Typing goes to onEmailChange, the bottom button
 * calls onConfirm with no code, and the two-factor sheet calls onConfirm with the entered code.
 * Two launched effects react to the state: one leaves the step once the e-mail is configured, the
 * other opens the code sheet or shows the error in a snackbar.
 */
package app.ellalia

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.account2.SheetContent
import app.di2.getDefault
import app.message.handler.LoadResult
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.showBasicTitleToolbar
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.dialog.openHelpPage
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.ellalia.EmailLimitedUsConfigurationViewModel
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolve

/**
 * The limited-US flow's other-user step: the e-mail of the Torrerix user the automatic withdrawals
 * go to, confirmed with the two-factor code when the backend asks for it; a configured e-mail ends the step.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun emailLimitedUsConfigurationScreen(
    onEmailConfigured: () -> Unit,
    onNavigateBack: () -> Unit,
) {
    // Taken from the current ViewModelStoreOwner, so its state outlives recomposition and
    // configuration changes.
    val viewModel: EmailLimitedUsConfigurationViewModel = hiltViewModel()
    val state by viewModel.state.collectAsStateWithLifecycle()
    // With skipHalfExpanded, show() opens the sheet fully instead of stopping half-way.
    val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
    val scaffoldState = rememberScaffoldState()
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val response = state.addAutomaticWithdrawPaymentMethodResponse

    // Runs when the screen enters composition and again each time the flag changes, so
    // onEmailConfigured is called whenever the flag is true at either moment.
    LaunchedEffect(state.emailConfiguredSuccessfully) {
        if (state.emailConfiguredSuccessfully) onEmailConfigured()
    }
    // The code is asked for when the view model raises its flag or the backend answers that it is required;
    // another failure shows its message.
    LaunchedEffect(state.requireShowMfaDialog, response) {
        // Only an error result carries a message; a loading or successful result gives null and
        // shows nothing.
        val message = (response as? LoadResult.Error)?.error?.codeOrLocizeMsg
        if (state.requireShowMfaDialog || message == "MFA code is required") {
            // The content is switched to the code screen before show(), so the sheet opens on it
            // rather than on the empty text.
            viewModel.onBottomSheetContentChange(SheetContent.MfaRequired)
            viewModel.onMfaDialogShown()
            sheetState.show()
        } else if (message != null) {
            // showSnackbar suspends until the snackbar goes away; a change of either key restarts
            // the effect and cancels it.
            scaffoldState.snackbarHostState.showSnackbar(message)
        }
    }

    ModalBottomSheetScaffold(
        sheetContent = {
            if (state.sheetContent == SheetContent.MfaRequired) {
                // Entering a code confirms with it and hides the sheet in a new coroutine, because
                // hide() suspends and these callbacks do not.
                TwoFactorAuthenticationScreen(
                    onMfaReady = { code ->
                        viewModel.onConfirm(code)
                        coroutineScope.launch { sheetState.hide() }
                    },
                    onProblemsWithMfaClicked = { context.openHelpPage() },
                    onCloseClicked = { coroutineScope.launch { sheetState.hide() } },
                )
            } else {
                // Any other content shows only an empty text.
                Text("")
            }
        },
        scaffoldState = scaffoldState,
        sheetState = sheetState,
        topBar = {
            showBasicTitleToolbar(
                title = LocalizableString(namespace = getDefault().secured().namespace, key = "US_USER_CONFIGURE_PM_PEER_TITLE").resolve(),
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
        bottomBar = {
            BottomBarWithButton(
                variant = ButtonVariant.PROGRESSIVE,
                text = LocalizableString(namespace = getDefault().dashboard().namespace, key = "US_USER_CONFIRM_PM"),
                enabled = state.isButtonEnabled,
                onClick = { viewModel.onConfirm() },
            )
        },
    ) { padding ->
        Column(modifier = Modifier.padding(padding).padding(16.dp)) {
            // Marked as an error whenever the state holds a non-empty message, and the same
            // message is shown under the field.
            OutlinedTextField(
                value = state.email,
                onValueChange = viewModel::onEmailChange,
                label = { Text(LocalizableString(namespace = getDefault().secured().namespace, key = "US_RECIPIENT_EMAIL").resolve()) },
                isError = state.errorMessage.isNotEmpty(),
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            if (state.errorMessage.isNotEmpty()) {
                Text(text = state.errorMessage, color = MaterialTheme.colors.error, style = MaterialTheme.typography.caption)
            }
        }
    }
}
