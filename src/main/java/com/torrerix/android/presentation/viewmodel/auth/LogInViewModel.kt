package com.torrerix.android.presentation.viewmodel.auth

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import com.torrerix.android.domain.usecases.auth.SocialLogInUseCase
import kotlinx.coroutines.launch
import livedata.collectIntoLiveData
import app.state.UiState

class LogInViewModel(private val logInUseCase: SocialLogInUseCase) :
    ViewModel() {

    /**
     * Only this class writes the state; observers get the read-only view.
     */
    private val _loginResponse = MutableLiveData<UiState<LoginResponse>>()
    val loginResponse: LiveData<UiState<LoginResponse>> = _loginResponse

    fun login(method: LogInMethod) {
        // Each call starts a new collection, so repeated logins can run at once and post into the
        // same LiveData.
        viewModelScope.launch {
            val flow = logInUseCase(method)
            flow.collectIntoLiveData(_loginResponse)
        }
    }

}
