/*
 * Holds the splash screen's language and dark-mode settings as state flows that start at once,
 * configures and starts the Kaptcha SDK with a session id from the token use case, and logs a
 * failed Firebase subscription together with the current user's id.
 */
package com.torrerix.android.presentation.viewmodel

import android.content.Context
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.usecases.auth.GetAuthTokenUseCase
import com.torrerix.android.domain.usecases.language.GetLanguagesUseCase
import com.google.gson.Gson
import config.MerchantConfig
import app.darkmode2.FlowSupplier
import app.kaptcha.KaptchaSdk
import java.util.Locale
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import app.logging4.LogDispatcher
import app.user.GetMeUserUseCase

class SplashActivityViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getDeviceIdUseCase: GetAuthTokenUseCase,
    getCurrentLanguageUseCase: GetLanguagesUseCase,
    getDarkModePreferenceUseCase: FlowSupplier<Int>,
) : ViewModel() {
    /**
     * Collection starts when the view model is created. Until the first emission, the value is the
     * device locale's language code.
     */
    val currentLanguage = getCurrentLanguageUseCase().stateIn(
        viewModelScope, SharingStarted.Eagerly,
        Locale.getDefault().language
    )

    /**
     * The value is -1 until the preference flow first emits.
     */
    val darkModePreference = getDarkModePreferenceUseCase().stateIn(
        viewModelScope, SharingStarted.Eagerly,
        -1
    )

    fun initKount(context: Context) {
        KaptchaSdk.merchantId = MerchantConfig.instance.toString()
        KaptchaSdk.setLoggingEnabled(true)
        KaptchaSdk.environment = 2
        // All four SDK properties are set before start is called below.
        KaptchaSdk.sessionId = getDeviceIdUseCase()
        // runCatching discards any exception that start throws. Only errors passed to the second
        // callback are logged, with the error serialized to JSON by Gson.
        runCatching {
            KaptchaSdk.start(context, {
            }, { deviceId, error ->
                LogDispatcher.errorMessage("Error collecting ingo for deviceId: $deviceId, error: ${Gson().toJson(error)}")
            })
        }
    }

    fun logFailedToSubscribeToFirebase(it: Exception) {
        val exception = it
        viewModelScope.launch {
            // The empty catch swallows a failure of the user flow, and firstOrNull returns null if
            // the flow ends without a value. In both cases the log shows null as the id.
            val meUser = getMeUserUseCase().catch { }.firstOrNull()
            LogDispatcher.errorWithThrowable(
                "Failed to Subscribe ${meUser?.id}",
                exception
            )
        }
    }
}
