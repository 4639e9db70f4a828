/*
 * Collects an email address and hands it to onEmailInput, either from the bottom Continue button
 * or from the keyboard's Done action. The typed text and an error label live in saveable state.
 * Continue is enabled from a derived state that re-runs isEmailValid whenever the text changes.
 * Done with invalid text fills the error label, which is then shown under the field. Any edit to
 * the field clears that label.
 */
package signupui

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.LocalDimensions
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.TransparentTextField
import app.ui.component.showTitleToolbarWithBack
import androidx.compose.ui.text.input.KeyboardType
import localization.LocalizableString
import strings.stringValue
import util.isEmailValid

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun SignUpInputEmailScreen(
    onNavigateBack: () -> Unit,
    onEmailInput: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalDimensions.current
    // This state object is only handed to Scaffold and is not read anywhere else in the screen.
    val scaffoldState = rememberScaffoldState()

    // Email state
    val email = rememberSaveable {
        // rememberSaveable keeps the typed address across configuration changes, so a rotation
        // does not wipe the field.
        mutableStateOf("")
    }
    // The helper reads the state at each call, so the click and Done lambdas submit the current
    // text, not the text captured when they were created.
    fun emailText() = email.value

    // Error label state
    var error = rememberSaveable {
        // The label holds an empty string when there is no error, and the label below is shown
        // only when it is non-empty.
        mutableStateOf("")
    }

    val continueEnabled by remember {
        derivedStateOf {
            // Reading email inside derivedStateOf registers it as a dependency, so the Boolean
            // recomputes on each keystroke. Continue recomposes only when the validity result
            // actually flips.
            emailText().isEmailValid()
        }
    }

    // The bottom bar's button uses imePadding, so it sits above the soft keyboard while the email
    // field is focused.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithBack(
                title = stringValue(LocalizableString(getDefault().signupMessages().namespace(), "CONFIRMATION_BUTTON_SUBMIT")),
                onNavigateBack = onNavigateBack,
                backgroundAlpha = 0.3f,
            )
        },
        bottomBar = {
            BottomBarButton(
                modifier = Modifier.imePadding(),
                text = stringValue(LocalizableString(getDefault().staticTracker().namespace(), "CONTINUE")),
                variant = ButtonVariant.PRIMARY,
                enabled = continueEnabled,
                onClick = {
                    onEmailInput(emailText())
                },
            )
        },
    ) { innerPadding ->
        Column(
            modifier = Modifier
                .padding(innerPadding)
                .padding(horizontal = spacing.medium, vertical = spacing.small),
            verticalArrangement = Arrangement.spacedBy(spacing.medium),
            horizontalAlignment = Alignment.Start,
        ) {
            // The heading is a literal string, unlike the toolbar title and button label, which
            // are looked up through LocalizableString.
            Text(
                text = "[Missing TT] Enter your email address",
                style = MaterialTheme.typography.h5,
            )

            // The field is controlled: it shows emailText(), and each change writes the new text
            // back to the email state.
            TransparentTextField(
                value = emailText(),
                onValueChange = {
                    email.value = it
                    error.value = ""
                },
                keyboardType = KeyboardType.Email,
                onDone = {
                    if (emailText().isEmailValid().not()) {
                        // Done with invalid text, including an empty field, sets the error label;
                        // the next keystroke clears it.
                        error.value = stringValue(LocalizableString(getDefault().signupMessages().namespace(), "REFERRER_EMAIL_VALID"))
                    } else {
                        // A valid email is submitted on the keyboard's Done, so onEmailInput can
                        // fire from here as well as from Continue.
                        onEmailInput(emailText())
                    }
                },
            )

            // Show validation error if present
            if (error.value.isNotEmpty()) {
                // The message appears only between a Done with invalid text and the next edit,
                // because onValueChange resets the label to empty.
                Text(
                    text = error.value,
                    color = MaterialTheme.colors.error,
                    style = MaterialTheme.typography.body2,
                )
            }
        }
    }
}
