/*
 * Shows a transparent progress overlay while it works out where the app should start, based on the
 * signed-in user and any link in the activity's intent. A true connection status from
 * SplashActivity fetches the user together with the language dictionary. The result sets status
 * and then calls handleDeepLink, which reads the intent's path. From there it either routes
 * straight away, or starts a device, email, inviter or deep-link request whose observed result
 * routes later. Shared state is status, which is set before handleDeepLink runs, and redirectUrl.
 * Some handlers replace the activity's intent so that later reads of intent.data see new data.
 */
package com.torrerix.android.presentation.ui.fragment.auth

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.NavHostFragment
import base.dismissSnackbar
import base.showLayout
import base.showSuccessSnackbar
import app.ui.binding2.LayoutProgressBindingBase
import com.torrerix.android.R
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.models.auth.MainFragmentNavSource
import com.torrerix.android.features.auth.presentation.model.AuthDestination
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.activity.SplashActivity
import com.torrerix.android.presentation.ui.activity.WebViewActivity
import com.torrerix.android.presentation.ui.fragment.auth.login.LoginFragmentDirections
import com.torrerix.android.presentation.viewmodel.auth.SplashViewModel
import com.torrerix.android.presentation.viewmodel.auth.VerifyEmailConfirmViewModel
import com.torrerix.android.presentation.viewmodel.languages.LanguagesDictionaryViewModel
import com.torrerix.android.services.push.FirebaseMessageAction
import com.torrerix.android.services.push.FirebaseMessageType
import com.torrerix.android.utils.getPrimaryLocale
import com.torrerix.android.utils.navigateSafely
import com.torrerix.android.utils.openPlayStore
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.leanplum.Leanplum
import dagger.hilt.android.AndroidEntryPoint
import deeplink.DeepLinkResult
import di.getDefault
import errors.getDisplayText
import flowstate.renderStateWithError
import app.message.handler.MessageHandler
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.logging4.LogDispatcher
import resolver.StringResolver
import app.snackbar.SnackbarHelper
import localization.LocalizedStrings
import app.state.UiState
import app.auth2.VerificationType
import verification.handleResult

@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * PIN_PREFERENCE is not a value here; AUTHENTICATED_PIN means the user's mobilePinPreference
     * is true but the hosting activity has not reported a verified PIN yet, which routeByStatus
     * sends to the PIN screen.
     */
    enum class AuthStatus {
        AUTHENTICATED,
        AUTHENTICATED_PIN,
        UNAUTHENTICATED
    }

    /**
     * Set in onCreateView. Every result handler reads its progress bar and root, so the handlers
     * depend on the view having been created first.
     */
    private lateinit var binding: LayoutProgressBindingBase
    /**
     * The cast runs on first use and throws ClassCastException if the fragment is hosted by any
     * other activity.
     */
    private val activityLazy: Lazy<SplashActivity> = lazy { requireActivity() as SplashActivity }
    /**
     * The three view models are scoped to this fragment. Their getters below read the lazy values,
     * so each model is created on first access.
     */
    private val verifyEmailViewModelLazy = viewModels<VerifyEmailConfirmViewModel>()
    private val splashViewModelLazy = viewModels<SplashViewModel>()
    private val languagesViewModelLazy = viewModels<LanguagesDictionaryViewModel>()

    /**
     * Assigned only in applyMeUser or onLanguagesFailed. Reading it in routeByStatus before either
     * has run would throw UninitializedPropertyAccessException.
     */
    private lateinit var status: AuthStatus
    /**
     * Filled from a deep-link result or from the email link's redirectTo parameter. After a
     * successful email confirmation it becomes the data of a new activity intent.
     */
    private var redirectUrl: String? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false)
        // Alpha 0 and a null background keep the overlay from dimming the splash, while showLayout
        // still puts the progress layout on screen.
        binding.progress.overlay.apply {
            alpha = 0f
            background = null
            showLayout(this)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // The observer is registered on every resume against the view lifecycle, replacing the
        // earlier one. A true status triggers a fresh user and language fetch.
        getSplashActivity().getConnectionStatus().removeObservers(viewLifecycleOwner)
        getSplashActivity().getConnectionStatus().observe(viewLifecycleOwner) { handleAuthError(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Each observer here is tied to the view lifecycle, so they are registered again whenever
        // the view is recreated.
        observeLanguagesAndMe()
        observeEmailConfirmState()
        observeSecondaryEmailState()
        observeKountVerified()
        observeUriType()
    }

    // ------------------------------------------------------------
    // Auth Flow
    // ------------------------------------------------------------

    private fun observeLanguagesAndMe() = with(getLanguagesViewModel()) {
        languagesAndMeResponse.observe(viewLifecycleOwner) { handleMeLoad(it) }
    }

    private fun handleMeLoad(state: UiState<MeUser>) {
        // handleResult drives the progress bar and hands a loaded user to applyMeUser and a
        // failure to onLanguagesFailed. Both paths end in handleDeepLink.
        handleResult(
            resultState = state,
            overlayProgress = binding.progress.progressBar,
            onDef = { me ->
                applyMeUser(me)
            },
            onErr = { error ->
                onLanguagesFailed(error)
            }
        )
    }

    private fun applyMeUser(me: MeUser) {
        Leanplum.setUserId(me.id)
        Leanplum.forceContentUpdate()
        // The pin preference is a nullable Boolean. For example, true with no verified PIN gives
        // AUTHENTICATED_PIN, true with a verified PIN or false gives AUTHENTICATED, and null gives
        // UNAUTHENTICATED.
        status = when ({ me.mobilePinPreference }()) {
            true -> {
                when (isPinSetUp()) {
                    true -> AuthStatus.AUTHENTICATED

                    false -> AuthStatus.AUTHENTICATED_PIN
                }
            }

            false -> AuthStatus.AUTHENTICATED
            null -> AuthStatus.UNAUTHENTICATED
        }
        // Link handling waits until status is set, because nearly every branch ends in
        // routeByStatus.
        handleDeepLink()
    }

    /**
     * A failed load is treated as signed out. The link is still handled, so sign-up and inviter
     * links keep working.
     */
    private fun onLanguagesFailed(it: MessageHandler) {
        status = AuthStatus.UNAUTHENTICATED
        handleDeepLink()
    }

    private fun handleAuthError(isReady: Boolean) {
        // True re-fetches the user. False shows an error snackbar only while the activity's status
        // monitor is inactive.
        when (isReady) {
            true -> fetchMeWithLanguage()
            else -> {
                if (!getSplashActivity().getStatusMonitor().isActive() && !isReady) {
                    val snackbar = SnackbarHelper.createSnackbar(
                        isError = true,
                        target = binding.root,
                        message = getString(R.string.be_support),
                        duration = -1
                    )
                    snackbar?.dismissSnackbar(isReady)
                }
            }
        }
    }

    private fun fetchMeWithLanguage() {
        // Only the language part of the primary locale counts. For example, language "pt" gives
        // "pt", "es" gives "es", and "de" falls back to "en".
        val lang = when {
            requireContext().getPrimaryLocale().language.startsWith("es") -> "es"
            requireContext().getPrimaryLocale().language.startsWith("pt") -> "pt"
            else -> "en"
        }
        getLanguagesViewModel().getMe(lang)
    }

    private fun routeByStatus() {
        // A PIN not yet verified is asked first; the splash routes again once it resumes. The else
        // branch covers UNAUTHENTICATED.
        when (status) {
            AuthStatus.AUTHENTICATED -> navigateToHome()
            AuthStatus.AUTHENTICATED_PIN -> navigateToPin()
            else -> { navigateToLogin() }
        }
    }

    private fun isPinSetUp(): Boolean {
        // Returns false when the fragment is detached or hosted elsewhere, which turns a
        // PIN-preferring user into AUTHENTICATED_PIN.
        return when (val act = activity) {
            is SplashActivity -> act.isPinVerified()
            else -> false
        }
    }

    // Looks up a localized text by its key.
    private fun resolve(key: String): String =
        StringResolver.resolve(LocalizableString(getDefault().localizedStrings().dictionary(), key))

    // ------------------------------------------------------------
    // Email Confirm
    // ------------------------------------------------------------

    private fun observeEmailConfirmState() {
        // repeatOnLifecycle restarts collection on every STARTED and cancels it on STOPPED, so
        // results are only rendered while the view is visible.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Only the primary-email response is taken. Within one collection,
                // distinctUntilChanged stops changes to other state fields from re-running the
                // success or error handling.
                getVerifyEmailConfirmViewModel().state.map { it.verifyEmailResponse }
                    .distinctUntilChanged()
                    .collect { state ->
                        renderStateWithError(
                            stateFlow = state,
                            overlayProgress = binding.progress.progressBar,
                            onSuccess = { result ->
                                onVerifyEmailSuccess(result)
                            },
                            onError = { errorResult ->
                                onEmailConfirmError(errorResult)
                            }
                        )
                    }
            }
        }
    }

    private fun onVerifyEmailSuccess(verified: Boolean) {
        // The success text joins two localized entries with a space and is shown over the
        // activity's root view.
        requireActivity().window.decorView.rootView.let {
            if (it != null) {
                showSuccessSnackbar(
                    target = it,
                    message = "${resolve("VERIFY_EMAIL_TITLE")} ${resolve("VERIFY_EMAIL_MESSAGE")}"
                )
            }
        }
        // The stored redirect becomes the activity's intent data, so anything that later reads
        // intent.data sees the redirect instead of the confirmation link.
        redirectUrl?.let {
            val intent = Intent().apply { data = Uri.parse(it) }
            requireActivity().intent = intent
        }
        routeByStatus()
    }

    private fun onEmailConfirmError(errorResult: MessageHandler) {
        // The error is only logged and routing continues, so a failed confirmation never blocks
        // startup.
        val errorMessage = getDisplayText(errorResult, requireContext())
        LogDispatcher.warnMessage("DeepLink confirming email error: $errorMessage")
        routeByStatus()
    }

    // ------------------------------------------------------------
    // Second Email Confirm
    // ------------------------------------------------------------

    private fun observeSecondaryEmailState() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Same pattern as the primary email, reading the secondary response. Success
                // shares onVerifyEmailSuccess, so the redirect and routing behave the same way.
                getVerifyEmailConfirmViewModel().state.map { it.confirmSecondaryEmailResponse }
                    .distinctUntilChanged()
                    .collect { state ->
                        renderStateWithError(
                            stateFlow = state,
                            overlayProgress = binding.progress.progressBar,
                            onSuccess = { result ->
                                onVerifyEmailSuccess(result)
                            },
                            onError = { errorResult ->
                                onSecondaryEmailConfirmError(errorResult)
                            }
                        )
                    }
            }
        }
    }

    private fun onSecondaryEmailConfirmError(errorResult: MessageHandler) {
        val errorMessage = getDisplayText(errorResult, requireContext())
        LogDispatcher.warnMessage("DeepLink confirming secondary email error: $errorMessage")
        routeByStatus()
    }

    // ------------------------------------------------------------
    // Deep Links / Kount / Inviter
    // ------------------------------------------------------------

    private fun observeKountVerified() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Results of confirmDevice arrive here. handleResult shows progress and splits
                // them into onKountWhitelisted and onKountError.
                getSplashViewModel().kountVerified.collect {
                    handleResult(
                        resultState = it,
                        overlayProgress = binding.progress.progressBar,
                        onDef = { isVerified -> onKountWhitelisted(isVerified) },
                        onErr = { e -> onKountError(e) }
                    )
                }
            }
            getSplashViewModel().kountVerified
        }
    }

    private fun onKountWhitelisted(it: Boolean) {
        requireActivity().window.decorView.rootView.let {
            if (it != null) {
                showSuccessSnackbar(
                    message = resolve("KOUNT_WHITELISTED"),
                    target = it
                )
            }
        }
        // An empty intent replaces the one holding the device-confirmation link, so its data and
        // extras are gone for any later read.
        requireActivity().intent = Intent()
        routeByStatus()
    }

    private fun onKountError(ex: MessageHandler) {
        // A message containing "404", such as "HTTP 404", is shown as the KOUNT_CODE_NOT_FOUND
        // text. Any other message, including null, is passed on unchanged, and the log always gets
        // the raw value.
        val errorMessage = ex.codeOrLocizeMsg.let {
            if (it != null && it.contains("404")) resolve("KOUNT_CODE_NOT_FOUND") else ex.codeOrLocizeMsg
        }
        LogDispatcher.errorMessage("error with Kount: ${ex.codeOrLocizeMsg}")
        requireActivity().window.decorView.rootView.let {
            if (it != null) {
                showSuccessSnackbar(
                    target = it,
                    message = errorMessage
                )
            }
        }
        routeByStatus()
    }

    private fun observeUriType() {
        // Emits once getDeepLinksResult has resolved an app-host link in handleUri.
        getSplashViewModel().uriType.observe(viewLifecycleOwner) {
            handleUriType(it)
        }
    }

    private fun handleUriType(result: DeepLinkResult) {
        // The redirect is stored before dispatching, so a later email success can apply it.
        redirectUrl = result.redirectTo
        // A null code makes each confirm step route at once. Web-view and unknown results both go
        // through redirectToUrl.
        when (result.uriType) {
            VerificationType.KOUNT_DEVICE_CONFIRMATION -> confirmDevice(result.code)
            VerificationType.EMAIL_CONFIRMATION -> confirmEmail(result.code)
            VerificationType.SECONDARY_EMAIL_VERIFICATION -> confirmSecondaryEmail(result.code)
            VerificationType.REDIRECT_TO_WEB_VIEW -> redirectToUrl(result.redirectTo)
            VerificationType.UNKNOWN -> redirectToUrl(result.redirectTo)
        }
    }

    private fun getSplashActivity(): SplashActivity = activityLazy.value

    private fun getEmailVerificationCode(): String? {
        val data: Uri? = requireActivity().intent.data
        // Opaque URIs such as mailto: links have no query, and Uri.getQueryParameter throws on
        // them, so they return null early.
        if (data != null && !data.isHierarchical) {
            return null
        }
        val code = data?.getQueryParameter("verificationEmailCode")
        // Side effect: redirectUrl is overwritten, and becomes null when the link has no
        // redirectTo parameter.
        redirectUrl = data?.getQueryParameter("redirectTo")
        return code
    }

    private fun getVerifyEmailConfirmViewModel(): VerifyEmailConfirmViewModel = verifyEmailViewModelLazy.value

    private fun getSecondaryEmailCode(): String? {
        // Null when the fragment is detached, when the intent has no data, or when the parameter
        // is absent.
        val data: Uri? = activity?.intent?.data
        val code = when {
            data?.isHierarchical == false -> null
            else -> data?.getQueryParameter("verificationSecondaryEmailCode")
        }
        return code
    }

    private fun getDeviceVerificationCode(): String? {
        // Same guard as the secondary email code, reading deviceVerificationCode.
        val data: Uri? = activity?.intent?.data
        val code = when {
            data?.isHierarchical == false -> null
            else -> data?.getQueryParameter("deviceVerificationCode")
        }
        return code
    }

    private fun getSplashViewModel(): SplashViewModel = splashViewModelLazy.value

    private fun getLanguagesViewModel(): LanguagesDictionaryViewModel = languagesViewModelLazy.value

    private fun handleDeepLink() {
        // A null URI has a null path, which matches none of the resource strings and falls to
        // handleUri(null).
        val url = activity?.intent?.data

        when (url?.path) {
            // These app section paths need no extra request and route straight by status.
            getString(R.string.path_homepage),
            getString(R.string.path_profile),
            getString(R.string.path_deposit),
            getString(R.string.path_deposit_de),
            getString(R.string.path_withdraw),
            getString(R.string.path_users),
            getString(R.string.path_notifications),
            getString(R.string.path_settings) -> {
                routeByStatus()
            }

            // Device-confirmation and localization-verification links share one handler, which
            // decides by which code the link carries.
            getString(R.string.path_device_confirmation) -> {
                handleDeviceVerification()
            }

            getString(R.string.path_verify_localization) -> {
                handleDeviceVerification()
            }

            getString(R.string.path_verify_sign_up) -> navigateToSignUp()
            // Only http or https links on the app host open in the web view. This branch then does
            // not route, and any other external link routes normally.
            getString(R.string.path_external) -> {
                if (isAppHost(url)) {
                    openWebView(url.toString())
                } else {
                    routeByStatus()
                }
            }

            else -> {
                handleUri(url)
            }
        }
    }

    // ------------------------------------------------------------
    // Kount + Confirmations
    // ------------------------------------------------------------


    private fun handleDeviceVerification() {
        // Priority is device code, then secondary email code, then primary email code. For
        // example, a link with an empty deviceVerificationCode and a present
        // verificationSecondaryEmailCode confirms the secondary email.
        val (dC, sEC) = Pair(getDeviceVerificationCode(), getSecondaryEmailCode())
        when {
            !dC.isNullOrEmpty() -> confirmDevice(dC)
            !sEC.isNullOrEmpty() -> confirmSecondaryEmail(sEC)
            else -> confirmEmail(getEmailVerificationCode())
        }
    }

    private fun confirmDevice(code: String?) {
        // A code starts the request and routing waits for kountVerified. Null routes immediately.
        // An empty string from a deep-link result is still sent.
        code?.let { getSplashViewModel().confirmDevice(it) } ?: routeByStatus()
    }

    private fun confirmEmail(verificationEmailCode: String?) {
        verificationEmailCode?.let { getVerifyEmailConfirmViewModel().confirmEmail(it) } ?: routeByStatus()
    }

    private fun confirmSecondaryEmail(verificationEmailCode: String?) {
        verificationEmailCode?.let { getVerifyEmailConfirmViewModel().confirmSecondaryEmail(it) } ?: routeByStatus()
    }

    /**
     * Each call adds another observer on the view lifecycle before starting the lookup.
     */
    private fun checkForInviter(code: String) {
        getSplashViewModel().inviterCode.observe(viewLifecycleOwner) {
            bindInviterResult(it)
        }
        getSplashViewModel().checkForInviter(code)
    }

    private fun bindInviterResult(state: UiState<String>) {
        // Both outcomes end on sign-up. Success first shows who invited the user.
        handleResult(
            state,
            binding.progress.progressBar,
            onDef = { email -> showInviterAlert(email) },
            onErr = { errorMessage: MessageHandler -> onInviterError(errorMessage) }
        )
    }


    private fun showInviterAlert(inviterEmail: String) {
        // The inviter's email fills the "email" placeholder of the localized alert.
        val message = LocalizedStrings.get("REFERRALS:ALERT_ACCEPT_INVITER_TEXT", "email" to inviterEmail)
        showSuccessSnackbar(target = binding.root, message = message)
        navigateToSignUp()
    }

    private fun onInviterError(it: MessageHandler) {
        navigateToSignUp()
    }

    // ------------------------------------------------------------
    // Handlers
    // ------------------------------------------------------------

    private fun redirectToUrl(finalUrl: String?) {
        // A null finalUrl gives an intent with no data. The "UriType" extra marks it as UNKNOWN
        // for readers of the activity intent.
        val intent = Intent().apply { data = finalUrl?.let { Uri.parse(it) } }
        intent.putExtra("UriType", "UNKNOWN")
        requireActivity().intent = intent
        routeByStatus() // Proceed after handling the redirect
    }

    private fun handleUri(uri: Uri?) {
        // Order matters. A path starting with the withdraw path routes even on the app host, and
        // the _lpx extra is checked before the URI, even when the URI is null.
        when {
            uri?.path?.startsWith(getString(R.string.path_withdraw)) == true -> {
                routeByStatus()
            }

            requireActivity().intent.extras?.get("_lpx") != null -> {
                rateApp()
            }

            // Only http or https links on the app's own host, or one of its subdomains, are
            // resolved as deep links.
            uri != null && isAppHost(uri) -> {
                // The result comes back through uriType to handleUriType.
                getSplashViewModel().getDeepLinksResult(uri)
            }

            uri?.path?.contains(getString(R.string.path_regular)) == true -> {
                // The last path segment is used as the inviter code. When it is null, this branch
                // starts nothing further.
                uri.lastPathSegment?.let { lastPathSegment ->
                    checkForInviter(lastPathSegment)
                }
            }

            else -> routeByStatus()
        }
    }

    private fun openWebView(url: String) {
        // The web view opens with an empty title and the full link.
        WebViewActivity.start(requireContext(), "", url)
    }

    private fun isAppHost(uri: Uri?): Boolean {
        // With url_base B, host B or x.B passes, while xB fails because the suffix must start with
        // a dot. Other schemes and an empty base fail.
        val scheme = uri?.scheme?.lowercase() ?: return false
        if (scheme != "https" && scheme != "http") return false
        val host = uri.host?.lowercase() ?: return false
        val base = getString(R.string.url_base).lowercase()
        return base.isNotEmpty() && (host == base || host.endsWith(".$base"))
    }

    private fun rateApp() {
        // The _lpx extra is parsed as JSON. runCatching turns malformed input into null, so that
        // case routes normally instead of crashing.
        val lpxValue = requireActivity().intent.extras?.get("_lpx")?.toString()

        val notification = lpxValue
            ?.let { raw -> runCatching { Gson().fromJson<FirebaseMessageAction>(raw, object : TypeToken<FirebaseMessageAction>() {}.type) }.getOrNull() }

        when ((notification?.type ?: null)) {
            FirebaseMessageType.REQUEST_APP_RATING -> {
                val context = requireContext()
                // The extra is removed before opening the store, so a later pass through handleUri
                // skips the rating branch.
                requireActivity().intent.removeExtra("_lpx")
                openPlayStore(context)
                routeByStatus()
            }

            else -> routeByStatus()
        }
    }

    private fun navigateToHome() {
        // Three navigations run in order on one controller: the splash-to-login action, the global
        // auth-compose action, and then login with source SPLASH.
        val navController = NavHostFragment.findNavController(this)
        navigateToLogin()
        navigateSafely(navController, AuthComposeFragmentDirections.actionGlobalAuthCompose())
        navigateSafely(navController, LoginFragmentDirections.actionToLogin(MainFragmentNavSource.SPLASH))
    }

    /** The PIN check; the activity takes its result under request 12678 (isPinVerified). */
    private fun navigateToPin() = requireActivity().startActivityForResult(
        Intent(requireContext(), GenericActivity::class.java)
            .putExtra("fragment", "fragment_enter_mobile_pin")
            .putExtra("foregrounded", true),
        12678
    )

    /**
     * Uses the splash-to-login action, which assumes the current destination is the splash.
     */
    private fun navigateToLogin() = navigateSafely(NavHostFragment.findNavController(this),
        SplashFragmentDirections.actionSplashFragmentToLogin()
    )

    /**
     * Opens the auth-compose screen with SIGN_UP as its start destination.
     */
    private fun navigateToSignUp() = navigateSafely(
        NavHostFragment.findNavController(this),
        SplashFragmentDirections.actionSplashFragmentToAuthComposeFragment(
            startDestination = AuthDestination.SIGN_UP
        )
    )


}
