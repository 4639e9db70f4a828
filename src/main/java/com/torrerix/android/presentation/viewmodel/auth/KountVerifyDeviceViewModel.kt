/*
 * Sends a device confirmation code and publishes the progress and outcome as Resource states in
 * LiveData. confirmDevice launches in viewModelScope and collects the repository flow. It sets
 * Loading when collection starts and Error when the flow throws or the response reports errors.
 * Otherwise it sets Success with the mapped data. The UI observes the LiveData returned by
 * getKountVerified, and each call to confirmDevice starts its own collection writing into that
 * same LiveData.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.core.mapper.auth.kount.KountMapper
import com.torrerix.android.data.model.Resource
import com.torrerix.android.domain.models.auth.kount.KountVerifyResult
import com.torrerix.android.domain.repository.auth.KountVerifyDeviceRepository
import com.torrerix.android.util.error.ErrorMapper
import app.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.google.gson.Gson
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class KountVerifyDeviceViewModel: ViewModel() {
    private val kountVerifyDeviceRepository = KountVerifyDeviceRepository()

    private val kountVerified = MutableLiveData<Resource<KountVerifyResult>>()

    fun getKountVerified() = kountVerified

    fun confirmDevice(code: String) {
        viewModelScope.launch {
            kountVerifyDeviceRepository.confirmDevice(code)
                .onStart {
                    // Set before the repository flow starts, so observers see Loading even if the
                    // flow fails immediately.
                    kountVerified.value = Resource.Loading()
                }
                .catch { throwable ->
                    Logger.log(LogLevel.ERROR, throwable, "Kount Error Verification")
                    // catch only handles exceptions thrown upstream of it, so an exception raised
                    // inside collect below is not routed here.
                    kountVerified.value =
                        Resource.Error(error = ErrorMapper.fromThrowable(throwable))
                }
                .collect { response ->
                    kountVerified.value = if (response.hasErrors()) {
                        // The error list is serialized to JSON only for the log message.
                        Logger.log(
                            level = LogLevel.ERROR,
                            message = "Kount Error Verification: ${Gson().toJson(response.errors)}"
                        )
                        Resource.Error(
                            error = ErrorMapper.fromErrors(response.errors)
                        )
                    } else {
                        Resource.Success(
                            data = KountMapper.toKountVerified(
                                response.data
                            )
                        )
                    }
                }
        }
    }

}
