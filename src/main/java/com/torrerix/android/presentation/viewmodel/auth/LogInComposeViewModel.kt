/*
 * Drives a sign-in screen. login runs the social log-in use case and turns each result or failure
 * into a LogInState published through a StateFlow. verifyDeviceWithKount runs the code-check use
 * case and moves that same state to DeviceVerified or to an error. The method given to login is
 * kept so that a later failed device check can attach it to its error; without it, that failure
 * leaves the state at Loading. Social-provider errors reported by the UI are held in a separate
 * Compose state.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.isChallengeRequired
import app.captcha.parcel.toRequireCaptcha
import app.captcha2.RequireCaptcha
import app.di2.getDefault
import app.error2.throwableToInfo
import app.jwt.getPasswordExpiry
import app.logging4.LogDispatcher
import app.message.handler.MessageHandler
import app.social.SocialError
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.usecases.auth.SendPasswordResetUseCase
import com.torrerix.android.domain.usecases.auth.SocialLogInUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import localization.LocalizableString
import localization.LocalizedStrings
import localization.StringResolver

class LogInComposeViewModel(private val logInUseCase: SocialLogInUseCase, private val verifyDeviceWithKountUseCase: SendPasswordResetUseCase): ViewModel() {
    sealed interface LogInState{
        data object NotPerformed : LogInState
        data object Loading : LogInState
        data object Success : LogInState
        data object DeviceVerified : LogInState
        sealed class LogInError : LogInState{
            data object PasswordExpired : LogInState
            data class Other(val logInMethod: LogInMethod, val message: MessageHandler): LogInError()
            data class OtpRequired(val logInMethod: LogInMethod) : LogInError()
            data class CaptchaRequired(val logInMethod: LogInMethod, val requireCaptcha: RequireCaptcha) : LogInError()
            data class AccountDoesNotExist(val logInMethod: LogInMethod): LogInError()
            data class DeviceNotTrusted(val logInMethod: LogInMethod, val ip: String): LogInError()
            data class KountVerificationError(val message: String, val logInMethod: LogInMethod): LogInError()
        }
    }

     /**
      * Holds the last method passed to login and stays null until then; verifyDeviceWithKount
      * reads it through getLoginMethod.
      */
     private var _logInMethodState: LogInMethod? = null
    private val _logInState: MutableStateFlow<LogInState> = MutableStateFlow(LogInState.NotPerformed)
    val logInState = _logInState.asStateFlow()

    fun getLoginMethod(): LogInMethod? {
        return _logInMethodState
    }
    /**
     * Compose-observable error from a social provider; it is set only through onSocialLoginError
     * and nothing here clears it.
     */
    var socialLoginError by mutableStateOf<SocialError?>(null)
        private set

    fun onSocialLoginError(errorMessage: String, exception: Exception) {
        socialLoginError = SocialError(errorMessage, exception)
    }

    /**
     * Branches are tried in order, so an exact "Account does not exist" text wins over the
     * substring checks. For the two marker branches, the part after the first ", " is taken:
     * "KOUNT_DEVICE_NOT_TRUSTED, x" yields ip "x", and a missing part yields "".
     */
    private fun getLogInStateError(method: LogInMethod, messageHandler: MessageHandler): LogInState.LogInError {
        return when{
            messageHandler.codeOrLocizeMsg == "Account does not exist" -> LogInState.LogInError.AccountDoesNotExist(method)
            messageHandler.codeOrLocizeMsg?.contains("KOUNT_DEVICE_NOT_TRUSTED") == true -> {
                val methodDescription = messageHandler.codeOrLocizeMsg?.split(", ")?.getOrNull(1) ?: ""

                LogInState.LogInError.DeviceNotTrusted(method, methodDescription)
            }
            // Here the second part is a timestamp and may be null, which buildMaxAttemptsError
            // handles.
            messageHandler.codeOrLocizeMsg?.contains("LOGIN_LIMIT_REACHED_ERROR") == true -> {
                val methodDescription = messageHandler.codeOrLocizeMsg?.split(", ")?.getOrNull(1)
                buildMaxAttemptsError(method, methodDescription)
            }
            else -> LogInState.LogInError.Other(method, messageHandler)
        }
    }

    /**
     * Builds a localized "too many attempts" message showing when the lock ends. The input is read
     * as UTC and shown in the device's default zone as 12-hour time; for example, 14:05 UTC on a
     * UTC device prints "02:05 PM".
     */
    private fun buildMaxAttemptsError(
        method: LogInMethod,
        dateString: String?
    ): LogInState.LogInError {
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.getDefault())
        inputFormat.timeZone = TimeZone.getTimeZone("UTC")
        val outputFormat = SimpleDateFormat("hh:mm aa", Locale.getDefault())
        // This fallback is computed up front even when parsing succeeds.
        val calendar = Calendar.getInstance().apply {
            add(Calendar.MINUTE, 30)
        }

        // A null dateString makes !! throw inside runCatching, so null and unparsable input take
        // the same logged fallback path.
        val parsedResult = runCatching {
            inputFormat.parse(dateString!!)
        }.onFailure { e ->
            LogDispatcher.errorMessage("Max login attempts date format error", e)
        }

        // Without a readable lock date, assume the lock ends 30 minutes from now
        val dateLocked = parsedResult.getOrNull() ?: calendar.time
        val msg = LocalizedStrings.get("LOGIN:MAX_LOGIN_ATTEMPTS_REACHED", "time" to outputFormat.format(dateLocked))

        return LogInState.LogInError.Other(method, MessageHandler(codeOrLocizeMsg = msg))
    }

    /**
     * Each call launches a new collection, and its states overwrite whatever an earlier call
     * published.
     */
    fun login(method: LogInMethod) {
        viewModelScope.launch {
            _logInMethodState = method

            logInUseCase(method)
                .map {
                    // A challenge-required result counts as success unless the JWT's password
                    // expiry is known and not positive, for example 0 or -5.
                    if (it.isChallengeRequired()) {
                        val jwt = getPasswordExpiry(it.jwt)
                        if (jwt != null && jwt <= 0) LogInState.LogInError.PasswordExpired
                        else LogInState.Success
                    } else {
                        // Without a challenge, a captcha demand takes precedence, then a
                        // one-time-password challenge; anything else becomes a generic error
                        // message.
                        it.requireCaptcha?.let { requireCaptcha ->
                            LogInState.LogInError.CaptchaRequired(
                                method,
                                requireCaptcha.toRequireCaptcha()

                            )
                        } ?: if (it.challengeMethod == "ONE_TIME_PASSWORD") {
                            LogInState.LogInError.OtpRequired(method)
                        } else {
                            LogInState.LogInError.Other(
                                method,
                                MessageHandler(codeOrLocizeMsg = LocalizedStrings.get("SIGNUP:ERROR_USER_REGISTERED"))
                            )
                        }
                    }
                }
                .onStart { emit(LogInState.Loading) }
                .catch { error ->
                    val messageHandler = error.throwableToInfo()
                    // catch only sees failures from the use case flow and the map above it, which
                    // are classified by getLogInStateError.
                    emit(getLogInStateError(method, messageHandler))
                }
                .collect { state ->
                    _logInState.update { state }
                }
        }
    }
    /**
     * Shows Loading as soon as collection starts, then DeviceVerified on any emitted value, whose
     * content is ignored.
     */
    fun verifyDeviceWithKount(code: String) {
        viewModelScope.launch {
            verifyDeviceWithKountUseCase(code)
                .onStart {
                    _logInState.update { LogInState.Loading }
                }
                .catch { it ->
                    val errorMessage = if (it.throwableToInfo().codeOrLocizeMsg?.contains("404") == true) {
                        StringResolver.resolve(LocalizableString(getDefault().getProvider21().category, "KOUNT_CODE_NOT_FOUND"))
                    }else it.throwableToInfo().codeOrLocizeMsg
                    // The error is only published when login has recorded a method.
                    getLoginMethod()?.let { method -> _logInState.update { LogInState.LogInError.KountVerificationError(errorMessage ?: "", method) } }
                }
                .collect {
                    _logInState.update { LogInState.DeviceVerified }
                }
        }
    }

}
