/*
 * Turns an incoming deep-link Uri into a DeepLinksResult, and runs the invite and
 * device-confirmation calls the screen triggers afterward. getDeepLinksResult resolves the link
 * off the main thread. generateDeepLinksResult then parses the decoded URL and picks query
 * parameters by VerificationType. An empty URL or any failure publishes an UNKNOWN result with no
 * code or redirect. checkForInviter and confirmDevice each launch a use-case flow in
 * viewModelScope and feed it into inviterCode or kountVerified.
 */
package com.torrerix.android.presentation.viewmodel.auth

import app.state.UiState
import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.auth2.VerificationType
import common.collectIntoLiveData
import common.collectIntoStateFlow
import common.parseVerificationType
import common.resolveRedirects
import app.links.DeepLinksResult
import app.logging4.LogDispatcher
import app.signup.AcceptInviteUseCase
import com.torrerix.android.domain.usecases.auth.SendPasswordResetUseCase
import java.net.URLDecoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SplashViewModel(
    private val acceptInviteUseCase: AcceptInviteUseCase,
    private val verifyDeviceWithKountUseCase: SendPasswordResetUseCase,
) : ViewModel() {

    /**
     * Set once per getDeepLinksResult call, either directly on the main thread or through
     * postValue from the IO coroutine.
     */
    private val _uriType: MutableLiveData<DeepLinksResult> = MutableLiveData()
    val uriType: LiveData<DeepLinksResult> get() = _uriType

    private val _inviterCode: MutableLiveData<UiState<String>> = MutableLiveData()
    val inviterCode: LiveData<UiState<String>> get() = _inviterCode

    /**
     * Starts as Idle, so collectors see a defined state before confirmDevice is ever called.
     */
    private val _kountVerified = MutableStateFlow<UiState<Boolean>>(UiState.Idle)
    val kountVerified: StateFlow<UiState<Boolean>> = _kountVerified.asStateFlow()

    /**
     * Must run on the main thread because it assigns LiveData.value. Each branch reads a different
     * query key as the code; for example, ...?verificationEmailCode=123&redirectTo=/home gives
     * code "123" and redirect "/home". A missing key gives null.
     */
    private fun generateDeepLinksResult(finalUrl: String) {
        // Decoding first lets percent-encoded query parts be read as real parameters by
        // getQueryParameter.
        val decodedFinalUri = Uri.parse(URLDecoder.decode(finalUrl))
        when (val type = decodedFinalUri.parseVerificationType()) {
            VerificationType.EMAIL_CONFIRMATION -> {
                _uriType.value = DeepLinksResult(
                    decodedFinalUri.getQueryParameter("verificationEmailCode"),
                    decodedFinalUri.getQueryParameter("redirectTo"),
                    type
                )
            }

            VerificationType.SECONDARY_EMAIL_VERIFICATION -> {
                _uriType.value = DeepLinksResult(
                    decodedFinalUri.getQueryParameter("verificationSecondaryEmailCode"),
                    decodedFinalUri.getQueryParameter("redirectTo"),
                    type
                )
            }

            // No redirect is carried here; only the verification code is extracted.
            VerificationType.KOUNT_DEVICE_CONFIRMATION -> {
                _uriType.value = DeepLinksResult(
                    decodedFinalUri.getQueryParameter("deviceVerificationCode"),
                    null,
                    type
                )
            }

            // The whole decoded URL becomes the redirect target, so it can be opened as it is.
            VerificationType.REDIRECT_TO_WEB_VIEW -> {
                _uriType.value = DeepLinksResult(
                    null,
                    decodedFinalUri.toString(),
                    type
                )
            }

            VerificationType.UNKNOWN -> {
                _uriType.value = DeepLinksResult(
                    null,
                    decodedFinalUri.getQueryParameter("redirectTo"),
                    type
                )
            }
        }
    }

    /**
     * Publishes only the email taken from the accepted invite, not the full invite result.
     */
    fun checkForInviter(code: String) {
        viewModelScope.launch {
            acceptInviteUseCase.acceptInvite(code)
                .map { it.email }
                .collectIntoLiveData(_inviterCode)
        }
    }

    fun confirmDevice(code: String) {
        viewModelScope.launch {
            verifyDeviceWithKountUseCase.invoke(code).collectIntoStateFlow(_kountVerified)
        }
    }

    /**
     * Runs on IO so that resolving redirects stays off the main thread. It switches to Main only
     * for the path that assigns value directly; the other paths use postValue.
     */
    fun getDeepLinksResult(localUri: Uri) {
        viewModelScope.launch(context = Dispatchers.IO) {
            runCatching {
                val finalUrl = localUri.toString().resolveRedirects()
                // An empty resolved URL is treated the same as an unrecognised link.
                if (finalUrl.isNotEmpty()) withContext(Dispatchers.Main) { generateDeepLinksResult(finalUrl) }
                else _uriType.postValue(
                    DeepLinksResult(
                        null,
                        null,
                        VerificationType.UNKNOWN
                    )
                )
            }.onFailure {
                // Any exception inside the block, including one from parsing in
                // generateDeepLinksResult, lands here. An UNKNOWN result is still posted, so
                // observers always receive a value.
                LogDispatcher.errorMessage("Throwable in getDeepLinksResult: $localUri", it)
                _uriType.postValue(DeepLinksResult(null, null, VerificationType.UNKNOWN))
            }
        }
    }
}
