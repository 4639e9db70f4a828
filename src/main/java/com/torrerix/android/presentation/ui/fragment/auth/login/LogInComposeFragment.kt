/*
 * Hosts a Compose login screen inside a fragment and turns the screen's navigation events into
 * Android actions: nav-graph moves, Facebook and Google sign-in, captcha and OTP steps, and the
 * change-password and white-list dialogs. Most sign-in paths end by passing a LogInMethod to the
 * view model's login, so each dialog or platform result loops back as a new login attempt. From
 * onCreate to onDestroy the fragment listens to its child fragment manager so 2FA dialogs get a
 * back action. While the fragment is started, a deep link arriving through onNewIntent can close
 * the white-list dialog and send its verification code to the view model.
 */
package com.torrerix.android.presentation.ui.fragment.auth.login

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentOnAttachListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import com.torrerix.android.R
import com.torrerix.android.common.presentation.ui.dialog.TwoFactorGenericAuthenticationDialog
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.presentation.ui.dialog.ChangePasswordBottomSheetDialog
import com.torrerix.android.presentation.ui.dialog.WhiteListedLogInDialog
import com.torrerix.android.presentation.ui.fragment.welcome.WelcomeDirections
import app.presentation.login.LogInNavigation
import app.presentation.login.LogInScreen
import com.torrerix.android.presentation.viewmodel.auth.LogInComposeViewModel
import com.torrerix.android.utils.navigateSafely
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import dagger.hilt.android.AndroidEntryPoint
import app.error.HandledException
import events.FragmentEventHandler
import kotlinx.coroutines.launch
import localization.localizationComponent
import app.message.handler.MessageHandler
import parcel.toParcelable
import permissions.LoginPermissions
import text.LocalizedText
import app.theme2.TorrerixTheme
import translation.localize
import app.captcha.CaptchaVerifier

/**
 * Fragment host for the Compose-based Login screen.
 *
 * Owns:
 *   - [LogInComposeViewModel] via [viewModels]
 *   - Facebook SDK callback / result launcher
 *   - Google Credential Manager launcher
 *   - White list deep-link interception
 *   - Callback bindings into [TwoFactorGenericAuthenticationDialog]
 *
 * Hosts [LogInScreen] inside a [ComposeView]. Navigation events emitted
 * by the screen are handled by [handleNavigation].
 */
@AndroidEntryPoint
class LogInComposeFragment : Hilt_LogInComposeFragment(), FragmentEventHandler, FragmentOnAttachListener {

    /**
     * Scoped to this fragment; the same instance is given to LogInScreen as its model and receives
     * every login call made here.
     */
    private val viewModel by viewModels<LogInComposeViewModel>()

    /**
     * Shared by the result contract below and the callback registered in onViewCreated; it routes
     * the Facebook activity result into that callback.
     */
    private val callbackManager = CallbackManager.Factory.create()
    /**
     * Registered at construction, because activity result launchers must be registered before the
     * fragment is created; loginWithFacebook launches it only when no usable token is cached.
     */
    private val facebookLoginLauncher = registerForActivityResult(
        LoginManager.getInstance().createLogInActivityResultContract(callbackManager)
    ) { result ->
        // Facebook SDK delivers the token via the [FacebookCallback]
        // registered in onViewCreated; nothing to do here.
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Paired with the removal in onDestroy; while registered, each child fragment attached
        // through childFragmentManager is passed to onAttachFragment.
        childFragmentManager.addFragmentOnAttachListener(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // A ComposeView is returned instead of an inflated layout, and handleNavigation is passed
        // as a function reference so every navigation event from the screen comes back to this
        // fragment.
        return ComposeView(requireContext()).apply {
            setContent {
                TorrerixTheme {
                    LogInScreen(
                        navigate = ::handleNavigation,
                        model = viewModel
                    )
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bound to callbackManager, so results delivered through facebookLoginLauncher arrive in
        // this callback.
        LoginManager.getInstance().registerCallback(
            callbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(result: LoginResult) {
                    // A fresh token from the Facebook flow takes the same path as a cached valid
                    // token in loginWithFacebook.
                    viewModel.login(LogInMethod.Facebook(result.accessToken))
                }

                override fun onCancel() {
                    // User backed out of the Facebook flow.
                }

                override fun onError(error: FacebookException) {
                    // Falls back to the exception's toString when it has no message, so the view
                    // model always gets non-null text.
                    viewModel.onSocialLoginError(error.message ?: error.toString(), error)
                }
            }
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the onCreate registration so the listener does not outlive the fragment.
        childFragmentManager.removeFragmentOnAttachListener(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Links are acted on only while the fragment is at least STARTED; an intent arriving while
        // stopped is dropped, not queued.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            val link = intent?.data?.path
            // Only a URI whose path equals the white-list endpoint string resource counts as
            // device verification; a null intent or any other path is ignored.
            if (link == getString(R.string.ends_point_white_list)) {
                // Nothing happens when the link has no deviceVerificationCode; with a code, the
                // white-list dialog is closed first and then the code goes to the view model.
                extractDeviceVerificationCode(intent)?.let { code ->
                    dismissWhiteListedDialog()
                    viewModel.verifyDeviceWithKount(code)
                }
            }
        }
    }

    override fun onAttachFragment(fragmentManager: FragmentManager, fragment: Fragment) {
        // Only 2FA dialogs get a back action, which leads to the problems-with-MFA screen for the
        // current login method.
        if (fragment is TwoFactorGenericAuthenticationDialog) {
            fragment.onBackClick = { navigateToLoginMethod() }
        }
    }

    // region === Navigation routing ===

    private fun handleNavigation(destination: LogInNavigation) {
        // Maps each LogInNavigation case to one action: a nav-graph move, a platform sign-in flow,
        // or a dialog or captcha whose result re-enters viewModel.login.
        when (destination) {
            LogInNavigation.NavigateBack -> findNavController().navigateUp()

            LogInNavigation.NavigateToWelcome -> {
                val navController = findNavController()
                // The current entry is popped before navigating, so Welcome is not stacked above
                // login and back does not return here.
                navController.popBackStack()
                navController.navigateSafely(
                    WelcomeDirections.actionToWelcome()
                )
            }
            LogInNavigation.NavigateToMain -> navigateToMainFragment()

            is LogInNavigation.OpenForgotPasswordLink -> {
                val navController = findNavController()
                val action = LoginFragmentDirections
                    .actionLoginFragmentToGenericWebViewFragment(
                        destination.title,
                        destination.url
                    )
                // Opens the forgot-password page in the generic web view, using the title and URL
                // carried by the event.
                navController.navigateSafely(action)
            }

            is LogInNavigation.LoginWithCaptcha -> {
                // The captcha response is attached to the same method and login is retried; if
                // verification fails, no callback runs and no retry happens.
                requestCaptcha(destination.requireCaptcha) { captcha ->
                    loginWithCaptcha(destination, captcha)
                }
            }

            is LogInNavigation.LoginWithOtp -> {
                // Both OTP cases share one dialog; only the method object that receives the code
                // differs.
                showTwoFactorDialog { code -> submitOtpCode(destination, code) }
            }

            is LogInNavigation.LoginWithSecondOtp -> {
                showTwoFactorDialog { code -> submitSecondOtpCode(destination, code) }
            }

            is LogInNavigation.ShowWhiteListedDialog -> showWhiteListedDialog(destination.ip)
            LogInNavigation.ShowChangePassword -> showChangePasswordDialog()
            LogInNavigation.SocialLoginOptionTwo -> loginWithFacebook()
            LogInNavigation.SocialLoginOptionOne -> loginWithGoogle()

        }
    }

    // endregion === Navigation routing ===

    // region === Login flows ===

    private fun loginWithFacebook() {
        // A cached, unexpired token skips the Facebook UI; otherwise the launcher asks for the
        // default permission set and the result reaches the callback in onViewCreated.
        val token = AccessToken.getCurrentAccessToken()
        if (token != null && !token.isExpired) {
            viewModel.login(LogInMethod.Facebook(token))
        } else {
            facebookLoginLauncher.launch(LoginPermissions.DEFAULT.permissions)
        }
    }

    private fun loginWithGoogle() {
        // The request holds this sign-in-with-Google option as its only credential option.
        val googleIdOption = GetSignInWithGoogleOption.Builder(
            "GOOGLE_SERVER_CLIENT_ID_PLACEHOLDER.apps.googleusercontent.com"
        ).build()
        val request = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()
        val credentialManager = CredentialManager.create(requireContext())
        // getCredential suspends, so it runs in lifecycleScope, which is cancelled if the fragment
        // is destroyed while the picker is open.
        lifecycleScope.launch {
            // Also catches the HandledException thrown by handleGoogleCredential, so both picker
            // failures and a wrong credential type end in onSocialLoginError.
            runCatching {
                val result = credentialManager.getCredential(requireContext(), request)
                handleGoogleCredential(result)
            }.onFailure { error ->
                viewModel.onSocialLoginError(
                    "Error ${error.message}",
                    HandledException(MessageHandler(codeOrLocizeMsg = error.message))
                )
            }
        }
    }

    private fun handleGoogleCredential(result: GetCredentialResponse) {
        val credential = result.credential
        // Any credential other than a Google ID token is rejected with a localized server-error
        // message; the throw is caught by runCatching in loginWithGoogle.
        if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            val resources = localizationComponent().loginResources()
            val message = localize(LocalizedText(resources.namespace(), "KOUNT_ACCESS_SERVER_ERROR"))
            throw HandledException(
                MessageHandler(
                    codeOrLocizeMsg = message
                )
            )
        }
        val googleCredential =
            GoogleIdTokenCredential.createFrom(
                credential.data
            )
        // Only the ID token string from the parsed credential is sent on, wrapped as a Google
        // login method.
        viewModel.login(LogInMethod.Google(googleCredential.idToken))
    }

    // endregion === Login flows ===

    // region === Captcha & OTP helpers ===

    private fun loginWithCaptcha(
        destination: LogInNavigation.LoginWithCaptcha,
        it: CaptchaResponse
    ) {
        // Re-issue the original login method with the captcha response
        // attached.
        when (val method = destination.method) {
            is LogInMethod.Email -> method.captcha = it.toParcelable()
            else -> { /* Other methods do not require captcha attachment. */ }
        }
        // The method was changed in place, so an Email login carries the captcha on this retry
        // while other methods are retried unchanged.
        viewModel.login(destination.method)
    }

    private fun submitOtpCode(destination: LogInNavigation.LoginWithOtp, it: String) {
        // The code is written into the method carried by the event, and that same method is sent
        // again, now holding the code.
        destination.method.otpCode = it
        viewModel.login(destination.method)
    }

    private fun submitSecondOtpCode(destination: LogInNavigation.LoginWithSecondOtp, it: String) {
        // Same as submitOtpCode, but for the method carried by the second OTP step.
        destination.method.otpCode = it
        viewModel.login(destination.method)
    }

    /**
     * Verifies the captcha described by [requireCaptcha] then passes
     * the response to [onCaptchaResponse].
     */
    private fun requestCaptcha(
        requireCaptcha: RequireCaptcha,
        onCaptchaResponse: (CaptchaResponse) -> Unit
    ) {
        // The verifier is built from the host activity, not the fragment, using the captcha
        // requirements sent by the screen.
        val verifier = CaptchaVerifier.create(requireActivity(), requireCaptcha)
        verifier.verify(onCaptchaResponse::invoke) { error ->
            // Captcha verification failures are ignored.
        }
    }

    private fun navigateToLoginMethod() {
        val navController = findNavController()
        // With no current login method there is nothing to pass on, so the back action does
        // nothing.
        val method = viewModel.getLoginMethod() ?: return
        navController.navigateSafely(
            LoginFragmentDirections.actionGoToProblemsWithMfa(method)
        )
    }

    // endregion === Captcha & OTP helpers ===

    // region === Dialog helpers ===

    /** Shows a 2FA input dialog and forwards the entered OTP code. */
    private fun showTwoFactorDialog(onOtpCode: (String) -> Unit) {
        val tag = "2fa_login_generic_dialog"
        // A dialog with this tag already in the child manager makes the call a no-op, so repeated
        // OTP events do not stack dialogs.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        TwoFactorGenericAuthenticationDialog
            .newInstance({ otpCode -> onOtpCode(otpCode) }, true)
            .let { it.showDialogSafely(childFragmentManager, tag) }
    }

    private fun showChangePasswordDialog() {
        val tag = "change_pass_dialog"
        // Same tag check as the 2FA dialog, so at most one change-password sheet is added at a
        // time.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        ChangePasswordBottomSheetDialog.newInstance(true)
            .let { it.showDialogSafely(childFragmentManager, tag) }
    }

    private fun showWhiteListedDialog(ip: String) {
        val tag = "white_listed_dialog"
        // Same tag check; a second white-list event while the dialog is up is ignored.
        if (childFragmentManager.findFragmentByTag(tag) != null) return
        WhiteListedLogInDialog.newInstance(ip)
            .let { it.showDialogSafely(childFragmentManager, tag) }
    }

    private fun dismissWhiteListedDialog() {
        // Uses the same tag as showWhiteListedDialog; if no dialog is found or it has another
        // type, nothing is dismissed.
        childFragmentManager.findFragmentByTag("white_listed_dialog")
            ?.let { it as? WhiteListedLogInDialog }
            ?.dismiss()
    }

    /** Shows the dialog, falling back to adding it through a transaction if showing fails. */
    private fun DialogFragment.showDialogSafely(fragmentManager: FragmentManager, tag: String) {
        // show can throw, for example after state is saved; the fallback adds the dialog through a
        // transaction committed with commitAllowingStateLoss, which does not throw in that state.
        runCatching { show(fragmentManager, tag) }
            .onFailure {
                fragmentManager.beginTransaction().apply {
                    add(this@showDialogSafely, tag)
                }.commitAllowingStateLoss()
            }
    }

    // endregion === Dialog helpers ===

    // region === Navigation host ===

    private fun navigateToMainFragment() {
        val navController = NavHostFragment.findNavController(this)
        // Skips navigation when the main fragment is already current, so repeated NavigateToMain
        // events do not push it twice; LOG_IN tells that screen where the user came from.
        if (navController.currentDestination?.id != R.id.mainFragment) {
            navController.navigateSafely(
                LoginFragmentDirections
                    .actionLoginFragmentToHomeComposeFragment(MainFragmentNavSource.LOG_IN)
            )
        }
    }

    private fun extractDeviceVerificationCode(intent: Intent?): String? {
        val data = intent?.data
        // getQueryParameter throws on opaque URIs, so they return null here; a null intent or null
        // data also yields null through the safe call.
        if (data != null && !data.isHierarchical) return null
        return data?.getQueryParameter("deviceVerificationCode")
    }

    // endregion === Navigation host ===

    companion object
}
