package com.torrerix.android

import network.ApolloClientProvider

import android.app.Activity
import android.content.Context
import android.os.Bundle
import app.di.BaseApplication
import app.language.LanguagePreferences
import app.security.crypto.BiometricPromptCheckDataSource
import app.translation.TranslatorHolder
import app.user.GetMeUserUseCase
import biometrics.activity.BiometricsActivity
import com.torrerix.android.domain.usecases.language.GetLanguagesUseCase
import com.torrerix.android.domain.usecases.referral.ReferralRefreshUseCase
import preferences.SharedPreferencesContract
import java.lang.ref.WeakReference

/**
 * The application. BaseApplication builds the AppComponent and injects the fields below before
 * [onCreate] runs; the companion tracks the foreground activity so that a cold start or a return
 * from the background with a stored session asks for the biometric/PIN check again.
 */
class MyApplication : BaseApplication() {

    lateinit var biometricPromptCheckRequiredDataSource: BiometricPromptCheckDataSource

    lateinit var currentLanguageUseCase: GetLanguagesUseCase

    lateinit var meUserUseCase: GetMeUserUseCase

    lateinit var saveReferralUseCase: ReferralRefreshUseCase

    lateinit var preferences: SharedPreferencesContract

    lateinit var preferencesULanguagesStore: LanguagePreferences

    lateinit var authApolloClientProvider: ApolloClientProvider

    lateinit var defaultApolloClientProvider: ApolloClientProvider

    override fun onCreate() {
        super.onCreate()
        // The text lookup reads the chosen language through this store; it throws until set.
        TranslatorHolder.initialize(preferencesULanguagesStore)
        instance = this
        appContext = applicationContext
        registerActivityLifecycleCallbacks(ForegroundTracker())
        // A cold start is checked as a return from the background is, at the first screen's resume.
        wentToBackground = true
    }

    /**
     * Counts started activities; when the count drops to zero the app went to the background. The
     * feature screens (BiometricsActivity) report their resume through it; the others report it
     * themselves (BaseActivity.a0, GenericActivity).
     */
    private class ForegroundTracker : ActivityLifecycleCallbacks {
        private var started = 0

        override fun onActivityStarted(activity: Activity) {
            started++
        }

        override fun onActivityStopped(activity: Activity) {
            started--
            if (started <= 0 && !activity.isChangingConfigurations) {
                started = 0
                wentToBackground = true
            }
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}
        override fun onActivityResumed(activity: Activity) {
            if (activity is BiometricsActivity) MyApplication.onActivityResumed(activity)
        }

        override fun onActivityPaused(activity: Activity) {}
        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        override fun onActivityDestroyed(activity: Activity) {}
    }

    companion object {
        private var instance: MyApplication? = null

        private var currentActivity: WeakReference<Activity>? = null

        private var wentToBackground = false

        private var launchingExternalActivity = false

        private var pinScreenShown = false

        @JvmStatic
        var appContext: Context? = null
            private set

        @JvmStatic
        fun setCurrentActivity(activity: Activity?) {
            currentActivity = activity?.let { WeakReference(it) }
        }

        /** The activity now in the foreground, or null. */
        @JvmStatic
        fun getCurrentActivity(): Activity? = currentActivity?.get()

        /** Set before opening another app's screen (camera, files), whose return must not lock. */
        @JvmStatic
        fun setLaunchingExternalActivity(launching: Boolean) {
            launchingExternalActivity = launching
        }

        /** Set while the PIN screen shows, so that its own resume does not lock again. */
        @JvmStatic
        fun setPinScreenShown(shown: Boolean) {
            pinScreenShown = shown
        }

        /**
         * Called from an activity's onResume. After a cold start or a return from the background
         * the biometric prompt check is locked again while a session is stored, unless the user only
         * came back from an external screen the app opened or the PIN screen is already up.
         */
        @JvmStatic
        fun onActivityResumed(activity: Activity) {
            setCurrentActivity(activity)
            if (wentToBackground) {
                wentToBackground = false
                if (!launchingExternalActivity && !pinScreenShown && instance?.preferences?.getString("JWT") != null) {
                    instance?.biometricPromptCheckRequiredDataSource?.lock()
                }
            }
            launchingExternalActivity = false
        }
    }
}
