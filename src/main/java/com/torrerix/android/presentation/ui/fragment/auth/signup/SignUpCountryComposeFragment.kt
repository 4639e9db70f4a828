/*
 * Drives the sign-up step where the user picks a country and account type, and hosts the Compose
 * screen that reports user actions through handleNavigation. Each action either navigates (back,
 * credentials, web pages, home) or starts a sign-up, and every sign-up attempt and failure is
 * passed to the view model. For Facebook and Google, the chosen country and account type are first
 * stored in fields. The Facebook result arrives later through a callback that reads them back, and
 * the captcha branch reads them too. Captcha and Google failures are turned into a
 * HandledException and reported through onSocialSignUpError.
 */
package com.torrerix.android.presentation.ui.fragment.auth.signup

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.features.auth.domain.model.AccountType
import com.torrerix.android.presentation.ui.screen.auth.signup.SignUpCountryNavigation
import com.torrerix.android.presentation.ui.screen.auth.signup.signUpCountryScreen
import com.torrerix.android.presentation.viewmodel.auth.signup.SignUpCountryComposeViewModel
import com.torrerix.android.utils.getPrimaryLocale
import com.torrerix.android.utils.navigateSafely
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import com.google.android.libraries.identity.googleid.GetSignInWithGoogleOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import androidx.credentials.CredentialManager
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import app.captcha.CaptchaVerifier
import app.captcha2.CaptchaResponse
import app.captcha2.RequireCaptcha
import app.captcha.parcel.toParcelable
import app.currency2.Country
import app.error.HandledException
import app.message.handler.MessageHandler
import di.appEntryPoint
import localization.LocalizableString
import text.localize
import permissions.LoginPermissions
import localization.localizedString
import theme.AppTheme
import kotlinx.coroutines.launch

/**
 * Fragment for choosing the country and account type during sign-up.
 */
class SignUpCountryComposeFragment : Hilt_SignUpCountryComposeFragment() {

    /**
     * Fragment-scoped view model that receives every sign-up request (signUpSocial) and every
     * error (onSocialSignUpError) raised here.
     */
    private val viewModel: SignUpCountryComposeViewModel by viewModels()
    /**
     * The same manager is given to the login launcher's contract and to registerCallback, so a
     * Facebook login started by loginLauncher ends in the callback registered in onViewCreated.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()

    /**
     * These two fields are set when a Facebook or Google flow starts. While either is null, the
     * Facebook success callback and the captcha branch return without doing anything.
     */
    private var selectedCountry: Country? = null
    private var accountType: AccountType? = null

    /**
     * The launcher is created as a property initializer so that it is registered before the
     * fragment starts. The result lambda is empty because the outcome is delivered through
     * callbackManager instead.
     */
    private val loginLauncher =
        registerForActivityResult(
            LoginManager.getInstance().createLogInActivityResultContract(callbackManager),
        ) { }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): android.view.View = ComposeView(requireContext()).apply {
        // The screen does not navigate by itself: every user intent comes back as a
        // SignUpCountryNavigation value.
        setContent {
            AppTheme {
                signUpCountryScreen(
                    onNavigation = ::handleNavigation,
                )
            }
        }
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        LoginManager.getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(loginResult: LoginResult) {
                        // If no flow recorded a country and type, a successful login is dropped
                        // without signing up.
                        val country = selectedCountry ?: return
                        val type = accountType ?: return
                        viewModel.signUpSocial(
                            method = LogInMethod.Facebook(loginResult.accessToken),
                            accountType = type,
                            country = country,
                        )
                    }

                    // Cancelling the Facebook dialog is ignored, so the user simply stays on this
                    // screen.
                    override fun onCancel() = Unit

                    override fun onError(error: FacebookException) {
                        // FacebookException.message may be null, so the exception's string form is
                        // used instead.
                        viewModel.onSocialSignUpError(error.message ?: error.toString(), error)
                    }
                },
            )
    }

    private fun handleNavigation(destination: SignUpCountryNavigation) {
        // Only the language code is compared. For example, "es" from an es-MX locale picks the
        // first URL, and any other language picks the second.
        val locale = requireContext().getPrimaryLocale().language
        when (destination) {
            is SignUpCountryNavigation.Back -> findNavController().navigateUp()
            is SignUpCountryNavigation.SignUpCredentials -> {
                navigateSafely(
                    findNavController(),
                    SignUpCountryFragmentDirections.toSignUpCredentials(
                        type = destination.accountType,
                        country = destination.country.id,
                    ),
                )
            }
            is SignUpCountryNavigation.FacebookSignUp -> {
                // The selection is stored before login because the Facebook callback only receives
                // a LoginResult and has no access to destination.
                selectedCountry = destination.country
                accountType = destination.accountType
                signInWithFacebook(destination.country, destination.accountType)
            }
            is SignUpCountryNavigation.GoogleSignUp -> {
                selectedCountry = destination.country
                accountType = destination.accountType
                startGoogleSignIn(destination.country, destination.accountType)
            }
            is SignUpCountryNavigation.PrivacyPolicy -> openWebPage(
                url = if (locale == "es") "https://wallet.example/terminos-y-condiciones/" else "https://wallet.example/en/terms-and-conditions/",
                title = localizedString("SIGNUP:AGREEMENT_PRIVACY"),
            )
            is SignUpCountryNavigation.TermsOfService -> openWebPage(
                url = if (locale == "es") "https://wallet.example/terminos-y-condiciones/" else "https://wallet.example/en/terms-and-conditions/",
                title = localizedString("SIGNUP:AGREEMENT_TOS"),
            )
            is SignUpCountryNavigation.CaptchaValidation -> {
                // Captcha validation depends on the country and type stored by an earlier social
                // flow. If none was stored, no captcha is requested.
                val country = selectedCountry ?: return
                val type = accountType ?: return
                requestCaptcha(
                    requireCaptcha = destination.requireCaptcha,
                    onCaptchaResponse = { response ->
                        completeEmailCaptcha(destination, type, country, response)
                    },
                )
            }
            is SignUpCountryNavigation.Main -> navigateToMainSignUp()
        }
    }

    /**
     * Attaches the solved captcha and then resubmits the sign-up. Only LogInMethod.Email gets the
     * captcha, which is set on the method object from destination itself. Any other method is sent
     * again unchanged.
     */
    private fun completeEmailCaptcha(
        destination: SignUpCountryNavigation.CaptchaValidation,
        type: AccountType,
        country: Country,
        captchaResponse: CaptchaResponse,
    ) {
        val method = destination.method
        if (method is LogInMethod.Email) {
            method.captcha = captchaResponse.toParcelable()
        }
        viewModel.signUpSocial(
            method = method,
            accountType = type,
            country = country,
        )
    }

    private fun requestCaptcha(
        requireCaptcha: RequireCaptcha,
        onCaptchaResponse: (CaptchaResponse) -> Unit,
    ) {
        // On failure, the view model gets the localized message prefixed with "Error " plus a
        // HandledException carrying the same message, matching how the Google failure path reports
        // errors.
        CaptchaVerifier
            .create(requireActivity(), requireCaptcha)
            .verify(
                onSuccess = onCaptchaResponse,
                onFailure = {
                    val localeProvider = appEntryPoint().localeProvider()
                    val message = localize(LocalizableString(localeProvider.currentLanguage(), "KOUNT_ACCESS_SERVER_ERROR"))
                    viewModel.onSocialSignUpError(
                        "Error " + message,
                        HandledException(MessageHandler(codeOrLocizeMsg = message)),
                    )
                },
            )
    }

    /**
     * Requests only a Google sign-in credential for the given server client id, then hands the
     * response to handleGoogleResult inside the fragment's lifecycle scope.
     */
    private fun startGoogleSignIn(country: Country, accountType: AccountType) {
        val request =
            GetCredentialRequest.Builder()
                .addCredentialOption(
                    GetSignInWithGoogleOption.Builder("YOUR_SERVER_CLIENT_ID.apps.googleusercontent.com").build(),
                ).build()
        val credentialManager = CredentialManager.create(requireContext())
        lifecycleScope.launch {
            // runCatching covers both the getCredential failure (for example, a dismissed picker)
            // and the HandledException thrown by handleGoogleResult, so both reach
            // onSocialSignUpError.
            runCatching {
                val result = credentialManager.getCredential(requireContext(), request)
                handleGoogleResult(result, country, accountType)
            }.onFailure { error ->
                viewModel.onSocialSignUpError(
                    "Error " + error.message,
                    HandledException(MessageHandler(codeOrLocizeMsg = error.message)),
                )
            }
        }
    }

    private fun handleGoogleResult(result: GetCredentialResponse, country: Country, accountType: AccountType) {
        val credential = result.credential
        // Any credential type other than a Google ID token is rejected by throwing. The caller's
        // runCatching turns that into an error report.
        if (credential.type != GoogleIdTokenCredential.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL) {
            val localeProvider = appEntryPoint().localeProvider()
            val message = localize(LocalizableString(localeProvider.currentLanguage(), "KOUNT_ACCESS_SERVER_ERROR"))
            throw HandledException(MessageHandler(codeOrLocizeMsg = message))
        }
        // Parses the credential's data bundle so the ID token string can be sent as
        // LogInMethod.Google.
        val google = GoogleIdTokenCredential.createFrom(credential.data)
        viewModel.signUpSocial(
            method = LogInMethod.Google(google.idToken),
            accountType = accountType,
            country = country,
        )
    }

    private fun signInWithFacebook(country: Country, accountType: AccountType) {
        // A stored token that is non-null and not expired is reused, which skips the login UI. A
        // null or expired token opens the Facebook login, whose result comes back through the
        // callback.
        val accessToken = AccessToken.getCurrentAccessToken()
        if (accessToken != null && !accessToken.isExpired) {
            viewModel.signUpSocial(
                method = LogInMethod.Facebook(accessToken),
                accountType = accountType,
                country = country,
            )
        } else {
            loginLauncher.launch(LoginPermissions.DEFAULT.permissions)
        }
    }

    private fun navigateToMainSignUp() {
        // Navigates to home and marks the sign-up flow as the source.
        navigateSafely(
            NavHostFragment.findNavController(this),
            SignUpCountryFragmentDirections.toHomeCompose(MainFragmentNavSource.SIGN_UP),
        )
    }

    private fun openWebPage(url: String, title: String) {
        // Reuses the generic web view destination, which takes the page title and URL as
        // arguments.
        navigateSafely(
            findNavController(),
            SignUpCountryFragmentDirections.toGenericWebView(title, url),
        )
    }
}
