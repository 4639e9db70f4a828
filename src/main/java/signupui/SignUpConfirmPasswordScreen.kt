/*
 * Shows a sign-up step where the user retypes a password and may continue only once it equals the
 * one given. The typed text and a show/hide flag live in saveable Compose state, and a derived
 * boolean compares the text with `passwordToConfirm`. The bottom button reads that boolean to set
 * `enabled`, and on click passes the typed text to `onConfirmPasswordInput`. The field reads the
 * text state and writes each edit back to it.
 */
package signupui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import catalog.MessageCatalog
import form.TransparentPasswordTextField
import localization.StringResolver
import localization.LocalizableString
import theme.LocalDimensions
import app.ui.component.TitleToolbars

/**
 * The field starts empty, and the screen wraps this state in `rememberSaveable` so the text
 * survives recreation.
 */
private fun createPasswordState() = mutableStateOf("")

/**
 * Each write recomposes readers of the state and re-runs the derived match check.
 */
private fun writePassword(state: MutableState<String>, value: String) {
    state.value = value
}

/**
 * Reading inside a composable or `derivedStateOf` registers the state as a dependency of that
 * scope.
 */
private fun readPassword(state: MutableState<String>): String = state.value

/**
 * The password starts hidden.
 */
private fun createVisibilityState() = mutableStateOf(false)

private fun updateVisibility(state: MutableState<Boolean>, isVisible: Boolean) {
    state.value = isVisible
}

private fun readVisibility(state: MutableState<Boolean>): Boolean = state.value

/**
 * Uses exact, case-sensitive equality, so a reference of "abc" and typed "abC" gives false, and so
 * does any prefix such as "ab".
 */
private fun passwordMatches(referencePassword: String, password: MutableState<String>): Boolean {
    return readPassword(password) == referencePassword
}

private fun readMatches(state: androidx.compose.runtime.State<Boolean>): Boolean = state.value

@Composable
fun SignUpConfirmPasswordScreen(
    passwordToConfirm: String,
    onNavigateBack: () -> Unit,
    onConfirmPasswordInput: (password: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // Dimensions from the composition local set the column padding and spacing.
    val dimens = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    val password = rememberSaveable { createPasswordState() }
    // The remember block has no key, so the check keeps the `passwordToConfirm` value seen at
    // first composition. `derivedStateOf` notifies readers only when the boolean flips, not on
    // every keystroke.
    val matches = remember {
        derivedStateOf { passwordMatches(passwordToConfirm, password) }
    }
    val passwordVisible = rememberSaveable { createVisibilityState() }

    // The top bar offers back navigation, and the bottom bar holds the continue button gated by
    // the match check.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            val signUpMessages = MessageCatalog.current().signUpMessages()
            TitleToolbars.showTitleToolbarWithBack(
                StringResolver.resolve(LocalizableString(signUpMessages.namespace(), "CONFIRMATION_BUTTON_SUBMIT")),
                onBack = onNavigateBack,
                alpha = 0.4f,
            )
        },
        bottomBar = {
            val commonMessages = MessageCatalog.current().commonMessages
            BottomBarButton(
                modifier = Modifier.navigationBarsPadding(),
                title = StringResolver.resolve(LocalizableString(commonMessages.namespace, "CONTINUE")),
                buttonVariant = ButtonVariant.PRIMARY,
                enabled = readMatches(matches),
                onClick = { onConfirmPasswordInput(readPassword(password)) },
            )
        },
    ) { paddingValues ->
        Column(
            modifier = Modifier
                .padding(paddingValues)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimens.medium, vertical = dimens.mediumLarge),
            verticalArrangement = Arrangement.spacedBy(dimens.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // The label text is resolved from the sign-up namespace of the message catalog.
            val signUpMessages = MessageCatalog.current().signUpMessages()
            Text(
                text = StringResolver.resolve(
                    LocalizableString(signUpMessages.namespace(), "CONFIRMATION_PLACEHOLDER_PASSWORD_CONFIRMATION")
                ),
                style = MaterialTheme.typography.body1,
            )
            // The field is controlled: its value and visibility come from the saved state, and its
            // callbacks write changes back.
            TransparentPasswordTextField(
                value = readPassword(password),
                onValueChange = { writePassword(password, it) },
                isVisible = readVisibility(passwordVisible),
                onToggleVisibility = { updateVisibility(passwordVisible, it) },
            )
        }
    }
}
