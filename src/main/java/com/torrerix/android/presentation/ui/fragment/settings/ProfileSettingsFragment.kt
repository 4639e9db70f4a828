/*
 * Shows and edits the signed-in user's account settings: profile fields, language, secondary
 * emails, push notifications, Mobile PIN and a biometrics lock, with a Compose panel for
 * subscription details on top. onCreateView builds the binding and the Compose content, and
 * onViewCreated subscribes to the view models' LiveData. Each user response from the view model
 * runs the bind step, which fills the layout and wires the switches. Switch taps call the view
 * model or launch activities, and results come back either through the launcher callbacks or as
 * LiveData emissions. Several of those paths end in logOut, whose response always navigates to
 * login.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import android.animation.ValueAnimator
import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.view.ContextThemeWrapper
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.auth.model.RemoveMobilePin
import biometric.BiometricUtils
import com.torrerix.android.R
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.models.leanplum.LeanplumResponseEntity
import com.torrerix.android.presentation.ui.activity.EditUsernameActivity
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.dialog.CancelSubscriptionBottomSheetDialog
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.viewmodel.auth.MobilePinViewModel
import com.torrerix.android.presentation.viewmodel.settings.ProfileSettingsViewModel
import com.torrerix.android.utils.formatDateUtc
import com.torrerix.android.utils.logDebug
import com.leanplum.Leanplum
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.ProfileSettingsBindingBase
import di.appComponent
import errors.Failure
import extensions.asString
import extensions.doAfterDelay
import extensions.hide
import extensions.makeGone
import extensions.snackBar
import extensions.visible
import features.FeatureFlags
import helpers.findNavigator
import helpers.handleResource
import helpers.handleResourceWithSnackbar
import app.language.data.LanguageDataSource
import localization.LocalizedStrings
import localization.localize
import app.logging4.LogDispatcher
import messages.toDisplayMessage
import navigation.NavigationEvent
import app.preferences.AccountPreferences
import app.prefs.SharedPreferencesStore
import security.BiometricsSetupResult
import localization.LocalizableString
import app.ui.subscription.SubscriptionDetailsSettingsScreen
import texts.resolveString
import theme.AppTheme
import java.security.ProviderException
import javax.inject.Inject

/**
 * Hilt injects languageDataSource and biometricUtils before the fragment's own lifecycle code
 * runs, and both view models are scoped to this fragment through viewModels().
 */
@AndroidEntryPoint
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment() {

    /**
     * In the shown code this view model is used only to remove the Mobile PIN; every other request
     * goes through the settings view model.
     */
    private val mobilePinViewModel:  MobilePinViewModel           by viewModels()
    private val viewModel: ProfileSettingsViewModel     by viewModels()
    @Inject lateinit var languageDataSource: LanguageDataSource
    @Inject lateinit var biometricUtils: BiometricUtils

    /**
     * Assigned in onCreateView and read by every observer and helper, so none of them may run
     * before the view exists.
     */
    private lateinit var binding: ProfileSettingsBindingBase

    /**
     * Launchers are fields because the Activity Result API needs registration during
     * initialisation, before the fragment is created. The result code from enrollment or security
     * settings is ignored; onBiometricsActivityResult checks canAuthenticate again instead.
     */
    private val biometricsLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onBiometricsActivityResult(result)
    }

    /**
     * Receives the outcome of the PIN setup screen opened by openMobilePinSetup: RESULT_OK reloads
     * the user, and any other result turns the switch back off.
     */
    private val mobilePinLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onMobilePinResult(result)
    }

    /**
     * A successful username edit reloads the user so the new name is bound again; a cancelled one
     * changes nothing.
     */
    private val editUsernameLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onEditUsernameResult(result)
    }

    /**
     * Both toggle listeners are kept as fields so that setMobilePinSwitch and setBiometricsToggle
     * can detach them and attach the same instance again around a programmatic change.
     */
    private val mobilePinToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onMobilePinToggled(isChecked)
    }

    private val biometricsToggleListener = CompoundButton.OnCheckedChangeListener { _, isChecked ->
        onBiometricsToggled(isChecked)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // attachToRoot is false because the fragment returns the root and the framework attaches
        // it to the container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_profile_settings,
            container,
            false
        )
        val composeView = binding.composeHost
        // Ties disposal of the composition to the view's lifecycle rather than the fragment's, so
        // a view destroyed on the back stack releases its composition with it.
        composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        composeView.setContent {
            AppTheme {
                // The three callbacks are, in order, send an email, open the subscription web
                // page, and show the cancel-subscription sheet; the first two are dropped silently
                // when findNavigator returns null.
                SubscriptionDetailsSettingsScreen(
                    {
                        findNavigator(this@ProfileSettingsFragment)
                            ?.navigate(NavigationEvent.SendEmail("rewards@app.example"))
                    },
                    {
                        findNavigator(this@ProfileSettingsFragment)
                            ?.navigate(NavigationEvent.OpenUrl("https://app.stg.example/subscription"))
                    },
                    { showCancelSubscriptionSheet() },
                )
            }
        }
        // Visibility of the biometrics section is decided once per created view;
        // showBiometricPrompt can change it again after a ProviderException.
        setupBiometricsVisibility()
        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // The companion reference is cleared on pause, so it points at this fragment only while it
        // is resumed.
        instance = null
    }

    override fun onResume() {
        super.onResume()
        instance = this
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer uses viewLifecycleOwner, so the observers stop with the view and are
        // registered again when the view is recreated.
        observeViewModels()
    }

    /**
     * Runs on each successful user response, including after refreshMeUser. The switch setters
     * detach their listeners, so binding never starts a PIN or biometrics flow by itself.
     */
    private fun bindMeUser(meUser: MeUser) {
        registerLeanplumDevice(meUser)
        // mobilePinPreference is nullable, and both null and false count as off.
        setMobilePinSwitch(meUser.mobilePinPreference == true)
        setBiometricsToggle(meUser.hasBiometrics)
        bindUserDetails(meUser)
        bindPushToggle(meUser)
    }

    private fun bindPushToggle(meUser: MeUser) {
        val switchView = binding.pushSwitch
        // The push state comes from shared preferences, not from the user, and defaults to on when
        // the key was never written; only the Leanplum response path writes it.
        val prefs = SharedPreferencesStore.getInstance()
        val pushEnabled = prefs.getBoolean(
            "push_notifications", true
        )
        // The listener is detached while isChecked is set and attached after that assignment, so
        // binding (again, on each stored user) does not send a subscription request.
        switchView.setOnCheckedChangeListener(null)
        switchView.isChecked = pushEnabled
        switchView.setOnCheckedChangeListener { _, isChecked ->
            updatePushSubscription(isChecked, meUser.id)
        }
    }

    /**
     * userId is the one captured when the toggle was bound, not read again at tap time.
     */
    private fun updatePushSubscription(isEnabled: Boolean, userId: String) {
        if (isEnabled) {
            viewModel.subscribeForPushNotifications(userId)
        } else {
            viewModel.unsubscribeForPushNotifications(userId)
        }
    }

    private fun bindUserDetails(meUser: MeUser) {
        val rawCurrency = meUser.localCurrencyId
        val currencyDisplay = meUser.localTranslationTag
        // For example, localCurrencyId "EUR" with a tag that localizes to "Euro" gives "EUR -
        // Euro"; a null tag is passed to localize as an empty string.
        val localizedCurrency = "$rawCurrency - ${localize(currencyDisplay.orEmpty())}"
        // the numbers are data binding variable ids
        binding.setVariable(2, meUser.address)
        binding.setVariable(11, meUser)
        binding.setVariable(12, meUser.numberScore.toString())
        val birthdate = meUser.birthdate
        // A missing birth date binds null instead of a formatted string.
        binding.setVariable(6, birthdate?.formatDateUtc())
        binding.setVariable(5, localizedCurrency)
        binding.setVariable(15, meUser.timezone)
        // The same PARTIAL check hides the secondary email panel in bindSecondaryEmails.
        binding.setVariable(9, meUser.status == "PARTIAL")
        val mobilePinEnabled = meUser.mobilePinPreference == true
        bindMobilePinState(mobilePinEnabled)
        bindUserProfile(meUser)
        val useBio = meUser.hasBiometrics
        bindBiometricsToggle(useBio)
        bindEditUsername()
        // The progress overlay is hidden only after every field and listener is bound.
        binding.progressLayout.root.hide()
    }

    private fun bindEditUsername() {
        binding.verifiedIcon.setOnClickListener {
            // The result comes back through editUsernameLauncher to onEditUsernameResult.
            val intent = EditUsernameActivity.createIntent(requireContext())
            editUsernameLauncher.launch(intent)
        }
    }

    private fun observeMeUser() {
        // On success the payload goes to bindMeUser; the root view and the progress layout are
        // handed to the helper together with the resource.
        viewModel.meUserResponse.observe(viewLifecycleOwner) { resource ->
            handleResourceWithSnackbar(resource, binding.root, binding.progressLayout.root) { meUser: MeUser ->
                bindMeUser(meUser)
            }
        }
    }

    private fun observeCurrentLanguage() {
        // The spinner, with its adapter and listener, is rebuilt on every emission of the current
        // language.
        viewModel.currentLanguage.observe(viewLifecycleOwner) { language ->
            setupLanguageSpinner(language)
        }
    }

    private fun observeLeanplumData() {
        viewModel.leanplumData.observe(viewLifecycleOwner) { resource ->
            handleResourceWithSnackbar(resource, binding.root, binding.progressLayout.root) { response ->
                logDebug("sendLeanplumDeviceId", response.toString())
            }
        }
    }

    /**
     * The three language keys and their localized labels are kept in parallel lists, so position n
     * in the adapter matches key n.
     */
    private fun setupLanguageSpinner(currentLanguage: String) {
        val spanishLocale = localize("STATIC:LANG_ES")
        val englishLocale = localize("STATIC:LANG_EN")
        val portugueseLocale = localize("STATIC:LANG_PT")

        val languageKeys = listOf(
            "STATIC:LANG_ES",
            "STATIC:LANG_EN",
            "STATIC:LANG_PT",
        )

        val languageLabels = listOf(spanishLocale, englishLocale, portugueseLocale)

        val adapter = ArrayAdapter(
            ContextThemeWrapper(requireContext(), R.style.CustomDropdownMenu), R.layout
                .spinner_simple_item, languageLabels
        )
        // keysByLanguage turns the language code into one of the keys above, and its position
        // becomes the selection. An unknown code gives a null key, which indexOf reports as -1.
        var index = languageKeys.indexOf(LocalizedStrings.keysByLanguage[currentLanguage])
        if (index == -1) {
            // fall back to English
            index = languageLabels.indexOf(englishLocale)
        }
        binding.languageSpinner.apply {
            // The listener of an earlier binding (the language kept anew) is dropped first, so that
            // binding's selection reaches no listener either.
            onItemSelectedListener = null
            this.adapter = adapter
            setSelection(index, false)
            // Attaching the listener in a posted runnable defers it past the current message, so
            // the selection applied just above is already in place when the listener appears.
            post {
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // The localized string cache is cleared before the change is sent, so the
                        // strings load again in the new language; onPreferencesUpdated then
                        // restarts the navigator when LocalizedStrings asks for a reload.
                        LocalizedStrings.clearCacheNamespace(true)
                        // The label is mapped back to a code by comparing it with the localized
                        // labels. Position 0 gives "es", position 2 gives "pt", and any other
                        // label, English included, gives "en".
                        val language = when (languageLabels[position]) {
                            spanishLocale -> "es"
                            portugueseLocale -> "pt"
                            else -> "en"
                        }
                        // Only the language field of AccountPreferences is set; the response is
                        // handled by observeUpdatePreferences.
                        viewModel.updatePreferences(
                            AccountPreferences(
                                language = language
                            )
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }
        }
    }

    private fun bindBiometricsToggle(isEnabled: Boolean) {
        // The info icon opens the biometrics explanation dialog and does not change the switch.
        setBiometricsToggle(isEnabled)
        binding.pinIcon.setOnClickListener {
            showBiometricsInfo()
        }
    }

    /**
     * Used by every biometrics failure path to roll the switch back without calling
     * onBiometricsToggled again.
     */
    private fun setBiometricsToggle(isEnabled: Boolean) {
        with(binding.pinSwitch) {
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            setOnCheckedChangeListener(biometricsToggleListener)
        }
    }

    private fun bindUserProfile(meUser: MeUser) {
        bindSecondaryEmails(meUser)
        binding.secondaryEmailsButton.setOnClickListener {
            // An empty field shows a localized error and sends nothing; otherwise the text is
            // sent, and the outcome arrives in observeRegisterEmail.
            if (binding.emailInput.text.isNotEmpty()) {
                viewModel.registerEmail(
                    binding.emailInput.asString()
                )
            } else {
                getAnchorView().snackBar(
                    localize("SEND_OR_REQUEST:COMMON_ERROR_EMPTY_FIELDS")
                )
            }
        }
    }

    private fun bindSecondaryEmails(meUser: MeUser) {
        with(binding) {
            // A PARTIAL user gets no secondary email panel at all. Otherwise an empty email list
            // hides timezoneSpinner, and a non-empty list becomes its adapter's items.
            if (meUser.status == "PARTIAL") {
                secondaryEmailsPanel.makeGone()
            } else {
                if (meUser.secondaryEmails.isEmpty()) {
                    timezoneSpinner.makeGone()
                } else {
                    val adapter = ArrayAdapter(
                        ContextThemeWrapper(requireContext(), R.style.CustomDropdownMenu), R.layout
                            .spinner_simple_item, meUser.secondaryEmails
                    )
                    timezoneSpinner.adapter = adapter
                }
            }
        }
    }

    private fun observeRegisterEmail() {
        viewModel.registerEmailData.observe(viewLifecycleOwner) { resource ->
            handleResourceWithSnackbar(resource, getAnchorView(), binding.progressLayout.root) {
                // The dialog reads emailInput when the response arrives, so it shows whatever the
                // field holds at that moment.
                showVerifySecondaryEmailDialog()
            }
        }
    }

    private fun showVerifySecondaryEmailDialog() {
        val title = localize("SETTINGS:SECONDARY_EMAILS_VERIFY_MODAL_TITLE")
        // The current field text fills the "email" placeholder of the localized body.
        val body = LocalizedStrings.get("SETTINGS:SECONDARY_EMAILS_VERIFY_MODAL_BODY", "email" to binding.emailInput.asString())

        GenericDialog.newInstance(
            title,
            body,
            localize("STATIC:OKAY"),
            onConfirm = {}
        ).show(childFragmentManager, "verify_secondary_email")
    }

    private fun bindMobilePinState(isEnabled: Boolean) {
        setMobilePinSwitch(isEnabled)
        binding.notificationIcon.setOnClickListener {
            showMobilePinInfo()
        }
    }

    private fun observeRemoveMobilePin() {
        // Success and failure of the PIN removal both end in logOut, so turning the PIN off always
        // signs the user out.
        mobilePinViewModel.removeMobilePin.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, binding.progressLayout.root, { response ->
                handleMobilePinRemoved(response)
            }, { error ->
                handleMobilePinRemoveError(error)
            })
        }
    }

    private fun handleMobilePinRemoved(response: RemoveMobilePin) {
        // A response saying the PIN was not removed is only logged; logout still follows.
        if (!response.removed) {
            LogDispatcher.errorMessage(
                "Error in removing Mobile PIN",
                Throwable("Mobile PIN was not removed")
            )
        }
        viewModel.logOut()
    }

    private fun handleMobilePinRemoveError(reason: Failure) {
        LogDispatcher.errorMessage(
            "Error in removing Mobile PIN", Throwable(reason.message)
        )
        // The failure message is shown to the user before logout navigates away.
        getAnchorView().snackBar(
            reason.message
        )
        viewModel.logOut()
    }

    private fun observeUpdatePreferences() {
        viewModel.updatePreferencesData.observe(viewLifecycleOwner) { resource ->
            handleResourceWithSnackbar(resource, binding.root, binding.progressLayout.root) { response: AccountPreferences ->
                onPreferencesUpdated(response)
            }
        }
    }

    /**
     * The response payload is not read; whether to restart depends only on
     * LocalizedStrings.shouldReload().
     */
    private fun onPreferencesUpdated(
        response: AccountPreferences,
    ) {
        if (LocalizedStrings.shouldReload()) {
            findNavigator(this)?.restart()
        }
    }

    private fun observeSetupBiometrics() {
        // Setup success turns the switch on, and setup failure turns it off. Removal success turns
        // it off and logs out, while removal failure turns it back on, so the switch follows the
        // server's outcome rather than the tap.
        viewModel.setupBiometricsResponse.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, binding.progressLayout.root, { result ->
                onBiometricsConfigured(result)
            }, { error ->
                showBiometricsError(this, error)
            })
        }
        viewModel.removeBiometricsResponse.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, binding.progressLayout.root, {
                setBiometricsToggle(false)
                viewModel.logOut()
            }, { error ->
                showBiometricsRemoveError(this, error)
            })
        }
    }

    private fun observeSubscriptionResponse() {
        // The flag is read once per observation, so only one of the two subscription streams is
        // observed for the life of the view. The CleverTap payload is a pair whose second element
        // is read as the new Boolean state.
        if (FeatureFlags.isCleverTapEnabled()) {
            viewModel.clevertapSubscriptionResponse.observe(viewLifecycleOwner) { resource ->
                handleResource(resource, binding.progressLayout.root, { enabled ->
                    getAnchorView().snackBar(getPushStatusMessage(enabled.second as Boolean))
                }, { error ->
                    getAnchorView().snackBar(error.message)
                })
            }
        } else {
            viewModel.leanplumSubscriptionResponse.observe(viewLifecycleOwner) { resource ->
                handleResource(resource, binding.progressLayout.root, { response: LeanplumResponseEntity ->
                    val isRegistering = response.isRegistering!!
                    // Storing the confirmed state lets the next bindPushToggle show it; the
                    // CleverTap branch does not write this preference.
                    SharedPreferencesStore.getInstance().putBoolean("push_notifications", isRegistering)
                    val message = getPushStatusMessage(isRegistering)
                    getAnchorView().snackBar(message)
                }, { error ->
                    getAnchorView().snackBar(error.message)
                })
            }
        }
    }

    /**
     * true yields the push-enabled text and false the push-disabled text, both resolved in the
     * locale that is current at call time.
     */
    private fun getPushStatusMessage(isRegistering: Boolean): String {
        val string = if (isRegistering) {
            LocalizableString(appComponent().localeRepository().currentLocale(), "ANDROID.PUSH_ENABLED")
        } else {
            LocalizableString(appComponent().localeRepository().currentLocale(), "ANDROID.PUSH_DISABLED")
        }
        return resolveString(string)
    }

    private fun observeLogOut() {
        // Success and failure both open the login screen, so a failed server logout still leaves
        // this screen.
        viewModel.logOutResponse.observe(viewLifecycleOwner) { resource ->
            handleResource(resource, binding.progressLayout.root, {
                findNavigator(this)?.navigate(NavigationEvent.OpenLogin)
            }, {
                findNavigator(this)?.navigate(NavigationEvent.OpenLogin)
            })
        }
    }

    private fun onBiometricsConfigured(result: BiometricsSetupResult) {
        setBiometricsToggle(true)
        // Whether logout follows a successful setup is decided by the setup result, not by this
        // fragment.
        if (result.shouldLogOut) {
            viewModel.logOut()
        }
    }

    private fun observeViewModels() {
        observeLogOut()
        observeRemoveMobilePin()
        observeUpdatePreferences()
        observeLeanplumData()
        observeRegisterEmail()
        observeSubscriptionResponse()
        observeCurrentLanguage()
        observeSetupBiometrics()
        observeMeUser()
    }

    /**
     * The PIN setup screen is GenericActivity told which fragment to host through the "fragment"
     * extra. Overriding the transition right after launch applies the slide-in animation to that
     * start.
     */
    private fun openMobilePinSetup() {
        val intent = Intent(requireActivity(), GenericActivity::class.java)
        intent.putExtra("fragment", "fragment_new_mobile_pin")
        mobilePinLauncher.launch(intent)
        requireActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.hold)
    }

    /**
     * Unchecking removes the PIN straight away with no confirmation, and both outcomes then log
     * out through observeRemoveMobilePin.
     */
    private fun onMobilePinToggled(isChecked: Boolean) {
        if (isChecked) {
            openMobilePinSetup()
        } else {
            mobilePinViewModel.removeMobilePin()
        }
    }

    /**
     * Turning biometrics on prompts when the device can authenticate, and otherwise sends the user
     * to enroll; turning it off asks the view model to remove the lock.
     */
    private fun onBiometricsToggled(isChecked: Boolean) {
        if (isChecked) {
            if (biometricUtils.canAuthenticate()) showBiometricPrompt() else launchBiometricsFallback()
        } else {
            viewModel.removeBiometricsLock()
        }
    }

    private fun showBiometricPrompt() {
        // Cipher creation failures turn the switch off. A ProviderException shows the not-found
        // message and decides again whether the biometrics section is visible, while any other
        // error shows the generic lock error. The early return then skips the prompt.
        val cipher = runCatching { biometricUtils.createEncryptCipher() }
            .onFailure { throwable ->
                LogDispatcher.errorMessage("Could not create biometrics cipher for encryption.", throwable)
                setBiometricsToggle(false)
                if (throwable is ProviderException) {
                    binding.root.snackBar(
                        resolveString(
                            LocalizableString(
                                appComponent().localeRepository().currentLocale(),
                                "ANDROID.BIOMETRICS_NOT_FOUND_ERROR"
                            )
                        )
                    )
                    binding.accountSection.visible(biometricUtils.isAvailable())
                } else {
                    binding.root.snackBar(
                        resolveString(
                            LocalizableString(
                                appComponent().localeRepository().currentLocale(),
                                "ANDROID.BIOMETRICS_LOCK_ERROR"
                            )
                        )
                    )
                }
            }
            .getOrNull() ?: return

        // Only strong biometrics are allowed and device credentials are not, so BiometricPrompt
        // requires the negative button text set here.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(localize("SETTINGS:ANDROID.BIOMETRICS_LOCK"))
            .setDescription(localize("SETTINGS:ANDROID.BIOMETRICS_LOCK_INFO"))
            .setNegativeButtonText(localize("OPERATION_DETAILS:COMMON_CANCEL"))
            .setAllowedAuthenticators(BiometricManager.Authenticators.BIOMETRIC_STRONG)
            .build()

        // Callbacks run on the main executor, so they can update the switch directly.
        val biometricPrompt = BiometricPrompt(
            this,
            ContextCompat.getMainExecutor(requireContext()),
            object : BiometricPrompt.AuthenticationCallback() {
                // Cancelling or dismissing the prompt arrives here as an error and also turns the
                // switch off.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    setBiometricsToggle(false)
                }

                // BiometricPrompt reports each rejected attempt here while the prompt stays open,
                // so a single rejected finger already turns the switch off.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    setBiometricsToggle(false)
                }

                override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    // The unlocked cipher from the prompt is what the view model receives. If the
                    // result carries no cipher, nothing is sent and the switch stays checked.
                    result.cryptoObject?.cipher?.let {
                        viewModel.configureBiometricsLock(it)
                    }
                }
            }
        )
        biometricPrompt.authenticate(promptInfo, BiometricPrompt.CryptoObject(cipher))
    }

    private fun launchBiometricsFallback() {
        // If launching the enroll intent throws, the security settings intent is tried, and both
        // outcomes return through biometricsLauncher.
        runCatching {
            biometricsLauncher.launch(biometricUtils.enrollIntent)
        }.onFailure {
            biometricsLauncher.launch(biometricUtils.securitySettingsIntent)
        }
    }

    private fun onBiometricsActivityResult(result: ActivityResult) {
        // Returning from settings either prompts straight away when enrollment now succeeds, or
        // turns the switch back off.
        if (biometricUtils.canAuthenticate()) showBiometricPrompt() else setBiometricsToggle(false)
    }

    private fun onMobilePinResult(result: ActivityResult) {
        // Any result other than RESULT_OK, a back press included, turns the switch off without
        // triggering removal.
        if (result.resultCode == Activity.RESULT_OK) viewModel.refreshMeUser() else setMobilePinSwitch(false)
    }

    /**
     * Same detach-set-reattach pattern as setBiometricsToggle, so setting the value
     * programmatically never opens PIN setup or removes the PIN.
     */
    private fun setMobilePinSwitch(isEnabled: Boolean) {
        with(binding.notificationSwitch) {
            setOnCheckedChangeListener(null)
            isChecked = isEnabled
            setOnCheckedChangeListener(mobilePinToggleListener)
        }
    }

    private fun setupBiometricsVisibility() {
        val isBiometricsAvailable = biometricUtils.isAvailable()
        binding.accountSection.visible(isBiometricsAvailable)
        // The logout button is hidden on every view creation, and nothing in this class shows it
        // again.
        binding.logoutButton.makeGone()
    }

    private fun getAnchorView(): View {
        // When this fragment is nested, snackbars anchor to the parent fragment's view; otherwise
        // they use this fragment's own root.
        return parentFragment?.view ?: binding.root
    }

    private fun onEditUsernameResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            viewModel.refreshMeUser()
        }
    }

    /**
     * Setup errors turn the switch off, because the lock was not configured.
     */
    private fun showBiometricsError(fragment: ProfileSettingsFragment, error: Failure) {
        val message = error.toDisplayMessage(fragment.requireContext())
        fragment.binding.root.snackBar(message)
        fragment.setBiometricsToggle(false)
    }

    /**
     * Removal errors turn the switch back on, because the lock is still configured.
     */
    private fun showBiometricsRemoveError(fragment: ProfileSettingsFragment, error: Failure) {
        val message = error.toDisplayMessage(fragment.requireContext())
        fragment.binding.root.snackBar(message)
        fragment.setBiometricsToggle(true)
    }

    private fun showBiometricsInfo() {
        // The two positional arguments after the button text are passed as true and null; the
        // dialog is shown on the child fragment manager.
        GenericDialog.newInstance(
            localize("SETTINGS:ANDROID.BIOMETRICS_LOCK"),
            localize("SETTINGS:ANDROID.BIOMETRICS_LOCK_INFO"),
            localize("STATIC:OKAY"),
            true,
            null
        ).show(childFragmentManager, "mobile_pin_lock_info")
    }

    private fun showMobilePinInfo() {
        GenericDialog.newInstance(
            localize("SETTINGS:ANDROID.MOBILE_PIN_LOCK"),
            localize("SETTINGS:ANDROID.MOBILE_PIN_LOCK_INFO"),
            localize("STATIC:OKAY"),
            true,
            null
        ).show(childFragmentManager, "mobile_pin_lock_info")
    }

    /**
     * Showing a dialog after the state is saved would make the fragment transaction throw, so the
     * sheet is skipped then. The tag lookup keeps repeated taps from stacking a second sheet.
     */
    private fun showCancelSubscriptionSheet() {
        if (childFragmentManager.isStateSaved) return
        if (childFragmentManager.findFragmentByTag("cancel_subscription_bottom_sheet_dialog_tag") == null) {
            CancelSubscriptionBottomSheetDialog()
                .show(childFragmentManager, "cancel_subscription_bottom_sheet_dialog_tag")
        }
    }

    private fun registerLeanplumDevice(meUser: MeUser) {
        val userId = meUser.id
        // Without a Leanplum device id nothing is sent; otherwise the id is sent again on every
        // user bind.
        val deviceId = Leanplum.getDeviceId()
        if (deviceId != null) {
            viewModel.sendLeanplumDeviceId(userId, deviceId)
        }
    }

    /**
     * Does nothing while the biometrics section is hidden. Otherwise it scrolls to the section and
     * can also flash its background.
     */
    fun highlightBiometrics(highlight: Boolean) {
        if (binding.accountSection.visibility == View.VISIBLE) {
            scrollToView(binding.accountSection)
            if (highlight) {
                animateHighlight(binding.accountSection)
            }
        }
    }

    fun highlightSecondaryEmail() {
        // Scrolls only, with no visibility check and no highlight.
        scrollToView(binding.secondaryEmailsPanel)
    }

    // --- Highlight and scroll utilities ---
    private fun scrollToView(target: View) {
        // Posting waits for the current layout pass, so the target's x and y are set before the
        // scroll reads them.
        target.post { smoothScrollToView(this, target) }
    }

    private fun smoothScrollToView(fragment: ProfileSettingsFragment, target: View) {
        // x and y are relative to the target's parent, so the scroll lands on the target when that
        // parent is the scroll container's content.
        fragment.binding.scrollContainer.smoothScrollTo(target.x.toInt(), target.y.toInt())
    }

    /**
     * With the default delay, the background is set to the highlight colour at once, and after
     * 2000 ms it fades to transparent over 200 ms. An animated value that is not an Int is drawn
     * as transparent.
     */
    private fun animateHighlight(target: View, delay: Long = 2000L) {
        val color = requireContext().getColor(R.color.color_extra_10)
        val transparent = Color.TRANSPARENT
        target.setBackgroundColor(color)
        val anim = ValueAnimator.ofArgb(color, transparent).apply {
            duration = 200
            addUpdateListener { anim ->
                val value = anim.animatedValue as? Int ?: transparent
                target.setBackgroundColor(value)
            }
        }
        target.doAfterDelay(delay) {
            anim.start()
        }
    }

    companion object {
        /**
         * Holds this fragment only between onResume and onPause.
         */
        private var instance: ProfileSettingsFragment? = null
    }
}
