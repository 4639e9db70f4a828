/*
 * Renders a username-editing screen by feeding a Hilt-provided view model's state into a stateless
 * content composable. EditUsernameScreen collects that state with lifecycle awareness and passes
 * the view model's handlers down, while in inspection mode it draws a default state with no-op
 * handlers instead. drawContent lays out a toolbar with back navigation, a warning banner, a
 * single-line text field showing any error, and an update button gated by the state. After the
 * layout it hands the change response to a snackbar handler and calls the success callback once
 * that response becomes a success.
 */
package app.ui.composables

import app.theme2.LocalDimensions
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.component.ResponseHandlerState
import app.ui.component.TextLocalizable
import app.ui.component2.FormTextField as formTextField
import app.ui.component.primaryButton
import app.ui.component.showBasicTitleToolbar
import app.ui.editusername.EditUsernameScreenState
import com.torrerix.android.presentation.viewmodel.settings.EditUsernameScreenViewModel
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import localization.LocalizableString
import messages.default
import translation.localized
import app.message.handler.LoadResult

@Composable
fun EditUsernameScreen(
    onFinish: () -> Unit,
    onChangeUsernameSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    val inspectionMode = LocalInspectionMode.current
    // In inspection mode no view model is obtained; a default state with no-op username and update
    // handlers is drawn, and the early return skips the hiltViewModel call below.
    if (inspectionMode) {
        drawContent(EditUsernameScreenState(), onFinish, {}, {}, onChangeUsernameSuccess, modifier)
        return
    }

    val viewModel = hiltViewModel<EditUsernameScreenViewModel>()

    // Collection pauses while the lifecycle is below started, and reading .value here makes this
    // composable recompose for each new state.
    val screenState = viewModel.state.collectAsStateWithLifecycle().value

    drawContent(
        state = screenState,
        onFinish = onFinish,
        onUsernameChanged = viewModel::onUsernameChanged,
        onUpdateUsername = viewModel::onUpdateUsername,
        onChangeUsernameSuccess = onChangeUsernameSuccess,
        modifier = modifier
    )
}

@Composable
private fun drawContent(
    state: EditUsernameScreenState,
    onFinish: () -> Unit,
    onUsernameChanged: (String) -> Unit,
    onUpdateUsername: () -> Unit,
    onChangeUsernameSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    val keyboardController = LocalSoftwareKeyboardController.current
    // The same scaffoldState is passed to ResponseHandlerState further down, so response snackbars
    // show in this scaffold's snackbar host.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showBasicTitleToolbar(
                title = LocalizableString(
                    value = "EDIT_USERNAME_MODAL_HEADER",
                    file = default.settingsMessages.screen
                ).localized(),
                navigationIcon = {
                    IconButton(onClick = onFinish) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        }
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(dimensions.medium),
            verticalArrangement = Arrangement.spacedBy(dimensions.medium),
            horizontalAlignment = Alignment.Start
        ) {
            AlertBannerScreen(
                state = AlertBannerState(
                    type = AlertBannerType.WarningType(
                        showClose = false
                    ),
                    title = null,
                    body = LocalizableString(
                        value = "USERNAME_MODAL_ALERT",
                        file = default.settingsMessages.screen
                    ).localized()
                )
            )
            // Both isError and supportingText key on state.error being non-null, so error styling
            // and error text always appear together; any keyboard action only hides the keyboard
            // and does not trigger the update.
            formTextField(
                value = state.username,
                onValueChange = onUsernameChanged,
                placeholder = {
                    Text(text = "@")
                },
                isError = state.error != null,
                supportingText = {
                    if (state.error != null) {
                        TextLocalizable(
                            text = state.error,
                        )
                    }
                },
                keyboardActions = KeyboardActions(
                    onAny = {
                        keyboardController?.hide()
                    }
                ),
                singleLine = true,
            )
            // The enabled flag comes straight from state, so the rule for when an update is
            // allowed lives in whatever produces EditUsernameScreenState.
            primaryButton(
                modifier = Modifier
                    .fillMaxWidth(),
                text = {
                    Text(
                        text = LocalizableString(
                            value = "UPDATE_CTA",
                            file = default.settingsMessages.screen
                        ).localized()
                    )
                },
                onClick = onUpdateUsername,
                enabled = state.isUpdateButtonEnabled
            )
        }
    }

    ResponseHandlerState(
        response = state.changeUsernameResponse,
        handler = scaffoldState.snackbarHostState,
    )
    // The effect is keyed on this boolean rather than on the response, so it restarts only when
    // success flips; for example Loading to Success calls onChangeUsernameSuccess once,
    // recompositions that keep Success do not call it again, and leaving Success then returning to
    // it calls it again.
    val isSuccess = state.changeUsernameResponse is LoadResult.Success
    LaunchedEffect(isSuccess) {
        if (isSuccess) {
            onChangeUsernameSuccess()
        }
    }
}
