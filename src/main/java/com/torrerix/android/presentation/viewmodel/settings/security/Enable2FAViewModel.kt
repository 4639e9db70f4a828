/*
 * Runs the two requests of 2FA setup: getMfaSecret asks for a new secret and publishes it through
 * mfaSecret, and verifyMfaSecret submits a user-entered code and publishes the verification
 * outcome. Each result is wrapped in UiState inside its own MutableLiveData and reaches observers
 * through the asLifecycleOwner view of it.
 */
package com.torrerix.android.presentation.viewmodel.settings.security

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import catalog.getDefault
import collectors.collectIntoLiveData
import com.torrerix.android.utils.asLifecycleOwner
import app.message.handler.MessageHandler
import app.error.HandledException
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import app.security.mfa.VerifyMfaResponse
import app.security.mfa.CreateMfaSecretResponse
import app.state.UiState
import strings.StringResolver
import localization.LocalizableString
import app.functions.CreateMfaSecretUseCaseImpl
import app.functions.VerifyMfaSecretUseCaseImpl

class Enable2FAViewModel(
    private val createMfaSecretUseCase: CreateMfaSecretUseCaseImpl,
    private val verifyMfaSecretUseCase: VerifyMfaSecretUseCaseImpl
) : ViewModel() {

    /**
     * Created with no initial value, so observers receive nothing until getMfaSecret first emits.
     */
    private val _mfaSecret = MutableLiveData<UiState<CreateMfaSecretResponse>>()
    val mfaSecret: LiveData<UiState<CreateMfaSecretResponse>> = _mfaSecret.asLifecycleOwner()

    private val _verifyMfaSecret = MutableLiveData<UiState<VerifyMfaResponse>>()
    val verifyMfaSecret: LiveData<UiState<VerifyMfaResponse>> = _verifyMfaSecret.asLifecycleOwner()

    fun getMfaSecret() {
        viewModelScope.launch {
            createMfaSecretUseCase() collectIntoLiveData _mfaSecret
        }
    }

    fun verifyMfaSecret(code: String) {
        viewModelScope.launch {
            verifyMfaSecretUseCase(code).onEach {
                // A response with verified false is turned into a HandledException carrying the
                // localized invalid-code message. The flow therefore ends with that exception and
                // never delivers the response that says the code was wrong.
                if (!it.verified) {
                    throw HandledException(
                        messageHandler = MessageHandler(
                            message = StringResolver.resolve(
                                LocalizableString(getDefault().confirmation.namespace, "CONFIRMATION_INVALID_CODE")
                            )
                        )
                    )
                }
            } collectIntoLiveData _verifyMfaSecret
        }
    }

}
