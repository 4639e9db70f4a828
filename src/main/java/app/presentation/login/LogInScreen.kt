/*
 * Shows an email-and-password login form in a scaffold with a back-arrow top bar, a
 * forgot-password link and social login buttons, and hands the credentials to the view model as an
 * email log-in method. The field text and error messages live in remembered state. Two helper
 * functions validate it when the keyboard's next or done action fires, and they also decide on
 * every recomposition whether the login button is enabled. The view model's log-in state comes
 * back as collected state: loading draws a full-screen loader, generic errors go to the snackbar,
 * and the other outcomes become navigation events for the host or, for a verified device, a repeat
 * login. Social login errors share the same snackbar.
 */
package app.presentation.login

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.presentation.viewmodel.auth.LogInComposeViewModel
import app.ui.component2.FormTextField
import app.ui.component2.FullScreenLoader
import designsystem.PrimaryButton
import designsystem.TopBar
import errors.formatErrorMessage
import locale.appLocale
import localization.translate
import social.SocialLogInButtons
import translation.TranslationKey
import validation.isValidEmail

/**
 * Navigation happens only through the navigate callback, which the host maps to its own
 * destinations. The default model comes from viewModel(), so it is scoped to the nearest view
 * model store owner rather than to this composable.
 */
@Composable
fun LogInScreen(
    navigate: (LogInNavigation) -> Unit,
    model: LogInComposeViewModel = viewModel()
) {
    // The controller is nullable, so each hide() below is a safe call and does nothing when no
    // controller is present.
    val keyboardController = LocalSoftwareKeyboardController.current
    val focusManager = LocalFocusManager.current
    // Its snackbar host state is shared by the three effects at the end of the content, so their
    // messages queue on one host.
    val scaffoldState = rememberScaffoldState()

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TopBar(
                title = translate(TranslationKey(appLocale().login.namespace, "LOGIN")),
                navigationIcon = {
                    IconButton(onClick = {
                        keyboardController?.hide()
                        navigate(LogInNavigation.NavigateBack)
                    }) {
                        Icon(imageVector = Icons.Default.ArrowBack, contentDescription = "")
                    }
                }
            )
        },
        snackbarHost = { SnackbarHost(it) }
    ) { contentPadding ->
        var email by remember { mutableStateOf("") }
        // The password is stored as typed, not trimmed like the email, so its spaces reach both
        // validation and login.
        var password by remember { mutableStateOf("") }
        // A null error hides the message. Errors are set only by the next and done actions and are
        // cleared on every edit, so a message disappears as soon as the user types again.
        var emailError by remember { mutableStateOf<String?>(null) }
        var passwordError by remember { mutableStateOf<String?>(null) }
        // Collection pauses while the lifecycle is below started, so state changes during that
        // time are picked up on return.
        val logInState by model.logInState.collectAsStateWithLifecycle()

        // The Box stacks its children, so the loader drawn after the column covers the form.
        Box(modifier = Modifier.padding(contentPadding)) {
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .padding(16.dp)
            ) {
                EmailField(
                    value = email,
                    onValueChange = {
                        email = it.trim()
                        emailError = null
                    },
                    onNext = {
                        focusManager.moveFocus(FocusDirection.Next)
                        emailError = emailErrorMessage(email)
                    },
                    errorMessage = emailError
                )
                // Done validates both fields and calls login only when both helpers return null.
                // For example, a valid email with an empty password sets passwordError to the
                // empty-fields text and sends nothing.
                PasswordField(
                    value = password,
                    onValueChange = {
                        password = it
                        passwordError = null
                    },
                    onDone = {
                        keyboardController?.hide()
                        emailError = emailErrorMessage(email)
                        passwordError = passwordErrorMessage(password)
                        if (emailError == null && passwordError == null) {
                            model.login(LogInMethod.Email(email, password))
                        }
                    },
                    modifier = Modifier.padding(top = 16.dp),
                    errorMessage = passwordError
                )
                // The enabled flag is recomputed from the current text on each recomposition, not
                // from the stored error strings. So the button follows validity even when no error
                // is shown, and its click logs in without validating again.
                PrimaryButton(
                    modifier = Modifier
                        .padding(top = 32.dp)
                        .fillMaxWidth(),
                    enabled = emailErrorMessage(email) == null && passwordErrorMessage(password) == null,
                    onClick = {
                        keyboardController?.hide()
                        model.login(LogInMethod.Email(email, password))
                    }
                ) {
                    Text(text = translate(TranslationKey(appLocale().login.namespace, "LOGIN")))
                }
                // The title is translated again when clicked and passed with a fixed address, and
                // the host decides how to open it.
                ClickableText(
                    text = AnnotatedString(
                        translate(TranslationKey(appLocale().auth.namespace, "LINK_FORGOT_PASSWORD"))
                    ),
                    modifier = Modifier.padding(top = 16.dp),
                    style = MaterialTheme.typography.body2.copy(
                        color = MaterialTheme.colors.secondary,
                        textDecoration = TextDecoration.Underline
                    ),
                    onClick = {
                        val title = translate(TranslationKey(appLocale().auth.namespace, "LINK_FORGOT_PASSWORD"))
                        navigate(
                            LogInNavigation.OpenForgotPasswordLink(
                                title,
                                "https://cdn.example/api/redirector/forgot-password"
                            )
                        )
                    }
                )
                // Arguments are positional: the heading text, then the two option callbacks, each
                // of which only emits a navigation event.
                SocialLogInButtons(
                    translate(TranslationKey(appLocale().auth.namespace, "LOGIN_SOCIAL")),
                    { navigate(LogInNavigation.SocialLoginOptionOne) },
                    { navigate(LogInNavigation.SocialLoginOptionTwo) },
                    Modifier.padding(top = 16.dp)
                )
            }

            if (logInState == LogInComposeViewModel.LogInState.Loading) {
                FullScreenLoader()
            }

            // Only the Other error variant reaches the snackbar; other LogInError subtypes yield a
            // null message here.
            val error = (logInState as? LogInComposeViewModel.LogInState.LogInError.Other)?.message
            // The context is read here during composition because a composition local cannot be
            // read inside the LaunchedEffect body below.
            val errorMessage = error?.let { formatErrorMessage(it, LocalContext.current) }
            // The effect restarts whenever logInState changes, which cancels any snackbar still
            // showing for the previous state.
            LaunchedEffect(logInState) {
                errorMessage?.let { scaffoldState.snackbarHostState.showSnackbar(it) }
            }

            // Each outcome that leaves the form (home, a challenge, a dialog) goes to the host as a
            // navigation event; a verified device logs in again with the method it was asked for.
            LaunchedEffect(logInState) {
                // Capturing the state in a local val lets the is-branches smart-cast to read the
                // fields of each subtype.
                when (val state = logInState) {
                    LogInComposeViewModel.LogInState.Success -> navigate(LogInNavigation.NavigateToMain)
                    LogInComposeViewModel.LogInState.LogInError.PasswordExpired -> navigate(LogInNavigation.ShowChangePassword)
                    is LogInComposeViewModel.LogInState.LogInError.OtpRequired -> navigate(
                        if (state.logInMethod.otpCode == null) LogInNavigation.LoginWithOtp(state.logInMethod)
                        else LogInNavigation.LoginWithSecondOtp(state.logInMethod)
                    )
                    is LogInComposeViewModel.LogInState.LogInError.CaptchaRequired ->
                        navigate(LogInNavigation.LoginWithCaptcha(state.logInMethod, state.requireCaptcha))
                    is LogInComposeViewModel.LogInState.LogInError.DeviceNotTrusted ->
                        navigate(LogInNavigation.ShowWhiteListedDialog(state.ip))
                    is LogInComposeViewModel.LogInState.LogInError.AccountDoesNotExist -> navigate(LogInNavigation.NavigateToWelcome)
                    is LogInComposeViewModel.LogInState.LogInError.KountVerificationError ->
                        scaffoldState.snackbarHostState.showSnackbar(state.message)
                    // A verified device repeats the login with the method the model returns. If
                    // that method is null, nothing happens.
                    LogInComposeViewModel.LogInState.DeviceVerified -> model.getLoginMethod()?.let { model.login(it) }
                    else -> Unit
                }
            }

            // This value is the effect key. The effect reruns when a recomposition sees a
            // different value and shows that error's message.
            val socialLoginError = model.socialLoginError
            LaunchedEffect(socialLoginError) {
                model.socialLoginError?.let { loginError ->
                    scaffoldState.snackbarHostState.showSnackbar(loginError.errorMessage)
                }
            }
        }
    }
}

/**
 * Both the keyboard action and a hardware Enter or Tab key-up lead to the same onNext, which moves
 * focus and validates the email.
 */
@Composable
private fun EmailField(
    value: String,
    onValueChange: (String) -> Unit,
    onNext: () -> Unit,
    errorMessage: String? = null
) {
    // Returning true consumes the key event, while false lets it propagate. So Tab on an empty
    // field still gets the default focus handling, and only the key-up of a filled field is taken
    // over.
    FormTextField(
        value = value,
        onValueChange = onValueChange,
        // a hardware Enter or Tab on a filled field acts like the IME "next" action
        modifier = Modifier.onKeyEvent { event ->
            if (event.type == KeyEventType.KeyUp &&
                (event.key == Key.Enter || event.key == Key.Tab) &&
                value.isNotEmpty()
            ) {
                onNext()
                true
            } else {
                false
            }
        },
        label = { Text("Email") },
        placeholder = { Text("name@mail.example") },
        isError = !errorMessage.isNullOrBlank(),
        supportingText = { Text(errorMessage ?: "") },
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Email, imeAction = ImeAction.Next),
        keyboardActions = KeyboardActions(onAny = { onNext() }),
        singleLine = true,
        suffix = {}
    )
}

/**
 * Visibility of the password is kept inside this field, and the caller only sees the text and the
 * done action.
 */
@Composable
private fun PasswordField(
    value: String,
    onValueChange: (String) -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    errorMessage: String? = null
) {
    // The toggle is remembered per field instance, so the password is hidden again whenever the
    // field leaves and re-enters composition.
    var passwordVisible by remember { mutableStateOf(false) }
    FormTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier,
        label = { Text("Password") },
        placeholder = { Text("********") },
        trailingIcon = {
            // drawable ids for the visible / hidden password icons
            val iconRes = if (passwordVisible) 2131231109 else 2131231110
            IconButton(onClick = { passwordVisible = !passwordVisible }) {
                // The painter is loaded from whichever of the two drawable ids matches the current
                // visibility.
                Icon(painter = painterResource(id = iconRes), contentDescription = "")
            }
        },
        isError = !errorMessage.isNullOrBlank(),
        supportingText = { Text(errorMessage ?: "") },
        visualTransformation = if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation(),
        keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Password, imeAction = ImeAction.Done),
        keyboardActions = KeyboardActions(onAny = { onDone() }),
        singleLine = true
    )
}

/**
 * The blank check runs first, so "   " gives the empty-fields text, while "abc" fails the format
 * check and gives the invalid-email text built from the input. Null means valid, and callers treat
 * only null as passing.
 */
private fun emailErrorMessage(email: String): String? =
    if (email.isBlank()) {
        translate(TranslationKey(appLocale().common.namespace, "COMMON_ERROR_EMPTY_FIELDS"))
    } else if (!isValidEmail(email)) {
        translate(appLocale().validation.invalidEmail(email))
    } else {
        null
    }

/**
 * Only blankness is checked, so any non-blank password, even a single character, returns null and
 * passes.
 */
private fun passwordErrorMessage(password: String): String? =
    if (password.isBlank()) {
        translate(TranslationKey(appLocale().common.namespace, "COMMON_ERROR_EMPTY_FIELDS"))
    } else {
        null
    }
