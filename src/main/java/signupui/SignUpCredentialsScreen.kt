/*
 * Runs the credentials step. The content keeps the e-mail and password itself and reports only a
 * SignUpUser action when the button is pressed. The screen then routes that action: if
 * state.isArgentinianUser, the e-mail and password go to viewModel.handleSignup; otherwise the
 * action, and every other action, goes on to the host's handleSignUpAction. The block given to
 * ResponseErrorSnackbarEffect sends SignUpAction.Main, and that effect shares the scaffold's
 * snackbar host.
 */
package signupui

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.flowstate.isValidEmail
import app.message.handler.LoadResult
import app.onboarding2.SignUpCredentialsState
import app.ui.component.TitleToolbars
import com.torrerix.android.features.auth.presentation.viewmodel.SignUpCredentialsViewModel
import components.ResponseErrorSnackbarEffect
import localization.LocalizableString
import localization.StringResolver

/**
 * The e-mail sign-up's credentials step. An Argentinian user signs up here at once (the view model
 * does it) and goes on as [SignUpAction.Main]; anyone else goes on to the user step with
 * [SignUpAction.SignUpUser].
 */
@Composable
fun SignUpCredentialsScreen(handleSignUpAction: (SignUpAction) -> Unit) {
    val viewModel: SignUpCredentialsViewModel = hiltViewModel()
    // isArgentinianUser and signUpResponse are read from this snapshot, both here and in the
    // content.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Created here so that the scaffold and the error effect below use the same snackbar host.
    val scaffoldState = rememberScaffoldState()
    // The system back and the toolbar back both send SignUpAction.Back to the host.
    BackHandler { handleSignUpAction(SignUpAction.Back) }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(
                title = StringResolver.resolve(LocalizableString(code = "CONFIRMATION_BUTTON_SUBMIT", screenCode = getDefault().signupMessages().screen)),
                onBack = { handleSignUpAction(SignUpAction.Back) },
                alpha = 0.2f,
            )
        },
    ) { innerPadding ->
        renderSignUpCredentialsContent(
            handleSignUpAction = { action ->
                if (action is SignUpAction.SignUpUser && state.isArgentinianUser) viewModel.handleSignup(action.email, action.password)
                else handleSignUpAction(action)
            },
            onTextFieldValueChange = { _, _, _ -> },
            state = state,
            modifier = Modifier.padding(innerPadding),
        )
        // Sign-up errors from signUpResponse are shown on this scaffold's snackbar host.
        ResponseErrorSnackbarEffect(state.signUpResponse, scaffoldState.snackbarHostState, useState = false) {
            // Keyed on Unit, Main is sent once while this block stays composed, not on every
            // recomposition.
            LaunchedEffect(Unit) { handleSignUpAction(SignUpAction.Main) }
        }
    }
}

/** The e-mail and password fields and the button that hands them on (while no sign-up is loading). */
@Composable
fun renderSignUpCredentialsContent(
    handleSignUpAction: (SignUpAction) -> Unit,
    onTextFieldValueChange: (String, String, String) -> Unit,
    state: SignUpCredentialsState,
    modifier: Modifier = Modifier,
) {
    // rememberSaveable uses the credentials from state only as the first value. Later changes to
    // state.credentials do not reach the field, but the typed value survives configuration
    // changes.
    var email by rememberSaveable { mutableStateOf(state.credentials.email) }
    var password by rememberSaveable { mutableStateOf(state.credentials.password) }
    Column(modifier = modifier.padding(16.dp)) {
        // The e-mail is trimmed on every change, so spaces cannot be typed into it.
        // onTextFieldValueChange receives the field's name and both values; this screen passes a
        // no-op.
        OutlinedTextField(
            value = email,
            onValueChange = { email = it.trim(); onTextFieldValueChange("email", email, password) },
            label = { Text(StringResolver.resolve(LocalizableString(code = "REQUEST_LABEL_EMAIL", screenCode = getDefault().signupMessages().screen))) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth(),
        )
        // The password is stored exactly as typed, spaces included, and is hidden by
        // PasswordVisualTransformation.
        OutlinedTextField(
            value = password,
            onValueChange = { password = it; onTextFieldValueChange("password", email, password) },
            label = { Text(StringResolver.resolve(LocalizableString(code = "CONFIRMATION_LABEL_PASSWORD", screenCode = getDefault().signupMessages().screen))) },
            singleLine = true,
            visualTransformation = PasswordVisualTransformation(),
            modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
        )
        // Needs an e-mail that passes isValidEmail, a non-empty password, and no sign-up in
        // progress, so a second tap cannot start a second sign-up.
        Button(
            onClick = { handleSignUpAction(SignUpAction.SignUpUser(email, password)) },
            enabled = email.isValidEmail() && password.isNotEmpty() && state.signUpResponse !is LoadResult.Loading,
            modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
        ) {
            // The button label comes from the same sign-up messages screen as the field labels.
            Text(StringResolver.resolve(LocalizableString(code = "CONTINUE", screenCode = getDefault().signupMessages().screen)))
        }
    }
}
