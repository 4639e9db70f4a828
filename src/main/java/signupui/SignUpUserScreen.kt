/*
 * Runs the last step of the e-mail sign-up. The caller passes in the account type, country id,
 * e-mail and password; this screen only collects the first and last names. On submit it builds one
 * EmailCredentials from all of them and hands it to viewModel.signUp. Sign-up errors from the view
 * model show on this scaffold's snackbar, and both back paths send NavigationTarget.Back.INSTANCE.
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
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.di2.getDefault
import app.message.handler.LoadResult
import app.ui.component.TitleToolbars
import auth.SignUpCredentials
import com.torrerix.android.features.auth.domain.model.AccountType
import com.torrerix.android.features.auth.presentation.viewmodel.SignUpUserViewModel
import components.ResponseErrorSnackbarEffect
import localization.LocalizableString
import localization.StringResolver

/**
 * The e-mail sign-up's last step: the user's names, then the sign-up with the account type,
 * country, e-mail and password of the steps before; once signed up it goes on as [NavigationTarget.Main].
 */
@Composable
fun SignUpUserScreen(
    onEvent: (NavigationTarget) -> Unit,
    accountType: AccountType,
    countryId: String,
    email: String,
    password: String,
) {
    val viewModel: SignUpUserViewModel = hiltViewModel()
    // Only signUpResponse is read from this state: for the button's loading check and for the
    // error effect.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Shared by the scaffold and ResponseErrorSnackbarEffect, so errors appear on this screen's
    // snackbar host.
    val scaffoldState = rememberScaffoldState()
    // The names live here, not in the view model, and rememberSaveable keeps them across
    // configuration changes.
    var firstName by rememberSaveable { mutableStateOf("") }
    var lastName by rememberSaveable { mutableStateOf("") }
    // A local helper that resolves each key against the sign-up messages screen on every call
    // during composition.
    fun text(key: String) = StringResolver.resolve(LocalizableString(code = key, screenCode = getDefault().signupMessages().screen))
    // The system back and the toolbar back both send the same Back target.
    BackHandler { onEvent(NavigationTarget.Back.INSTANCE) }
    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(title = text("CONFIRMATION_BUTTON_SUBMIT"), onBack = { onEvent(NavigationTarget.Back.INSTANCE) }, alpha = 0.2f)
        },
    ) { innerPadding ->
        Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
            // The value is kept untrimmed while typing and trimmed only when the credentials are
            // built.
            OutlinedTextField(
                value = firstName,
                onValueChange = { firstName = it },
                label = { Text(text("CONFIRMATION_LABEL_FIRST_NAME")) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth(),
            )
            // Works the same way as the first-name field.
            OutlinedTextField(
                value = lastName,
                onValueChange = { lastName = it },
                label = { Text(text("CONFIRMATION_LABEL_LAST_NAME")) },
                singleLine = true,
                modifier = Modifier.fillMaxWidth().padding(top = 8.dp),
            )
            // Only the names are trimmed; the e-mail, password, country id and account type go on
            // exactly as they were received.
            Button(
                onClick = {
                    viewModel.signUp(
                        SignUpCredentials.EmailCredentials(
                            email = email,
                            password = password,
                            firstName = firstName.trim(),
                            lastName = lastName.trim(),
                            countryId = countryId,
                            accountType = accountType,
                        )
                    )
                },
                enabled = firstName.isNotBlank() && lastName.isNotBlank() && state.signUpResponse !is LoadResult.Loading,
                modifier = Modifier.fillMaxWidth().padding(top = 16.dp),
            ) {
                // Resolved with the same helper and screen as the labels above.
                Text(text("REQUEST_BUTTON_SUBMIT"))
            }
        }
        // Sign-up errors are shown on this scaffold's host.
        ResponseErrorSnackbarEffect(state.signUpResponse, scaffoldState.snackbarHostState, useState = false) {
            // Keyed on Unit, the Main target is sent once while this block stays composed.
            LaunchedEffect(Unit) { onEvent(NavigationTarget.Main.INSTANCE) }
        }
    }
}
