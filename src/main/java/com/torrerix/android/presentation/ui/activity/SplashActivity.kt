/*
 * Hosts the app's navigation container and runs startup: it binds the layout, starts a remote
 * config fetch, subscribes to a messaging topic, watches a shared preference store for a
 * maintenance flag, collects language and night-mode flows from the view model, and asks for
 * notification and fine-location permissions. The maintenance flag fetched from remote config is
 * copied into the preference store, and either the fetch callback or the preference listener then
 * opens the maintenance screen. New intents and resumes are forwarded to LifecycleAwareFragment
 * children of the primary navigation fragment. The onStart and onStop callbacks pair network
 * listener registration, so connectivity events reach onStateChanged only while the activity is
 * started.
 */
package com.torrerix.android.presentation.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatDelegate
import androidx.core.os.LocaleListCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import callbacks.LifecycleAwareFragment
import com.torrerix.android.MyApplication
import com.torrerix.android.R
import com.torrerix.android.common.presentation.ui.custom.snackbar.TorrerixSnackbarView
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.fragment.maintenance.MaintenancePageActivity
import com.torrerix.android.presentation.viewmodel.SplashActivityViewModel
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.microsoft.clarity.Clarity
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.models.LogLevel
import config.LegacyConfig
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding2.FragmentContainerBinding
import deeplink.Analytics
import di.getDefault
import extensions.dismissSnackbar
import handlers.NavigationHandler
import kotlinx.coroutines.launch
import languages.SupportedLanguages
import localization.LocalizableString
import app.events.Listener
import network.NetworkMonitoringService
import preferences.TokenListener
import app.analytics.sources.StaticTracker
import app.home.navigation.NavigationEvent2
import app.feature2.EventHandler
import app.snackbar.SnackbarHelper
import app.prefs.SharedPreferencesStore
import strings.StringResolver

@AndroidEntryPoint
class SplashActivity : SplashBaseActivity(), Listener {

    /**
     * Assigned in onCreate and later used by onStateChanged as the anchor view for the network
     * error snackbar.
     */
    private lateinit var binding: FragmentContainerBinding
    private lateinit var remoteConfig: FirebaseRemoteConfig
    /**
     * Assigned in registerPreferenceListener; onDestroy checks isInitialized so unregistering is
     * skipped when onCreate never reached that point.
     */
    private lateinit var sharedPreferenceListener: TokenListener
    private val viewModel: SplashActivityViewModel by viewModels()

    lateinit var sessionManager: EventHandler

    /**
     * Becomes true only when onActivityResult sees request code 12678 with RESULT_OK, and nothing
     * in this class sets it back to false.
     */
    var resultOk = false
        private set
    /**
     * Created in onCreate, which always runs before onStart and onStop use it to add and remove
     * this activity as a listener.
     */
    lateinit var networkMonitoringService: NetworkMonitoringService
    /**
     * The getter returns the same MutableLiveData instance that onStateChanged updates on the UI
     * thread.
     */
    val connectionState get() = _connectionState
    private var _connectionState = MutableLiveData<Boolean>()

    /**
     * The same callback is used by the session start in onStart and by the forced restart in
     * onNewIntent; referring parameters are logged only when no error is reported.
     */
    private val branchCallback = Analytics.SessionInitListener { referringParams, error ->
        if (error == null) {
            Log.i("BRANCH SDK", referringParams.toString())
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // The stored maintenance flag is checked before anything else, so a new intent still
        // brings up the maintenance page while the flag is set.
        if (SharedPreferencesStore.getInstance().readBoolean("is_maintenance_page_up")) {
            showMaintenancePageIfNeeded()
        }
        // Replacing the stored intent makes later getIntent calls, such as the data passed to the
        // analytics session in onStart, see this intent rather than the launch intent.
        setIntent(intent)
        // A session restart happens only when the extra exists and is true; a missing extra or a
        // false value leaves the current session in place.
        if (intent.hasExtra("branch_force_new_session") &&
            intent.getBooleanExtra("branch_force_new_session", false)
        ) {
            Analytics.branch(this)
                .withCallback(branchCallback)
                .restartSession()
        }
        dispatchNewIntent(intent)
    }

    override fun onResume() {
        super.onResume()
        a0()
        MyApplication.setCurrentActivity(this)
        dispatchResume()
        // On every resume, including a return from the app settings screen opened by the location
        // dialog, an already granted location permission starts the view model's initKount and
        // closes the location dialog found by its shared tag.
        if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            viewModel.initKount(this)
            supportFragmentManager.findFragmentByTag(
                "LOCATION_PERMISSION_DIALOG_TAG"
            )?.let { (it as? DialogFragment)?.dismiss() }
        }
    }

    /**
     * Up navigation is delegated to the nav controller of the fragment_container_view host.
     */
    override fun onSupportNavigateUp(): Boolean = Navigation.findNavController(this, R.id.fragment_container_view).navigateUp()

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The code may arrive as the activity request code or as an int "requestCode" extra in the
        // result data; Bundle.getInt gives 0 for a missing key, so a missing extra never matches
        // 12678. Example: requestCode 5 with extra 12678 and RESULT_CANCELED still sends
        // LogoutToWelcome.
        val intentRequestCode = data?.extras?.getInt("requestCode")
        if (requestCode == 12678 || intentRequestCode == 12678) {
            if (resultCode == RESULT_CANCELED) {
                // When findNavFragment returns null, the logout event is dropped.
                findNavFragment()?.handleEvent(NavigationEvent2.LogoutToWelcome)
            }
        }
        if (requestCode == 12678 || intentRequestCode == 12678) {
            if (resultCode == RESULT_OK) {
                resultOk = true
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Edge-to-edge is enabled before super.onCreate and before the content view is set.
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        applicationContext?.let {
            Clarity.initialize(
                it, ClarityConfig("CLARITY_PROJECT_ID", logLevel = LogLevel.Verbose)
            )
        }
        binding = DataBindingUtil.setContentView(this, R.layout.fragment_container)
        // The fetch completion listener runs on the main thread, so it cannot fire before onCreate
        // returns, and by then registerPreferenceListener has registered the listener that reacts
        // to the flag changing.
        initRemoteConfig()
        LegacyConfig.enabled = false
        init(binding.root)
        subscribeToNotifications()
        registerPreferenceListener()
        networkMonitoringService = NetworkMonitoringService(this)
        setupUi()
        launchLanguageCollector()
        launchDarkModeCollector()
        // Runs on every onCreate, so a recreated activity asks for the permissions again.
        requestPermissions()
    }

    private fun initRemoteConfig() {
        remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            // The minimum fetch interval in seconds comes from the stored "update_interval", with
            // 3600 when nothing is stored.
            minimumFetchIntervalInSeconds =
                SharedPreferencesStore.getInstance().getInt("update_interval", 3600).toLong()
            SharedPreferencesStore.getInstance().putInt("update_interval", 3600)
        }
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        fetchRemoteConfig()
    }

    private fun onPermissionGranted() {}

    /**
     * The flag is read again here, so every caller opens the page only while it is true; each call
     * starts a new MaintenancePageActivity.
     */
    private fun showMaintenancePageIfNeeded() {
        if (SharedPreferencesStore.getInstance()
                .getBoolean("is_maintenance_page_up", false)
        ) {
            val intent = Intent(this, MaintenancePageActivity::class.java)
            startActivity(intent)
        }
    }

    private fun subscribeToNotifications() {
        // Only a failure is handled, by passing the exception to the view model for logging.
        FirebaseMessaging.getInstance()
            .subscribeToTopic("internal_communications")
            .addOnFailureListener { exception ->
                viewModel.logFailedToSubscribeToFirebase(exception)
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the application's reference to the current activity that onResume set.
        MyApplication.setCurrentActivity(null)
        if (::sharedPreferenceListener.isInitialized) {
            SharedPreferencesStore.getInstance().unregisterListener(sharedPreferenceListener)
        }
    }

    override fun onStart() {
        super.onStart()
        networkMonitoringService.addListener(this)
        // A session starts on each onStart with the current intent's data, which onNewIntent keeps
        // current through setIntent.
        Analytics.branch(this)
            .withCallback(branchCallback)
            .withData(this.intent?.data)
            .startSession()
    }

    override fun onStop() {
        super.onStop()
        networkMonitoringService.removeListener(this)
    }

    override fun onStateChanged(isConnected: Boolean) {
        runOnUiThread {
            // The snackbar is built only when the service reports connected while the event
            // reports disconnected. Example: service connected and isConnected false creates the
            // snackbar and calls dismissSnackbar(false).
            if (networkMonitoringService.isConnected() && !isConnected) {
                val utilSnackbar: TorrerixSnackbarView? =
                    SnackbarHelper.createSnackbar(
                        true,
                        binding.root,
                        getString(R.string.network_error),
                        -1
                    )
                utilSnackbar?.dismissSnackbar(isConnected)
            }
            // Every event updates the LiveData; setValue needs the main thread, which
            // runOnUiThread ensures.
            _connectionState.value = isConnected
        }
    }

    private fun dispatchNewIntent(intent: Intent) {
        // Only direct children of the primary navigation fragment that implement
        // LifecycleAwareFragment receive the intent; nothing happens when there is no primary
        // fragment.
        val navFragment = supportFragmentManager.primaryNavigationFragment
        navFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<LifecycleAwareFragment>()
            ?.forEach { it.handleNewIntent(intent) }
    }

    private fun dispatchResume() {
        val navFragment = supportFragmentManager.primaryNavigationFragment
        navFragment?.childFragmentManager?.fragments
            ?.filterIsInstance<LifecycleAwareFragment>()
            ?.forEach { it.onResumed() }
    }

    private fun openAppSettings() {
        // Opens this app's details page in system settings; FLAG_ACTIVITY_NEW_TASK is needed
        // because the start goes through the application context rather than an activity.
        Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }.also(applicationContext::startActivity)
    }

    private fun requestPermissions() {
        val permissionsToRequest = arrayOf(
            Manifest.permission.POST_NOTIFICATIONS,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        permissionLauncher.launch(permissionsToRequest)
    }

    /**
     * Registered while the field is initialized, since activity result launchers must be
     * registered before the activity reaches STARTED.
     */
    private val permissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
            permissions.forEach { (permission, isGranted) ->
                when (permission) {
                    // A denied location permission shows a non-cancelable dialog, and the tag
                    // lookup stops a second copy from being added while one is already showing.
                    Manifest.permission.ACCESS_FINE_LOCATION -> {
                        if (!isGranted &&
                            supportFragmentManager.findFragmentByTag(
                                "LOCATION_PERMISSION_DIALOG_TAG"
                            ) == null
                        ) {
                            val dialogFragment = GenericDialog.newInstance(
                                headerText = StringResolver.resolve(
                                    LocalizableString(
                                        getDefault().staticTracker().translations(),
                                        "KOUNT_LOCATION_REQUEST_HEADER"
                                    )
                                ),
                                messageText = StringResolver.resolve(
                                    LocalizableString(
                                        getDefault().staticTracker().translations(),
                                        "KOUNT_LOCATION_REQUEST_DESCRIPTION"
                                    )
                                ),
                                btnText = StringResolver.resolve(
                                    LocalizableString(
                                        getDefault().staticTracker().translations(),
                                        "UNDERSTOOD"
                                    )
                                ),
                                isCancelable = false
                            ) {
                                // Without a rationale the system will not ask again, so send the user to the app settings
                                if (!shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)) {
                                    openAppSettings()
                                } else {
                                    // Asks again for both permissions, so the result callback runs
                                    // once more for each of them.
                                    requestPermissions()
                                }
                            }
                            dialogFragment.show(
                                supportFragmentManager,
                                "LOCATION_PERMISSION_DIALOG_TAG"
                            )
                        }
                    }

                    else -> {
                        // Any other permission in the result, here notifications, goes to
                        // onPermissionGranted only when granted.
                        if (isGranted) {
                            onPermissionGranted()
                        }
                    }
                }
            }
        }

    private fun findNavFragment(): NavigationHandler? {
        val host = supportFragmentManager.findFragmentById(R.id.fragment_container_view)
                as? NavHostFragment
        // Returns the first child of the NavHostFragment that implements NavigationHandler, or
        // null when the host is missing or no child matches.
        return host?.childFragmentManager?.fragments
            ?.filterIsInstance<NavigationHandler>()
            ?.firstOrNull()
    }

    private fun fetchRemoteConfig() {
        // A failed fetch leaves the stored flag unchanged and opens nothing.
        remoteConfig.fetchAndActivate()
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    val isMaintenanceActive = remoteConfig.getBoolean("isMaintenancePageUp")
                    val wasMaintenanceActive = SharedPreferencesStore.getInstance()
                        .getBoolean("is_maintenance_page_up", false)
                    SharedPreferencesStore.getInstance().putBoolean(
                        "is_maintenance_page_up", isMaintenanceActive
                    )
                    // A changed value reaches the preference listener, which opens the page.
                    if (wasMaintenanceActive == isMaintenanceActive) {
                        showMaintenancePageIfNeeded()
                    }
                }
            }
    }

    private fun setupUi() {}

    private fun launchLanguageCollector() {
        lifecycleScope.launch {
            // Collection runs only while the activity is at least STARTED and starts again on each
            // return to that state.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.currentLanguage.collect { language ->
                    runCatching {
                        // A language outside SupportedLanguages.codes falls back to "en";
                        // runCatching keeps any exception from applying the locale from ending the
                        // collector.
                        val tag = language.takeIf { it in SupportedLanguages.codes } ?: "en"
                        val localeList = LocaleListCompat.forLanguageTags(tag)
                        AppCompatDelegate.setApplicationLocales(localeList)
                    }
                }
            }
        }
    }

    private fun launchDarkModeCollector() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // Each emitted mode is passed unchanged to AppCompatDelegate, which applies it to
                // the whole app.
                viewModel.darkModePreference.collect { mode ->
                    AppCompatDelegate.setDefaultNightMode(mode)
                }
            }
        }
    }

    private fun registerPreferenceListener() {
        // The anonymous listener is kept in a field so onDestroy can unregister the same instance.
        sharedPreferenceListener = object : TokenListener {
            override fun onPreferenceChanged(key: String) {
                if (key == "is_maintenance_page_up") {
                    showMaintenancePageIfNeeded()
                }
            }
        }
        SharedPreferencesStore.getInstance()
            .registerListener(sharedPreferenceListener)
    }

    companion object
}
