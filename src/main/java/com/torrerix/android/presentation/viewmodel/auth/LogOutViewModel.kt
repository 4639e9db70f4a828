/*
 * Runs a logout request and exposes its progress and result as Resource states in LiveData,
 * observed through getLogOut. logOut collects the repository flow in viewModelScope and emits
 * Loading on start. It emits Error on a thrown exception or a response with errors, and Success
 * with the mapped response otherwise.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.core.mapper.auth.LogOutMapper
import com.torrerix.android.data.model.Resource
import app.auth.model.LogoutResponse as LogOutResult
import com.torrerix.android.domain.repository.auth.LogOutRepository
import com.torrerix.android.util.error.ErrorMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LogOutViewModel : ViewModel() {
    /**
     * Declared as a public var, so callers can swap the repository, and logOut reads it at the
     * moment each call launches.
     */
    var logOutRepository: LogOutRepository = LogOutRepository()

    private val logOut = MutableLiveData<Resource<LogOutResult>>()

    fun getLogOut() = logOut

    fun logOut() {
        viewModelScope.launch {
            logOutRepository.logOut()
                .onStart {
                    logOut.value = Resource.Loading()
                }
                .catch { throwable ->
                    logOut.value = Resource.Error(error = ErrorMapper.fromThrowable(throwable))
                }
                .collect { response ->
                    logOut.value = if (response.hasErrors()) {
                        Resource.Error(error = ErrorMapper.fromErrors(response.errors))
                    } else {
                        Resource.Success(
                            data = LogOutMapper.toLogOutResponse(response = response.data)
                        )
                    }
                }
        }
    }
}
