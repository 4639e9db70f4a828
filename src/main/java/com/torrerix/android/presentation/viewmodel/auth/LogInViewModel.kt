/*
 * Runs both log-in paths through one use case and exposes their results on two LiveData: login
 * feeds loginResponse as a UiState, and logInWithOTP feeds a separate Resource stream, so the
 * two-factor dialog sees only its own attempt.
 */
package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.usecases.auth.SocialLogInUseCase
import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import livedata.collectIntoLiveData
import app.state.UiState

class LogInViewModel(private val logInUseCase: SocialLogInUseCase) :
    ViewModel() {

    private val _loginResponse = MutableLiveData<UiState<LoginResponse>>()
    val loginResponse: LiveData<UiState<LoginResponse>> = _loginResponse

    /** The two-factor dialog's log-in (e-mail, password and the code): loading, then the session or the error. */
    private val logInOTPResponse = MutableLiveData<Resource<LoginResponse>>()

    fun getLogInOTPResponse(): LiveData<Resource<LoginResponse>> = logInOTPResponse

    fun logInWithOTP(email: String, password: String, otpCode: String) {
        viewModelScope.launch {
            // The value is set directly, which works because viewModelScope runs on the main
            // thread. Loading is set first, then Success on each emission, or Error built by
            // ErrorMapper.
            logInUseCase(LogInMethod.Email(email, password, otpCode))
                .onStart { logInOTPResponse.value = Resource.Loading() }
                .catch { e -> logInOTPResponse.value = Resource.Error(ErrorMapper.fromThrowable(e)) }
                .collect { logInOTPResponse.value = Resource.Success(it) }
        }
    }

    fun login(method: LogInMethod) {
        viewModelScope.launch {
            // Each call launches a new collection, so overlapping calls all write into
            // _loginResponse.
            val flow = logInUseCase(method)
            flow.collectIntoLiveData(_loginResponse)
        }
    }

}
