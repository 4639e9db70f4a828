/*
 * Runs account and push-notification requests in viewModelScope and publishes each one's progress
 * as Resource values in LiveData. Each public method launches a coroutine that collects a
 * repository flow. onStart posts Loading, catch posts an Error mapped from the thrown exception,
 * and each emitted item becomes Success or Error. Subscribe and unsubscribe share one LiveData, so
 * observers see whichever call posted last. Only the notification repository is passed in; the
 * other three are built by the class itself.
 */
package com.torrerix.android.presentation.viewmodel.settings

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.torrerix.android.domain.repository.auth.RegistrationRepository as RegisterEmailRepository
import app.userdata.toUpdatePreferences
import com.torrerix.android.data.model.Resource
import app.preferences.AccountPreferences
import com.torrerix.android.domain.models.leanplum.LeanplumResponseEntity as PushSubscription
import com.torrerix.android.data.repository.account.UpdatePreferencesRepository
import com.torrerix.android.domain.repository.leanplum.LeanplumNotificationsRepository as LeanplumApiRepository
import com.torrerix.android.domain.repository.leanplum.LeanplumDeviceIdSender as SendLeanplumDeviceIdRepository
import com.torrerix.android.util.error.ErrorInfo
import com.torrerix.android.util.error.ErrorMapper

import app.mutations.RegisterEmailMutation
import app.mutations.SendLeanplumDeviceIdMutation

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SettingsViewModel(private val leanplumApiRepository: LeanplumApiRepository) : ViewModel() {

    private val updatePreferencesRepository = UpdatePreferencesRepository()
    private val sendLeanplumDeviceIdRepository = SendLeanplumDeviceIdRepository()
    private val registerEmailRepository = RegisterEmailRepository()

    /**
     * Each of these is written only by its matching method below. They are exposed as
     * MutableLiveData, while the notification result goes through a read-only view.
     */
    val updatePreferencesData = MutableLiveData<Resource<AccountPreferences>>()
    val leanplumData = MutableLiveData<Resource<SendLeanplumDeviceIdMutation.Data>>()
    val registerEmailData = MutableLiveData<Resource<RegisterEmailMutation.Data>>()


    /**
     * Backing field shared by both notification calls. The isRegistering flag set on a successful
     * response tells its observer which call produced it.
     */
    private val _leanplumSubscriptionResponse = MutableLiveData<Resource<PushSubscription>>()
    val leanplumSubscriptionResponse: LiveData<Resource<PushSubscription>> get() = _leanplumSubscriptionResponse

    fun subscribeForPushNotifications(userId : String){
        viewModelScope.launch {
            // catch only handles exceptions from the upstream flow. An exception thrown inside the
            // collect block is not turned into Resource.Error. Calling this twice launches two
            // coroutines that may interleave their posts.
            leanplumApiRepository.registerUserForNotifications(userId)
                .onStart { _leanplumSubscriptionResponse.value = Resource.Loading() }
                .catch { _leanplumSubscriptionResponse.value = Resource.Error(ErrorMapper.mapThrowable(it)) }
                .collect {

                    _leanplumSubscriptionResponse.value = if (it.success) {
                        // The response object itself is mutated before wrapping, so isRegistering
                        // = true travels with the Success value.
                        it.apply { isRegistering = true }.let { pushSubscription -> Resource.Success(pushSubscription) }
                    } else {
                        // A response with success false becomes an Error whose message is the
                        // response error's message, or null when there is no error object.
                        // ErrorMapper is bypassed here.
                        Resource.Error(ErrorInfo(errorMessage  = it.error?.message))
                    }
                }
        }
    }

    fun unsubscribeForPushNotifications(userId: String){
        viewModelScope.launch {
            leanplumApiRepository.unregisterUserForNotifications(userId)
                .onStart { _leanplumSubscriptionResponse.value = Resource.Loading() }
                .catch { _leanplumSubscriptionResponse.value = Resource.Error(ErrorMapper.mapThrowable(it)) }
                .collect {
                    _leanplumSubscriptionResponse.value = if (it.success) {
                        // Same as subscribing, but isRegistering = false marks the Success as an
                        // unsubscribe result.
                        it.apply { isRegistering = false }.let { pushSubscription -> Resource.Success(pushSubscription) }
                    } else {
                        Resource.Error(ErrorInfo(errorMessage  = it.error?.message))
                    }
                }
        }
    }

        /**
         * The response carries errors in-band. hasErrors() decides between mapApiError on the
         * errors list and converting the data to AccountPreferences, so a failed request can
         * arrive either through catch or through this branch.
         */
        fun updatePreferences(accountPreferences: AccountPreferences) {
        viewModelScope.launch {
            updatePreferencesRepository.updatePreferences(accountPreferences)
                .onStart { updatePreferencesData.value = Resource.Loading() }
                .catch { updatePreferencesData.value = Resource.Error(ErrorMapper.mapThrowable(it)) }
                .collect {
                    // hasErrors() reports errors in the response, errors holds them and data holds the data
                    updatePreferencesData.value = if (it.hasErrors()) {
                        Resource.Error(ErrorMapper.mapApiError(it.errors))
                    } else {
                        // Only the success payload goes through toUpdatePreferences. The other calls
                        // expose the raw generated data.
                        Resource.Success(it.data.toUpdatePreferences())
                    }
                }
        }
    }

    /**
     * Returns the launched Job, so the caller may cancel or join it. The outcome is delivered only
     * through leanplumData.
     */
    fun sendLeanplumDeviceId(userId: String, deviceId: String): Job =
        viewModelScope.launch {
            sendLeanplumDeviceIdRepository.sendLeanplumDeviceId(
                userId,
                deviceId
            )
                .onStart { leanplumData.value = Resource.Loading() }
                .catch {
                    leanplumData.value = Resource.Error(ErrorMapper.mapThrowable(it))
                }
                .collect {
                    leanplumData.value = if (it.hasErrors()) {
                        Resource.Error(ErrorMapper.mapApiError(it.errors))
                    } else {
                        // dataAssertNoErrors is read only on the branch where hasErrors() returned
                        // false.
                        Resource.Success(it.dataAssertNoErrors)
                    }
                }
        }

    /**
     * Follows the same Loading, Error or Success sequence as sendLeanplumDeviceId, posting to
     * registerEmailData and returning the Job.
     */
    fun registerEmail(email: String): Job =
        viewModelScope.launch {
            registerEmailRepository.registerEmail(
                email
            )
                .onStart { registerEmailData.value = Resource.Loading() }
                .catch { registerEmailData.value = Resource.Error(ErrorMapper.mapThrowable(it)) }
                .collect {
                    registerEmailData.value = if (it.hasErrors()) {
                        Resource.Error(ErrorMapper.mapApiError(it.errors))
                    } else {
                        Resource.Success(it.dataAssertNoErrors)
                    }

                }
        }

}
