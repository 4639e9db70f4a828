/*
 * Backs a profile settings screen: on creation it starts collecting the current language and the
 * signed-in user into LiveData, and keeps the latest user in meUser. Each public action launches a
 * coroutine in viewModelScope and reports Loading, Success or Error through its own LiveData. Some
 * actions do this through runWithLoading or collectIntoLiveData; others set the values by hand in
 * onStart, catch and collect. Push subscribe and unsubscribe pick one of two backends from a
 * feature flag at call time, and their Leanplum results share one LiveData. Biometric setup reads
 * meUser, so its result depends on whether the user load has emitted yet.
 */
package com.torrerix.android.presentation.viewmodel.settings

import app.state.UiState
import flags.FeatureFlags
import livedata.collectIntoLiveData
import livedata.runWithLoading
import app.biometric.BiometricCipherSetup
import app.biometric.RemoveMobileBiometricsUseCase
import errors.errorsToInfo
import errors.throwableToInfo
import app.logging4.LogDispatcher
import app.message.handler.MessageHandler
import app.preferences.AccountPreferences
import security.BiometricsSetupResult
import app.user.GetMeUserUseCase
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.domain.model.me.MeUser
import com.torrerix.android.domain.models.leanplum.LeanplumResponseEntity
import com.torrerix.android.domain.repository.auth.RegistrationRepository
import com.torrerix.android.domain.repository.leanplum.LeanplumDeviceIdSender
import com.torrerix.android.domain.repository.leanplum.LeanplumNotificationsRepository
import com.torrerix.android.domain.usecases.account.SetAccountStatusUseCase
import com.torrerix.android.domain.usecases.account.UpdateAccountUseCase
import com.torrerix.android.domain.usecases.language.GetLanguagesUseCase
import com.torrerix.android.domain.usecases.leanplum.SetLeanplumOptInUseCase
import com.torrerix.android.utils.asLifecycleOwner
import storage.SharedPreferencesContract
import javax.crypto.Cipher
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProfileSettingsViewModel(
    private val leanplumApiRepository: LeanplumNotificationsRepository,
    internal val setupMobileBiometricsUseCase: BiometricCipherSetup,
    internal val removeMobileBiometricsUseCase: RemoveMobileBiometricsUseCase,
    private val getCurrentLanguageUseCase: GetLanguagesUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    internal val updateUserPreferencesUseCase: UpdateAccountUseCase,
    internal val logOutUseCase: SetAccountStatusUseCase,
    private val enableClevertapNotificationsUseCase: SetLeanplumOptInUseCase,
    internal val sharedPreferencesContract: SharedPreferencesContract,
) : ViewModel() {

    /**
     * Holds the last user emitted to getMeUser's collector. It stays null until the first
     * emission, and while it is null configureBiometricsLock reports the mobile PIN as off.
     */
    internal var meUser: MeUser? = null

    /**
     * Both are built here rather than passed in through the constructor, so whoever creates the
     * view model cannot replace them.
     */
    private val sendLeanplumDeviceIdRepository = LeanplumDeviceIdSender()
    private val registerEmailRepository = RegistrationRepository()

    /**
     * These three are public MutableLiveData, so observers could also write to them; in this class
     * each one is set only by its matching method below.
     */
    val updatePreferencesData = MutableLiveData<UiState<AccountPreferences>>()
    val leanplumData = MutableLiveData<UiState<Any?>>()
    val registerEmailData = MutableLiveData<UiState<Any?>>()

    internal val _currentLanguage = MutableLiveData<String>()
    val currentLanguage: LiveData<String> = _currentLanguage

    internal val _leanplumSubscriptionResponse = MutableLiveData<UiState<LeanplumResponseEntity>>()
    val leanplumSubscriptionResponse: LiveData<UiState<LeanplumResponseEntity>>
        get() = _leanplumSubscriptionResponse

    /**
     * The first value is whether the opt-in call succeeded. The second is the stored
     * "push_notifications" preference, read right after that result arrives.
     */
    private val _clevertapSubscriptionResponse = MutableLiveData<UiState<Pair<Boolean, Boolean>>>()

    val clevertapSubscriptionResponse: LiveData<UiState<Pair<Boolean, Boolean>>>
        get() = _clevertapSubscriptionResponse

    private val _meUserResponse = MutableLiveData<UiState<MeUser>>()
    val meUserResponse = _meUserResponse.asLifecycleOwner()

    private val _setupBiometricsResponse = MutableLiveData<UiState<BiometricsSetupResult>>()
    val setupBiometricsResponse = _setupBiometricsResponse.asLifecycleOwner()

    private val _removeBiometricsResponse = MutableLiveData<UiState<Unit>>()
    val removeBiometricsResponse: LiveData<UiState<Unit>> = _removeBiometricsResponse

    private val _logOutResponse = MutableLiveData<UiState<Unit>>()
    val logOutResponse = _logOutResponse.asLifecycleOwner()

    /**
     * Each call launches its own coroutine, so the language and the user load run concurrently and
     * their results can arrive in either order.
     */
    init {
        initCurrentLanguage()
        getMeUser()

    }

    private fun getMeUser() {
        viewModelScope.launch {
            // The error is logged and then rethrown rather than swallowed, so the failure still
            // goes on to the downstream collector. Every successful emission also overwrites
            // meUser before it is published.
            getMeUserUseCase.invoke(reconsume = true).catch { error ->
                LogDispatcher.instance.infoMessage(
                    "Unable to get meUser from ProfileSettingsViewModel",
                    error
                )
                throw error
            }.onEach { meUser = it }.collectIntoLiveData(_meUserResponse)
        }
    }

    private fun initCurrentLanguage() {
        viewModelScope.launch {
            // Collects for as long as the flow keeps emitting, and each new value replaces the
            // published language.
            getCurrentLanguageUseCase.invoke().collect {
                _currentLanguage.value = it
            }
        }
    }

    /**
     * drop(1) skips the first emission, catch {} swallows errors and collect() discards everything
     * else, so this call only triggers the use case for its side effects.
     */
    private fun requestToUpdateMeUser() {
        viewModelScope.launch {
            getMeUserUseCase.invoke(reconsume = true)
                .drop(1)
                .catch { }.collect()
        }
    }


    fun configureBiometricsLock(encryptionCipher: Cipher) {
        viewModelScope.launch {
            runWithLoading(_setupBiometricsResponse) {
                // If setup throws, the result is never built and onSuccess is skipped. If setup
                // succeeds, the PIN flag comes from whatever meUser holds at that moment, and is
                // false when it is still null.
                setupMobileBiometricsUseCase.setup(encryptionCipher)
                BiometricsSetupResult(isMobilePinOn = meUser?.mobilePinPreference ?: false)
            }.onSuccess {
                // Refresh the user after a short delay
                delay(500)
                // Runs only after a successful setup; it launches a separate coroutine, so this
                // block finishes without waiting for the refresh.
                requestToUpdateMeUser()
            }
        }
    }

    /**
     * The result goes only to _logOutResponse; meUser and the other LiveData keep their values
     * here.
     */
    fun logOut() {
        viewModelScope.launch {
            runWithLoading(_logOutResponse) {
                logOutUseCase(true)
            }
        }
    }

    fun refreshMeUser() {
        // Has the same effect as requestToUpdateMeUser: errors are swallowed, the first emission
        // is dropped and values are discarded. launchIn starts it without an outer launch, and the
        // returned Job is not kept.
        getMeUserUseCase.invoke(true).catch { }.drop(1).launchIn(viewModelScope)
    }


    /**
     * Returns the launched Job. onStart posts Loading before the first upstream value, and catch
     * turns a thrown exception into Error. A response whose hasErrors() is true becomes Error
     * built from its error list; otherwise Success carries its data.
     */
    fun registerEmail(email: String) = viewModelScope.launch {
        registerEmailRepository.registerEmail(email).onStart {
            registerEmailData.value = UiState.Loading()
        }.catch {
            registerEmailData.value = UiState.Error(it.throwableToInfo())
        }.collect {
            registerEmailData.value = when {
                it.hasErrors() -> UiState.Error(it.errors.errorsToInfo())
                else -> UiState.Success(it.data)
            }
        }
    }

    fun removeBiometricsLock() {
        viewModelScope.launch {
            runWithLoading(_removeBiometricsResponse) {
                removeMobileBiometricsUseCase.invoke()
            }
        }
    }

    /**
     * Uses the same Loading/Error/Success pattern as registerEmail, but writes to leanplumData.
     */
    fun sendLeanplumDeviceId(userId: String, deviceId: String) = viewModelScope.launch {
        sendLeanplumDeviceIdRepository.sendLeanplumDeviceId(
            userId, deviceId
        ).onStart {
            leanplumData.value = UiState.Loading()
        }.catch {
            leanplumData.value = UiState.Error(it.throwableToInfo())
        }.collect {
            leanplumData.value = when {
                it.hasErrors() -> UiState.Error(it.errors.errorsToInfo())
                else -> UiState.Success(it.data)
            }
        }
    }

    fun subscribeForPushNotifications(userId: String) {

        viewModelScope.launch {
            // The flag is read on every call. If it changes between a subscribe and an
            // unsubscribe, their results land on different LiveData, so observers need to watch
            // both.
            if (FeatureFlags.isCleverTapEnabled()) {
                // Passing true requests opt-in. Example: if the opt-in succeeds and the preference
                // then reads false, observers receive (true, false).
                enableClevertapNotificationsUseCase.invoke(true)
                    .map { status ->
                        status.isSuccess to sharedPreferencesContract.getBoolean("push_notifications")
                    }.collectIntoLiveData(_clevertapSubscriptionResponse)
            } else {
                leanplumApiRepository.registerUserForNotifications(userId).onStart {
                    _leanplumSubscriptionResponse.value = UiState.Loading()
                }.catch {
                    _leanplumSubscriptionResponse.value = UiState.Error(it.throwableToInfo())
                }.collect { leanplumResponse ->
                    _leanplumSubscriptionResponse.value = if (leanplumResponse.success) {
                        // isRegistering = true marks a subscribe result so the observer can tell it
                        // apart from an unsubscribe result, since both share
                        // _leanplumSubscriptionResponse.
                        leanplumResponse.apply {
                            isRegistering = true
                        }
                        UiState.Success(leanplumResponse)
                    } else {
                        // A failed response with no error object still produces an Error; its
                        // MessageHandler simply gets a null codeOrLocizeMsg.
                        UiState.Error(MessageHandler(codeOrLocizeMsg = leanplumResponse.error?.message))
                    }
                }
            }
        }
    }


    /**
     * Mirrors subscribeForPushNotifications. It requests opt-out (false) on the flag path and
     * marks successful Leanplum results with isRegistering = false.
     */
    fun unsubscribeForPushNotifications(userId: String) {

        viewModelScope.launch {
            if (FeatureFlags.isCleverTapEnabled()) {
                enableClevertapNotificationsUseCase.invoke(false)
                    .map { status ->
                        status.isSuccess to sharedPreferencesContract.getBoolean("push_notifications")
                    }.collectIntoLiveData(_clevertapSubscriptionResponse)
            } else {
                leanplumApiRepository.unregisterUserForNotifications(userId)
                    .onStart {
                        _leanplumSubscriptionResponse.value = UiState.Loading()
                    }.catch {
                        _leanplumSubscriptionResponse.value = UiState.Error(it.throwableToInfo())
                    }.collect { leanplumResponse ->
                        _leanplumSubscriptionResponse.value = if (leanplumResponse.success) {
                            leanplumResponse.apply {
                                // isRegistering = false marks this as an unsubscribe result on the
                                // shared LiveData.
                                isRegistering = false
                            }
                            UiState.Success(leanplumResponse)
                        } else {
                            UiState.Error(MessageHandler(codeOrLocizeMsg = leanplumResponse.error?.message))
                        }
                    }
            }
        }
    }


    /**
     * The result of updateUserPreferencesUseCase is published on updatePreferencesData; meUser is
     * not refreshed here.
     */
    fun updatePreferences(accountPreferences: AccountPreferences) {
        viewModelScope.launch {
            runWithLoading(updatePreferencesData) {
                updateUserPreferencesUseCase(accountPreferences)
            }
        }
    }


    companion object {
        private const val TAG = "SettingsViewModel"
    }
}
