/*
 * Shows the choice of sign-up method and turns a Google or Facebook sign-in into a
 * SignUpCredentials value for the view model. The public SignUpMethodScreen gets the view model
 * through Hilt, collects its state and creates one CallbackManager. It shares that manager between
 * the Facebook login launcher and the callback that HandleFacebookLoginCallback registers, so
 * results from the launched login reach the success lambda. Google sign-in runs signInWithGoogle
 * in a coroutine to get an ID token, while Facebook reuses a current unexpired access token or
 * launches the login contract. Both paths add the state's countryId and accountType and call
 * onSignUpPartial; failures appear in the scaffold's snackbar, and signUpPartialResponse drives
 * the success callback.
 */
package signupui

import android.content.Context
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.tooling.preview.Preview
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import buttons.ActionButtonVariant
import buttons.bottomBarWithButton
import auth.SignUpCredentials
import com.torrerix.android.features.auth.presentation.viewmodel.SignUpMethodViewModel
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import components.FacebookAuthButton
import components.GoogleAuthButton
import components.ResponseErrorSnackbarEffect as ShowErrorSnackbarEffect
import components.basicTitleToolbar
import facebookauth.FacebookPermissions
import kotlinx.coroutines.launch
import localization.localized
import app.onboarding2.SignUpMethodScreenState
import stringkey.StringKey
import strings.appStrings
import theme.AppSpacing
import theme.AppTheme

/**
 * Passed to GetSignInWithGoogleOption.Builder as the server client ID that the returned ID token
 * is issued for.
 */
private const val GOOGLE_WEB_CLIENT_ID =
    "YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com"
/**
 * Compared with the returned credential's type before the credential data is parsed as a Google ID
 * token.
 */
private const val GOOGLE_ID_TOKEN_TYPE =
    "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL"

/**
 * Launches native Google Sign-In using Credential Manager.
 * 1. Uses CredentialManager + GetSignInWithGoogleOption to show the native Google Sign-in bottom sheet.
 * 2. Receives GoogleIdTokenCredential from result.
 * 3. Extracts the Google ID Token.
 * 4. Handles cancellation, errors, and unsupported device scenarios.
 *
 * @param context The Android context used to show the sign-in UI.
 * @param onToken Called with the Google ID Token string if sign-in is successful.
 * @param onError Called with an error message if sign-in fails, is cancelled, or unsupported.
 */
private suspend fun signInWithGoogle(
    context: Context,
    onToken: (String) -> Unit,
    onError: (String) -> Unit
) {
    // A new manager and request are built on every call, so each button press starts a fresh
    // credential request.
    val credentialManager = CredentialManager.create(context)
    // This option shows the Sign in with Google flow for an explicit button press rather than a
    // silent pick from saved accounts.
    val googleIdOption = GetSignInWithGoogleOption.Builder(GOOGLE_WEB_CLIENT_ID)
        .build()
    val request = GetCredentialRequest.Builder()
        .addCredentialOption(googleIdOption)
        .build()
    // Every failure inside this block, including parsing, goes to onError with the exception
    // message, or the localized UNEXPECTED_ERROR text when the message is null.
    try {
        // Suspends until the user picks an account or the request fails; a dismissed sheet or an
        // unsupported device surfaces here as a thrown exception.
        val result = credentialManager.getCredential(context, request)
        val credential = result.credential
        if (credential.type == GOOGLE_ID_TOKEN_TYPE) {
            // createFrom reads the token fields out of the credential's data bundle; if it throws,
            // the error also reaches onError.
            val googleIdTokenCredential = GoogleIdTokenCredential.createFrom(credential.data)
            // Only the raw ID token string leaves this function, and the caller wraps it into
            // GoogleCredentials.
            onToken(googleIdTokenCredential.idToken)
        }
    } catch (e: Throwable) {
        // Handles cancellation, errors, or devices that don't support Credential Manager
        onError(e.message ?: localized(StringKey(appStrings().errors.namespace, "UNEXPECTED_ERROR")))
    }
}

/**
 * Utility to handle Facebook registration callbacks.
 */
@Composable
private fun HandleFacebookLoginCallback(
    onSuccess: (LoginResult) -> Unit,
    onError: (FacebookException) -> Unit,
    callbackManager: CallbackManager,
) {
    // Keyed on Unit so the callback is registered once for the screen's lifetime; a changing key
    // would unregister and re-register on each change. The registered callback calls the latest
    // lambdas, so a login sends the current state's country and account type.
    val currentOnSuccess by rememberUpdatedState(onSuccess)
    val currentOnError by rememberUpdatedState(onError)
    DisposableEffect(Unit) {
        // The callback is registered on the LoginManager singleton against this callbackManager,
        // which receives the login results.
        LoginManager.getInstance()
            .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                // Delegates to the newest success lambda, which reads the state current at the
                // time of the login.
                override fun onSuccess(result: LoginResult) {
                    currentOnSuccess(result)
                }

                override fun onCancel() {
                }

                // Forwarded unchanged; the caller shows a snackbar only when the exception has a
                // message.
                override fun onError(error: FacebookException) {
                    currentOnError(error)
                }
            })

        // Unregistering when the screen leaves composition keeps the singleton LoginManager from
        // calling lambdas of a disposed screen.
        onDispose {
            LoginManager.getInstance().unregisterCallback(callbackManager)
        }
    }
}

/**
 * Used by the preview tool and by the public SignUpMethodScreen in inspection mode; it renders a
 * default-constructed state with no-op actions and the private screen's default CallbackManager.
 */
@Preview(showBackground = true, name = "Light Mode")
@Composable
private fun Preview() {
    AppTheme {
        SignUpMethodScreen(
            state = SignUpMethodScreenState(),
            onNavigateBack = {},
            onEmailSignUpSelect = {},
            onSignUpPartial = {},
            onLaunchFacebook = {},
            onSocialSignupSuccess = {}
        )
    }
}

/**
 * SignUpMethodScreen: Allows the user to select a method for signing up (Google, Facebook, or Email).
 * Provides social sign-in buttons and allows navigation to email signup.
 *
 * @param onEmailSignUpSelect Called when the user selects email signup
 */
@Composable
fun SignUpMethodScreen(
    onNavigateBack: () -> Unit,
    onEmailSignUpSelect: () -> Unit,
    onSocialSignupSuccess: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Returns early in inspection mode, so the preview never reaches hiltViewModel or the activity
    // result launcher.
    if (LocalInspectionMode.current) {
        Preview()
        return
    }
    val viewModel: SignUpMethodViewModel = hiltViewModel()
    // Collection pauses while the lifecycle is below STARTED, and each new state recomposes the
    // private screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Remembered so the same instance survives recomposition; the launcher contract and the
    // registered callback must share this one manager.
    val callbackManager = remember { CallbackManager.Factory.create() }
    // onResult is empty because the login outcome is delivered through callbackManager to the
    // callback from HandleFacebookLoginCallback.
    val launcher = rememberLauncherForActivityResult(
        contract = LoginManager.getInstance()
            .createLogInActivityResultContract(callbackManager),
        onResult = {}
    )
    // Passes callbackManager explicitly, so the private overload's default is only used by the
    // preview.
    SignUpMethodScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onEmailSignUpSelect = onEmailSignUpSelect,
        onSignUpPartial = viewModel::onSignUpPartial,
        onLaunchFacebook = {
            launcher.launch(FacebookPermissions.readPermissions)
        },
        onSocialSignupSuccess = onSocialSignupSuccess,
        modifier = modifier,
        callbackManager = callbackManager
    )
}

/**
 * Composable for displaying the SignUpMethodScreen UI.
 */
@Composable
private fun SignUpMethodScreen(
    state: SignUpMethodScreenState,
    onNavigateBack: () -> Unit,
    onEmailSignUpSelect: () -> Unit,
    onSignUpPartial: (SignUpCredentials) -> Unit,
    onLaunchFacebook: () -> Unit,
    onSocialSignupSuccess: () -> Unit,
    modifier: Modifier = Modifier,
    callbackManager: CallbackManager = remember { CallbackManager.Factory.create() }
) {
    val spacing = AppSpacing.current
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    // Tied to the composition, so pending sign-in and snackbar coroutines are cancelled when the
    // screen leaves.
    val coroutineScope = rememberCoroutineScope()

    // On success the access token and user ID are combined with the current country and account
    // type into FacebookCredentials.
    HandleFacebookLoginCallback(
        onSuccess = { loginResult ->
            val accessToken = loginResult.accessToken
            onSignUpPartial(
                SignUpCredentials.FacebookCredentials(
                    accessToken.token,
                    accessToken.userId,
                    state.countryId,
                    state.accountType
                )
            )
        },
        onError = {
            it.message?.let { message ->
                coroutineScope.launch {
                    // showSnackbar suspends until the snackbar is dismissed, so it runs in a
                    // launched coroutine instead of inside the callback.
                    scaffoldState.snackbarHostState.showSnackbar(message)
                }
            }
        },
        callbackManager = callbackManager
    )
    // Every action sits in the bottom bar: the social buttons, then the divider, then the email
    // button; the body only shows the title and the response effect.
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            basicTitleToolbar(
                title = localized(StringKey(appStrings().signUp.namespace, "CONFIRMATION_BUTTON_SUBMIT")),
                onBackClick = onNavigateBack,
                alpha = 0.2f
            )
        },
        bottomBar = {
            bottomBarWithButton(
                text = localized(StringKey(appStrings().signUp.namespace, "SIGNUP_EMAIL")),
                variant = ActionButtonVariant.PRIMARY,
                enabled = !state.isSignUpComplete,
                onClick = onEmailSignUpSelect
            ) {
                // Social sign-up buttons
                Row(
                    modifier = Modifier.padding(spacing.medium),
                    horizontalArrangement = Arrangement.spacedBy(spacing.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Disabled once state.isSignUpComplete is true, as are the Facebook and email
                    // buttons, so a finished sign-up cannot be started again.
                    GoogleAuthButton(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        enabled = !state.isSignUpComplete,
                        onClick = {
                            coroutineScope.launch {
                                // Suspends inside the launched coroutine; the token callback pairs
                                // the token with countryId and accountType from the state this
                                // lambda captured.
                                signInWithGoogle(
                                    context = context,
                                    onToken = { token ->
                                        onSignUpPartial(
                                            SignUpCredentials.GoogleCredentials(token, state.countryId, state.accountType)
                                        )
                                    },
                                    onError = { error ->
                                        coroutineScope.launch {
                                            // The onError lambda is not a suspend function, so
                                            // showing the snackbar needs its own launch in the
                                            // same scope.
                                            scaffoldState.snackbarHostState.showSnackbar(error)
                                        }
                                    }
                                )
                            }
                        }
                    )

                    // If a token already exists and has not expired, it goes straight into
                    // FacebookCredentials; otherwise onLaunchFacebook opens the login flow, and
                    // its result arrives through the registered callback.
                    FacebookAuthButton(
                        modifier = Modifier.fillMaxWidth().weight(1f),
                        enabled = !state.isSignUpComplete,
                        onClick = {
                            // Check if a token already exists:
                            val existing = AccessToken.getCurrentAccessToken()
                            if (existing != null && !existing.isExpired) {
                                // we already have a valid token —don’t re-prompt
                                onSignUpPartial(
                                    SignUpCredentials.FacebookCredentials(
                                        existing.token,
                                        existing.userId,
                                        state.countryId,
                                        state.accountType
                                    )
                                )
                            } else {
                                // launch the Activity contract:
                                onLaunchFacebook()
                            }
                        }
                    )
                }

                // Divider between social buttons and email option
                Row(
                    modifier = Modifier.padding(horizontal = spacing.medium),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // This divider and the one after the text both have weight 1f, so they split
                    // the remaining width equally around the OR label.
                    Divider(modifier = Modifier.fillMaxWidth().weight(1f))
                    // Muted with medium content alpha so the separator reads as secondary to the
                    // buttons.
                    Text(
                        text = localized(StringKey(appStrings().common.namespace, "OR")),
                        modifier = Modifier.padding(horizontal = spacing.small),
                        color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                        style = MaterialTheme.typography.body2
                    )
                    Divider(modifier = Modifier.fillMaxWidth().weight(1f))
                }
            }
        }
    ) { innerPadding ->
        Box(modifier = Modifier.padding(innerPadding)) {
            // Static heading; the screen's actions all live in the bottom bar.
            Text(
                text = localized(StringKey(appStrings().signUp.namespace, "SELECT_SIGNUP_METHOD")),
                modifier = Modifier.padding(horizontal = spacing.medium, vertical = spacing.large),
                style = MaterialTheme.typography.h6
            )
            // Shows errors as a snackbar and reports a successful social sign-up
            ShowErrorSnackbarEffect(state.signUpPartialResponse, scaffoldState.snackbarHostState, false) {
                // Keyed on Unit, so onSocialSignupSuccess runs once each time this block enters
                // composition rather than on every recomposition.
                LaunchedEffect(Unit) {
                    onSocialSignupSuccess()
                }
            }
        }
    }
}
