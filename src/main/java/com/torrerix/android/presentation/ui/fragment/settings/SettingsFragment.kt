/*
 * Shows the account settings screen: it fills views from the signed-in user's data and wires a
 * push switch, a mobile pin switch, a language spinner, secondary emails and logout to view
 * models. User actions call view-model methods, and the results return through LiveData observers
 * registered in onViewCreated. Those observers pass each result to ResponseHandler and then update
 * views, stored preferences or the session. Around every programmatic change, the mobile pin
 * switch listener is detached and reattached, so only a user toggle starts pin setup or removal. A
 * static instance reference, set from onResume until onPause, lets other code ask this screen to
 * scroll to its secondary email section.
 */
package com.torrerix.android.presentation.ui.fragment.settings

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.CompoundButton
import androidx.appcompat.view.ContextThemeWrapper
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.graphql.operations.MeQuery
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import app.preferences.AccountPreferences
import com.torrerix.android.core.repository.languages.LanguagesRepository
import com.torrerix.android.data.preferences.PreferencesManager
import com.torrerix.android.databinding.FragmentSettingsBinding
import com.torrerix.android.domain.worker.QRWorker
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.presentation.viewmodel.auth.LogOutViewModel
import com.torrerix.android.presentation.viewmodel.auth.MobilePinViewModel
import com.torrerix.android.presentation.viewmodel.languages.LanguagesDictionaryViewModel
import com.torrerix.android.presentation.viewmodel.settings.SettingsViewModel
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.utils.ResponseHandler
import com.torrerix.android.util.Localization
import com.torrerix.android.utils.localization.LocalizedStrings
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.leanplum.Leanplum
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import lib.config.vars.RemoteVars

/**
 * Hilt entry point, needed so that the languagesRepository field is injected before the view is
 * built.
 */
@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {

    /**
     * Assigned in onCreateView before setupViews runs, because every setup method reads views
     * through it.
     */
    private lateinit var binding: FragmentSettingsBinding


    private val mobilePinViewModel: MobilePinViewModel by viewModels()
    /**
     * Scoped to the activity, so meQuery is shared with other fragments hosted by the same
     * activity.
     */
    private val universalViewModel: UniversalViewModel by activityViewModels()
    private val languagesViewModel: LanguagesDictionaryViewModel by viewModels()
    /**
     * Created on first use and scoped to this fragment, like the viewModels() delegates.
     */
    private val logOutViewModel: LogOutViewModel by lazy {
        ViewModelProvider(this)[LogOutViewModel::class.java]
    }
    private val settingsViewModel: SettingsViewModel by viewModels()
    /**
     * Read only in setupLanguageSpinner to preselect the current language.
     */
    @Inject
    lateinit var languagesRepository: LanguagesRepository
    /**
     * Request code that onActivityResult matches to recognise the return from the pin-setup
     * activity.
     */
    private val activityResultCode = 283

    /**
     * Assigned only in enqueueQrWork, and only when a username exists.
     */
    private lateinit var workManager: WorkManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // Inflated without attaching to the container, because the fragment returns the root and
        // the framework attaches it.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false)
        // Binds any cached session data and the static listeners before the view is handed back.
        setupViews()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Every observer uses viewLifecycleOwner, so callbacks stop when this view is destroyed.
        setupObservers()
        setupPushSwitch()

        // Sends the Leanplum id from cached data at once; observeMe sends it again when fresh
        // query data arrives.
        SessionHolder.meData?.let { sendLeanplumDeviceId(it) }
    }

    override fun onPause() {
        super.onPause()
        // Cleared on pause, so refreshIfVisible does nothing while this screen is not in the
        // foreground.
        instance = null
    }

    override fun onResume() {
        super.onResume()
        instance = this
    }

    private fun setupViews() {
        SessionHolder.meData?.let { bindMeData(it) }

        binding.logoutButton.setOnClickListener { logOutViewModel.logOut() }

        setupLanguageSpinner()
    }

    /**
     * Looks the text up in remote vars and uses the bundled string both as the default and when
     * the lookup returns null; for example, true reads the PUSH_ENABLED key with
     * R.string.push_enabled as fallback.
     */
    private fun getPushStatusText(isEnabled: Boolean): String {
        val key = if (isEnabled) "SETTINGS:ANDROID.PUSH_ENABLED" else "SETTINGS:ANDROID.PUSH_DISABLED"
        val fallback = getString(if (isEnabled) R.string.push_enabled else R.string.push_disabled)
        return RemoteVars.getInstance().getVarsRemote(key, fallback) ?: fallback
    }

    /**
     * Listener for mobilePinSwitch: checking opens GenericActivity on the new-pin fragment, and
     * unchecking asks the view model to remove the pin, which logs out on success through
     * observeRemoveMobilePin.
     */
    private val pushSwitchListener = CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
        if (isChecked) {
            val intent = Intent(requireActivity(), GenericActivity::class.java)
            intent.putExtra("fragment", "fragment_new_mobile_pin")
            // The outcome arrives in onActivityResult under activityResultCode.
            startActivityForResult(intent, activityResultCode)
            requireActivity().overridePendingTransition(R.anim.slide_in_up, R.anim.hold)
        } else {
            mobilePinViewModel.removeMobilePin()
        }
    }

    /**
     * Does nothing when the session has no user id; the server's answer is handled in
     * observeLeanplumSubscription, which stores the preference.
     */
    private fun updatePushSubscription(enabled: Boolean) {
        val userId = SessionHolder.meData?.me?.id
        if (userId != null) {
            if (enabled) {
                settingsViewModel.subscribeForPushNotifications(userId)
            } else {
                settingsViewModel.unsubscribeForPushNotifications(userId)
            }
        }
    }

    companion object {
        private var instance: SettingsFragment? = null

        /**
         * Returns null when no instance is resumed, otherwise Unit after posting the scroll.
         */
        fun refreshIfVisible(): Unit? = instance?.scrollToSecondaryEmailLayout()
    }

    private fun showMobilePinInfoDialog() {
        // Shown through childFragmentManager, so the dialog belongs to this fragment.
        GenericDialog.newInstance(
            title = LocalizedStrings.translate("SETTINGS:ANDROID.MOBILE_PIN_LOCK"),
            content = LocalizedStrings.translate("SETTINGS:ANDROID.MOBILE_PIN_LOCK_INFO"),
            submitButtonText = LocalizedStrings.translate("STATIC:OKAY"),
            dialogIsDismissable = true,
            onConfirm = null
        ).show(childFragmentManager, "mobile_pin_lock_info")
    }

    private fun setupObservers() {
        observeLogOut()
        observeRemoveMobilePin()
        observeForPreferencesUpdate()
        observeLeanplumData()
        observeMe()
        observeRegisterEmail()
        observeLeanplumSubscription()
    }

    private fun setupPushSwitch() {
        binding.pushNotificationsSwitch.run {
            // Defaults to checked when nothing is stored, and the listener is added after this
            // assignment, so the initial value sends no subscribe request.
            isChecked = PreferencesManager.getInstance().getBoolean("push_notifications", true)
            setOnCheckedChangeListener { _, isChecked ->
                updatePushSubscription(isChecked)
            }
        }
    }

    /**
     * Removes the stored JWT and the verification flags and clears both session tokens;
     * observeLogOut calls it on both success and failure.
     */
    private fun onVerificationEmailSent() {
        PreferencesManager.getInstance().removeKeys("JWT", "verification_email_sent", "dialog_verification_mail_shown")
        with(SessionHolder) {
            setAccessToken(null)
            setRefreshToken(null)
        }
    }

    private fun showSecondaryEmailDialog() {
        // Shown on the activity's fragment manager, and the body fills the email placeholder with
        // the text typed in the field.
        GenericDialog.newInstance(
            title = LocalizedStrings.translate("SETTINGS:SECONDARY_EMAILS_VERIFY_MODAL_TITLE"),
            content = LocalizedStrings.get("SETTINGS:SECONDARY_EMAILS_VERIFY_MODAL_BODY", "email" to ViewUtils.textValue(binding.secondaryEmailEdittext)),
            submitButtonText = LocalizedStrings.translate("STATIC:OKAY"),
            onConfirm = {}
        ).show(requireActivity().supportFragmentManager, "verify_secondary_email")
    }

    private fun observeLeanplumData() {
        settingsViewModel.leanplumData.observe(viewLifecycleOwner) {
            // On success the result is only logged.
            ResponseHandler.handleResponse(
                it,
                binding.root,
                binding.layoutProgress.progressLayout
            ) { result ->
                NavigationUtils.logDebug("sendLeanplumDeviceId", result.toString())
            }
        }
    }
    private fun observeLogOut() {
        logOutViewModel.getLogOut().observe(viewLifecycleOwner) {
            // Success and error both run the same steps, so the local session is cleared and home
            // is shown even when the server call fails.
            ResponseHandler.handleResponseWithError(it, binding.layoutProgress.progressLayout, {
                onVerificationEmailSent()
                MainFragment.resetToHome()
            }, {
                onVerificationEmailSent()
                MainFragment.resetToHome()
            })
        }
    }

    private fun observeMe() {
        universalViewModel.meQuery.observe(viewLifecycleOwner) {
            NavigationUtils.logDebug("Mobile pin", "Settings result: $it")
            // Passes no progress view, so no progress layout is handled for this query.
            ResponseHandler.handleResponse(it, binding.root, null) { data ->
                val pin = data?.me?.preferences?.mobilePin
                // Restores the switch from the server value without firing the listener, so a
                // refresh never starts pin setup or removal.
                with(binding.mobilePinSwitch) {
                    setOnCheckedChangeListener(null) // disable listener before setting value
                    isChecked = pin == true
                    setOnCheckedChangeListener(pushSwitchListener) // re-enable listener
                }
                // Only non-null data rebinds the screen and resends the Leanplum id.
                if (data != null) {
                    bindMeData(data)
                    sendLeanplumDeviceId(data)
                }

            }
        }
    }

    /**
     * Sends nothing unless both the user id and the Leanplum device id are available.
     */
    private fun sendLeanplumDeviceId(data: MeQuery.Data) {
        val userId = data.me?.id
        val deviceId = Leanplum.getDeviceId()
        NavigationUtils.logDebug("Leanplum", "userId: $userId ; deviceId: $deviceId")
        if (userId != null && deviceId != null) {
            NavigationUtils.logDebug("sendLeanplumDeviceId", "userId: $userId ; deviceId: $deviceId")
            settingsViewModel.sendLeanplumDeviceId(userId, deviceId)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == activityResultCode) {
            // Any result except RESULT_OK, including a cancel, unchecks the switch; on RESULT_OK
            // the switch stays checked.
            if (resultCode != Activity.RESULT_OK) {
                with(binding.mobilePinSwitch) {
                    setOnCheckedChangeListener(null) // prevent triggering `false` logic again
                    isChecked = false
                    setOnCheckedChangeListener(pushSwitchListener) // re-attach listener
                }
            }
        }
    }

    /**
     * Runs for cached session data and again for each meQuery emission, so the click listeners are
     * replaced and the QR work is enqueued again each time.
     */
    private fun bindMeData(data: MeQuery.Data) {
        enqueueQrWork(data.me?.username)
        val localCurrency = data.me?.preferences?.profile?.localCurrency
        binding.run {
            editProfile.setOnClickListener {
                NavigationUtils.navigateSafe(
                    findNavController(),
                    SettingsFragmentDirections.actionToSectionWebView(
                        LocalizedStrings.translate("LAYOUT:NAVBAR_SETTINGS"),
                        "https://cdn.example/api/redirector/settings/profile"
                    )
                )
            }
            // Data binding variables, set by their generated ids
            setVariable(3, data.me?.let { NavigationUtils.toUserProfile(it) })
            setVariable(45, data)
            setVariable(56, data.me?.numbers?.score?.toString())
            setVariable(14, data.me?.birthDate?.let { NavigationUtils.formatDate(it) })
            setVariable(11, localCurrency?.let { NavigationUtils.formatCurrency(it) })
            setVariable(76, data.me?.preferences?.profile?.timezone)
            setVariable(11, localCurrency?.let { NavigationUtils.formatCurrency(it) })
            // True only when the status is exactly "PARTIAL".
            setVariable(40, data.me?.status == "PARTIAL")
            val pin = data.me?.preferences?.mobilePin
            with(binding.mobilePinSwitch) {
                setOnCheckedChangeListener(null)
                isChecked = pin == true
                setOnCheckedChangeListener(pushSwitchListener)
            }
            // Attaches the same listener as the block above, so the switch ends up with
            // pushSwitchListener.
            binding.mobilePinSwitch.setOnCheckedChangeListener(pushSwitchListener)
            binding.mobilePinInfo.setOnClickListener {

                showMobilePinInfoDialog()
            }


            // Hides the progress overlay once the user data is bound.
            ViewUtils.hide(layoutProgress.progressLayout)

            setupSecondaryEmails(data)
            registerEmailButton.setOnClickListener {
                // An empty field shows a snackbar instead of a request; any non-empty text, even
                // blank spaces, is sent to registerEmail.
                if (secondaryEmailEdittext.text.isNotEmpty()) {
                    settingsViewModel.registerEmail(ViewUtils.textValue(secondaryEmailEdittext))
                } else {
                    ViewUtils.showSnackbar(
                        root,
                        LocalizedStrings.translate("SEND_OR_REQUEST:COMMON_ERROR_EMPTY_FIELDS")
                    )
                }
            }
        }
    }

    /**
     * A PARTIAL user gets no secondary email section at all, and an empty list hides only the
     * spinner; a null list falls through and gets an empty adapter.
     */
    private fun setupSecondaryEmails(data: MeQuery.Data) {
        val binding = binding
        if (data.me?.status == "PARTIAL") {
            return ViewUtils.makeGone(binding.secondaryEmailLayout)
        }
        if (data.me?.secondaryEmails?.isEmpty() == true) {
            return ViewUtils.makeGone(binding.secondaryEmailSpinner)
        }

        val items = ArrayList<String>()
        // Null entries become empty strings, so spinner positions still line up with the server
        // list.
        data.me?.secondaryEmails?.forEach { items.add(it?.email.orEmpty()) }
        val adapter = ArrayAdapter(requireContext(), R.layout.item_textview, items)
        binding.secondaryEmailSpinner.adapter = adapter
    }

    /**
     * A null username skips the QR work entirely.
     */
    private fun enqueueQrWork(userName: String?) {
        if (userName != null) {
            // Creating Work Manager instance
            workManager = WorkManager.getInstance(requireContext())
            // Creating the input data
            val inputData = Data.Builder().apply {
                // Passes the username to QRWorker under the key "qr_key".
                putString("qr_key", userName)
            }.build()

            // Creating the worker request that wraps the input data
            val worker = OneTimeWorkRequestBuilder<QRWorker>()
                .setInputData(inputData)
                .build()



            // Enqueues the work request
            workManager.enqueue(worker)
            // Called on every state change of this request, but onQrWorkFinished acts only on
            // SUCCEEDED.
            workManager.getWorkInfoByIdLiveData(worker.id).observe(viewLifecycleOwner) {
                onQrWorkFinished(it)
            }
        }
    }

    private fun onQrWorkFinished(workInfo: WorkInfo?) {
        if (workInfo?.state == WorkInfo.State.SUCCEEDED) {
            SessionHolder.onQrCodeReady()
        }
    }

    private fun scrollToSecondaryEmailLayout() {
        val layout = binding
        // Posting waits for pending layout, so the section's y position is measured before the
        // scroll reads it.
        layout.secondaryEmailLayout.post { scrollLayout(layout) }
    }

    private fun scrollLayout(layout: FragmentSettingsBinding) {
        // Scrolls to the section's position within its parent, which works as a scroll target when
        // the section is a direct child of the scroll content.
        layout.scrollView.smoothScrollTo(
            layout.secondaryEmailLayout.x.toInt(),
            layout.secondaryEmailLayout.y.toInt()
        )
    }

    private fun observeRemoveMobilePin() {
        mobilePinViewModel.removeMobilePin.observe(viewLifecycleOwner) {
            ResponseHandler.handleResponse(it, binding.root, binding.layoutProgress.progressLayout) {
                // A removed pin logs the user out, and observeLogOut then clears the tokens and
                // returns home.
                logOutViewModel.logOut()
            }
        }
    }

    private fun observeForPreferencesUpdate() {
        settingsViewModel.updatePreferencesData.observe(viewLifecycleOwner) {
            ResponseHandler.handleResponse(it, binding.root, binding.layoutProgress.progressLayout) {
                // The flag travels with the deep link so the receiver can tell that the language
                // was changed.
                val bundle = Bundle().apply { putBoolean("language_changed", true) }
                // Clearing the languages database finishes before the deep link is opened.
                runBlocking {
                    languagesViewModel.clearLanguagesDatabase()
                }
                LocalizedStrings.openDeepLink(
                    "http://cdn.example/api/redirector/settings/profile",
                    bundle
                )
            }
        }
    }

    private fun observeRegisterEmail() {
        settingsViewModel.registerEmailData.observe(viewLifecycleOwner) {
            ResponseHandler.handleResponse(it, binding.root, binding.layoutProgress.progressLayout) {
                showSecondaryEmailDialog()
            }
        }
    }

    private fun observeLeanplumSubscription() {
        settingsViewModel.leanplumSubscriptionResponse.observe(viewLifecycleOwner) {
            ResponseHandler.handleResponseWithError(it, binding.layoutProgress.progressLayout, { response ->
                val isPushEnabled = response.isRegistering!!
                PreferencesManager.getInstance().putBoolean("push_notifications", isPushEnabled)
                val message = getPushStatusText(isPushEnabled)
                // The returned translation is not used; the snackbar shows message.
                LocalizedStrings.translate("SETTINGS:ANDROID.PUSH_ENABLED")

                ViewUtils.showSnackbar(binding.root, message)
            }, { error ->
                ViewUtils.showSnackbar(binding.root, error.message)
            })
        }
    }

    /**
     * The keys list and the labels list share positions, so spinner position i means languages[i].
     */
    private fun setupLanguageSpinner() {
        val spanishKey = "STATIC:LANG_ES"
        val englishKey = "STATIC:LANG_EN"
        val portugueseKey = "STATIC:LANG_PT"

        val spanishOpt = LocalizedStrings.translate(spanishKey)
        val englishOpt = LocalizedStrings.translate(englishKey)
        val portugueseOpt = LocalizedStrings.translate(portugueseKey)


        val languages = listOf(spanishKey, englishKey, portugueseKey)
        val languageOptions = listOf(spanishOpt, englishOpt, portugueseOpt)
        val adapter = ArrayAdapter(
            ContextThemeWrapper(requireContext(), R.style.SpinnerDarkText),
            android.R.layout.simple_spinner_item,
            languageOptions
        )

        // Falls back to English when the current language has no known key
        val lang = languagesRepository.currentLanguage.let {
            // Maps currentLanguage to a key through Localization and finds its position; for
            // example, "STATIC:LANG_PT" gives 2, and an unknown key gives -1, which becomes
            // English's position 1.
            languages.indexOf(Localization.getLanguageKeys()[it]).takeIf { language -> language != -1 } ?: languageOptions.indexOf(englishOpt)

        }
        adapter.setDropDownViewResource(android.R.layout.simple_dropdown_item_1line)
        binding.languageSpinner.run {
            this.adapter = adapter
            // Applies the starting selection without animation, before any listener exists.
            setSelection(lang, false)
            // The listener is added in a post after the initial selection, so that selection sends
            // no preference update.
            post {
                onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long,
                    ) {
                        // Marks the language change before the request; the response is handled in
                        // observeForPreferencesUpdate.
                        Localization.setLanguageChanged(true)
                        settingsViewModel.updatePreferences(
                            AccountPreferences(
                                language = when (languageOptions[position]) {
                                    spanishOpt -> "es"
                                    portugueseOpt -> "pt"
                                    else -> "en"
                                }
                            )
                        )
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {}
                }
            }

        }

    }

}
