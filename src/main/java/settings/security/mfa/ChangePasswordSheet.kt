/*
 * Shows a password-change form that collects the current password, a new password and its
 * confirmation, and submits them through a callback only when the two new entries match. The
 * public composable gets a Hilt view model, collects its change-password and token-refresh states,
 * and passes them to a private composable along with lambdas that call the view model. The private
 * composable keeps the field text in remembered state. When a change response reports success, it
 * either calls onPasswordChanged directly or, when showDismissButton is true, first asks for a
 * token refresh and calls onPasswordChanged once a refresh state arrives. A failed change shows a
 * localized snackbar message.
 */
package settings.security.mfa

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.R
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost
import com.torrerix.android.presentation.viewmodel.settings.security.ChangePasswordViewModel
import kotlinx.coroutines.launch
import localization.StringResolver
import localization.LocalizableString
import app.di2.Default
import app.state.UiState
import app.ui.component.PasswordSafetyProtocolBox
import app.ui.component.primaryButton
import app.ui.component2.TorrerixTextField
import app.ui.component2.ResponseHandler
import app.theme2.TorrerixColors
import app.theme2.LocalDimensions
import app.security.mfa.ChangePasswordResponse

/**
 * Connects ChangePasswordViewModel to the form; modifier and showDismissButton pass straight
 * through, and onPasswordChanged runs after the change succeeds, or after the token refresh when
 * showDismissButton is true.
 */
@Composable
fun ChangePasswordSheet(
    modifier: Modifier = Modifier,
    showDismissButton: Boolean = false,
    onPasswordChanged: () -> Unit
) {
    // Previews render the sheet without a view model
    if (LocalInspectionMode.current) {
        // Idle states and no-op callbacks let the layout render with nothing submitted, and
        // showDismissButton is forced true so the alert text appears too.
        showChangePasswordSheet(
            showDismissButton = true,
            onPasswordChanged = {},
            changePasswordResultState = UiState.Idle,
            refreshedTokenState = UiState.Idle,
            refreshToken = {},
            onSubmitChangePassword = { _, _, _ -> }
        )
        // Returning here keeps hiltViewModel from being called in inspection mode.
        return
    }
    // hiltViewModel ties the view model to the current ViewModelStoreOwner, so it outlives
    // recomposition and keeps its state flows.
    val changePasswordVM: ChangePasswordViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and each
    // new value recomposes the form.
    val changePasswordResultState by changePasswordVM.changePasswordResponse.collectAsStateWithLifecycle()
    val refreshedTokenState by changePasswordVM.refreshedToken.collectAsStateWithLifecycle()

    showChangePasswordSheet(
        modifier,
        showDismissButton,
        onPasswordChanged,
        changePasswordResultState,
        refreshedTokenState,
        refreshToken = {
            changePasswordVM.refreshToken()
        }, onSubmitChangePassword = { currentPassword, newPassword, confirmPassword ->
            changePasswordVM.changePassword(currentPassword, newPassword, confirmPassword)
        }
    )
}

/**
 * Takes no view model: results come in as UiState values and actions go out through refreshToken
 * and onSubmitChangePassword, so the form only reacts to whatever states the caller supplies.
 */
@Composable
private fun showChangePasswordSheet(
    modifier: Modifier = Modifier,
    showDismissButton: Boolean = false,
    onPasswordChanged: () -> Unit,
    changePasswordResultState: UiState<ChangePasswordResponse>,
    refreshedTokenState: UiState<Boolean>,
    refreshToken : () -> Unit,
    onSubmitChangePassword: (String, String, String) -> Unit
) {
    val dimensions = LocalDimensions.current

    // Plain remember keeps the text across recomposition but not across a configuration change.
    var currentPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    var confirmPassword by remember { mutableStateOf("") }
    // Holds the localized mismatch message, and an empty string means no error; only the
    // confirmation field displays it.
    var confirmError by remember { mutableStateOf("") }
    // The same host state is shared by the failure snackbar and TorrerixSnackbarHost at the bottom
    // of the Box.
    val snackbarHostState = remember { SnackbarHostState() }
    val scope = rememberCoroutineScope()

    // The Box lets the snackbar host, added after the Column, draw over the scrolling form.
    Box(modifier = modifier) {
    Column(
        modifier = Modifier
            .padding(dimensions.paddingMedium)
            .verticalScroll(rememberScrollState())
    ) {
    Text(
        text = StringResolver.resolve(
            LocalizableString(
                Default.settingsMessages.source,
                "SECURITY_PASSWORD_MODAL_TITLE"
            )
        ).uppercase(),
        modifier = Modifier.padding(top = dimensions.paddingMedium, bottom = dimensions.paddingMedium),
        color = TorrerixColors.textPrimary,
        letterSpacing = 2.sp,
        style = MaterialTheme.typography.h5.copy(fontWeight = FontWeight.Black)
    )

    // The extra alert text appears only in the dismissible variant.
    if(showDismissButton)
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    Default.settingsMessages.source,
                    "PASSWORD_PROTECT_ACCOUNT_ALERT"
                )
            ),
            modifier = Modifier.padding(bottom = dimensions.paddingMedium),
            style = MaterialTheme.typography.body2.copy(color = TorrerixColors.textSecondary)
        )

    PasswordSafetyProtocolBox()

    ChangePasswordField(
        value = currentPassword,
        onValueChange = { currentPassword = it },
        modifier = Modifier.padding(top = dimensions.paddingMedium),
        label = StringResolver.resolve(
            LocalizableString(
                Default.settingsMessages.source,
                "SECURITY_PASSWORD_CURRENT_PASSWORD"
            )
        )
    )

    // Editing the new password rechecks the match only once the confirmation has text or an error
    // is already showing. For example, with the confirmation empty, typing "abc" sets no error;
    // with confirmation "abd", it sets the mismatch message; changing the new password to "abd"
    // then clears the error to "".
    ChangePasswordField(
        value = newPassword,
        onValueChange = {
            newPassword = it
            if (confirmPassword.isNotEmpty() || confirmError.isNotEmpty())
                confirmError = if (newPassword != confirmPassword)
                    StringResolver.resolve(
                    LocalizableString(
                        Default.signupMessages.source,
                        "VALIDATION_PASSWORD_CONFIRM_MATCH"
                    )
                    )
                else ""
        },
        modifier = Modifier.padding(top = dimensions.paddingMedium),
        label  = StringResolver.resolve(
            LocalizableString(
                Default.settingsMessages.source,
                "SECURITY_PASSWORD_NEW_PASSWORD"
            )
        )
    )

    // Every confirmation edit recompares the two entries. With new "abc", typing "a" shows the
    // error until the confirmation reads exactly "abc".
    ChangePasswordField(
        value = confirmPassword,
        onValueChange = {
            confirmPassword = it
            confirmError = if (newPassword != confirmPassword)
                StringResolver.resolve(
                LocalizableString(
                    Default.signupMessages.source,
                    "VALIDATION_PASSWORD_CONFIRM_MATCH"
                )
                )
            else ""
        },
        modifier = Modifier.padding(top = dimensions.paddingMedium),
        error = confirmError,
        label =  StringResolver.resolve(
            LocalizableString(
                Default.settingsMessages.source,
                "SECURITY_PASSWORD_NEW_PASSWORD_CONFIRM"
            )
        )
    )

    // The button is enabled only when the current and new passwords are non-empty and the
    // confirmation matches. The current password is not compared with the new one.
    val isValid = currentPassword.isNotEmpty()
            && newPassword.isNotEmpty() && newPassword == confirmPassword

    primaryButton(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = dimensions.paddingMedium, bottom = dimensions.paddingMedium),
        enabled = isValid,
        onClick = {
            if (newPassword == confirmPassword) {
                // All three values go to the callback, so the view model receives the confirmation
                // as well.
                onSubmitChangePassword(currentPassword, newPassword, confirmPassword)
            }
        }
    ) {
        Text(
            text = StringResolver.resolve(
                LocalizableString(
                    Default.settingsMessages.source,
                    "SECURITY_PASSWORD_MODAL_TITLE"
                )
            )
        )
    }
    }

    // The effect is keyed on the response, so it runs once for each distinct response value rather
    // than on every recomposition.
    ResponseHandler(changePasswordResultState, snackbarHostState) { response: ChangePasswordResponse ->
        LaunchedEffect(response) {
            if (response.changed) {
                // The token is refreshed first; onPasswordChanged follows once it arrives
                if (showDismissButton) {
                    // onPasswordChanged is then called from the refresh handler below.
                    refreshToken()
                } else {
                    onPasswordChanged()
                }
            } else {
                // Launching in the remembered scope means the snackbar is not cancelled when this
                // LaunchedEffect leaves composition or its key changes.
                scope.launch {
                    val errorText = StringResolver.resolve(
                        LocalizableString(
                            Default.settingsMessages.source,
                            "SECURITY_PASSWORD_CHANGED_ERROR_MESSAGE"
                        )
                    )
                    // showSnackbar suspends until the snackbar is dismissed or times out.
                    snackbarHostState.showSnackbar(errorText)
                }
            }
        }
    }

    // The Boolean is used only as the effect key; onPasswordChanged runs for whichever value
    // arrives, true or false.
    ResponseHandler(refreshedTokenState, snackbarHostState) { refreshed: Boolean ->
        LaunchedEffect(refreshed) {
            onPasswordChanged()
        }
    }

    TorrerixSnackbarHost(snackbarHostState = snackbarHostState)
}
}

/**
 * Single-line password input with a show/hide toggle, an error line, and focus that moves to the
 * next field on Enter or the keyboard's Next action.
 */
@Composable
private fun ChangePasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    error: String? = null,
    label: String,

) {
    // Each field has its own visibility flag, so toggling one field does not reveal the others.
    var isVisible by remember { mutableStateOf(false) }
    val focusManager = LocalFocusManager.current


    // A hardware Enter on key-up moves focus down only when the field has text, and returning true
    // consumes that event. An empty field lets the key pass through.
    TorrerixTextField(value, onValueChange,
        modifier.onKeyEvent { event ->
            if (event.type == KeyEventType.KeyUp && event.key == Key.Enter && value.isNotEmpty()) {
                focusManager.moveFocus(FocusDirection.Down)
                true
            } else {
                false
            }
        },
        textStyle = LocalTextStyle.current.copy(color = TorrerixColors.textPrimary),
        placeholder = {
            Text(label, color = TorrerixColors.textTertiary)
        },
        trailingIcon = {
            IconButton(onClick = { isVisible = !isVisible }) {
                // The icon offers the opposite state: it shows the visibility-off image while the
                // text is revealed.
                Icon(
                    painter = painterResource(if (isVisible) R.drawable.ic_visibility_off else R.drawable.ic_visibility),
                    contentDescription = "",
                    tint = TorrerixColors.textSecondary
                )
            }
        },
        isError = error?.isNotBlank() == true,
        supportingText = {
            Text(error ?: "")
        } ,
        visualTransformation = if (isVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onNext = { focusManager.moveFocus(FocusDirection.Down) }),
        singleLine = true,
    )
}
