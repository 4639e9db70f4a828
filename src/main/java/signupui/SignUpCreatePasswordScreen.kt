/*
 * Builds the sign-up step where the user picks a password for the given email, checks it live
 * against four rules and hands it on only after a final check passes. Each keystroke updates
 * enteredPassword, which drives four derived flags. Those flags feed both the hint rows and the
 * enabled state of the Continue button. Tapping Continue runs validateNewPassword with the email,
 * then either forwards the password through onPasswordInput or keeps the returned message in
 * confirmedPassword to show under the hints, until the next edit clears it.
 */
package signupui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.navigationBarsPadding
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
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import assets.R
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import components.showTitleToolbarWithBack
import di.getDefault
import form.TransparentPasswordTextField
import localization.LocalizableString
import app.theme2.AppTypographyTokens
import theme.LocalDimensions
import translation.resolve
import validation.containsLetter
import validation.containsNumber
import validation.containsSpecialChar
import validation.minLength
import validation.validateNewPassword

@Composable
fun SignUpCreatePasswordScreen(
    email: String,
    onNavigateBack: () -> Unit,
    onPasswordInput: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dim = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    // Saveable state, so the typed text, any pending message and the visibility toggle survive
    // configuration changes. confirmedPassword holds the message from validateNewPassword, and
    // null means there is nothing to show.
    var enteredPassword by rememberSaveable { mutableStateOf("") }
    var confirmedPassword by rememberSaveable { mutableStateOf<String?>(null) }
    var isPasswordVisible by rememberSaveable { mutableStateOf(false) }
    // derivedStateOf reads enteredPassword, so each flag is recomputed when the text changes, and
    // readers recompose only when the Boolean itself flips. remember needs no keys because the
    // dependency is tracked through that state read.
    val numberValid by remember { derivedStateOf { enteredPassword.containsNumber() } }
    val letterValid by remember { derivedStateOf { enteredPassword.containsLetter() } }
    val specialCharValid by remember { derivedStateOf { enteredPassword.containsSpecialChar() } }
    val lengthValid by remember { derivedStateOf { enteredPassword.minLength() } }
    // Recomputed on each recomposition; the button stays disabled until all four checks hold, so
    // text with a letter and a digit but no special character keeps it off.
    val formIsValid = numberValid && letterValid && specialCharValid && lengthValid
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            showTitleToolbarWithBack(
                title = resolve(LocalizableString(getDefault().signupMessages().screen, "CONFIRMATION_BUTTON_SUBMIT")),
                onBack = onNavigateBack,
                dividerThickness = 0.3.dp,
            )
        },
        bottomBar = {
            BottomBarWithButton(
                modifier = Modifier.navigationBarsPadding(),
                buttonText = resolve(LocalizableString(getDefault().staticTracker().section, "CONTINUE")),
                buttonType = ButtonVariant.PRIMARY,
                enabled = formIsValid,
                onClick = {
                    confirmedPassword = validateNewPassword(password = enteredPassword, email = email)
                    if (confirmedPassword == null) {
                        // Reached only when validateNewPassword returned null; any non-null result
                        // stays in confirmedPassword and is shown at the bottom of the hint list
                        // instead of moving on.
                        onPasswordInput(enteredPassword)
                    }
                },
            )
        },
    ) { innerPadding ->
        Column(modifier = Modifier
            .padding(innerPadding)
            .verticalScroll(rememberScrollState())
            .padding(horizontal = dim.medium, vertical = dim.large), verticalArrangement = Arrangement.spacedBy(dim.medium)) {
            Text(text = resolve(LocalizableString(getDefault().signupMessages().screen, "CONFIRMATION_CREATE_PASSWORD_HEADER")), style = MaterialTheme.typography.h5)
            // Resetting confirmedPassword on every change hides a stale message as soon as the
            // user edits the password.
            TransparentPasswordTextField(
                text = enteredPassword,
                onValueChange = {
                    enteredPassword = it
                    confirmedPassword = null
                },
                passwordVisible = isPasswordVisible,
                onVisibilityChange = { isPasswordVisible = it },
            )
            Column(verticalArrangement = Arrangement.spacedBy(dim.small)) {
                Text(text = resolve(LocalizableString(getDefault().signupMessages().screen, "VALIDATION_PASSWORD_REGEX")), color = AppTypographyTokens.textColorSecondary, style = MaterialTheme.typography.body2)
                PasswordValidationHintItem(text = resolve(LocalizableString(getDefault().signupMessages().screen, "VALIDATION_PASSWORD_NUMBER")), isValid = numberValid)
                PasswordValidationHintItem(text = resolve(LocalizableString(getDefault().signupMessages().screen, "VALIDATION_PASSWORD_LETTER")), isValid = letterValid)
                PasswordValidationHintItem(text = resolve(LocalizableString(getDefault().signupMessages().screen, "VALIDATION_PASSWORD_SPECIAL_CHAR")), isValid = specialCharValid)
                PasswordValidationHintItem(text = resolve(LocalizableString(getDefault().signupMessages().screen, "VALIDATION_PASSWORD_LENGTH")), isValid = lengthValid)
                // Shown only between a Continue tap that returned a message and the next edit of
                // the field.
                confirmedPassword?.let { errorText -> Text(text = errorText, color = MaterialTheme.colors.error, style = MaterialTheme.typography.body2) }
            }
        }
    }
}

/**
 * One rule row whose colour reflects its history, not just the current result: grey before the
 * rule is first met, success colour while met, error colour once a met rule is broken again.
 */
@Composable
private fun PasswordValidationHintItem(
    text: String,
    isValid: Boolean,
    modifier: Modifier = Modifier,
) {
    // Plain remember, not saveable, so after recreation a row that was in ERROR comes back as
    // NOT_VALIDATED.
    var validationState by remember { mutableStateOf(ValidationState.NOT_VALIDATED) }
    // A hint that was met and no longer is turns into an error.
    LaunchedEffect(isValid) {
        // Runs only when isValid changes. Tracing the letter rule: "1" gives NOT_VALIDATED, "1a"
        // gives VALIDATED, and deleting back to "1" gives ERROR. ERROR then stays until the rule
        // holds again, because isValid does not change in between.
        validationState = when {
            isValid -> ValidationState.VALIDATED
            !isValid && validationState == ValidationState.VALIDATED -> ValidationState.ERROR
            else -> ValidationState.NOT_VALIDATED
        }
    }
    // The effect sets the state after composition, so a row whose rule already holds when first
    // shown is drawn grey for one frame before it takes the success colour.
    val tint = when (validationState) {
        ValidationState.NOT_VALIDATED -> AppTypographyTokens.textColorSecondary
        ValidationState.VALIDATED -> AppTypographyTokens.textColorSuccess
        ValidationState.ERROR -> MaterialTheme.colors.error
    }
    Row(modifier = modifier, horizontalArrangement = Arrangement.spacedBy(LocalDimensions.current.small), verticalAlignment = Alignment.CenterVertically) {
        Text(text = text, color = tint, style = MaterialTheme.typography.body2)
        // The tick follows isValid directly rather than validationState, so it appears and
        // disappears in step with the rule itself.
        if (isValid) Icon(painter = painterResource(id = R.drawable.ic_check), contentDescription = null, tint = MaterialTheme.colors.primary)
    }
}
