/*
 * Backs the terms-of-service screen. Its initial state comes from the navigation argument URL and
 * a localized call-to-action, with isApproved false. pollBridgeToSStatus restarts polling of the
 * sign-up status at a fixed interval. A sibling timer cancels the whole polling job once the time
 * limit passes. Each status received rewrites isApproved, so the screen reacts when the terms
 * become approved.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import di.getDefault
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.virtualaccount.navigation.VirtualAccountToSArgs
import polling.pollUntil
import strings.resolve
import app.flags4.ToSUiState
import kotlin.time.Duration.Companion.minutes
import kotlin.time.Duration.Companion.seconds
import usecase.GetBridgeSignUpStatusUseCase

class VirtualAccountToSViewModel(
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    companion object {
        /**
         * With an eight-second interval, this window fits at most about 37 intervals (300 / 8).
         */
        private val MAXIMUM_TIME_TO_POLL = 5.minutes
        private val POLL_INTERVAL = 8.seconds
    }

    private val args = VirtualAccountToSArgs(savedStateHandle)

    private val _screenState =
        MutableStateFlow(
            ToSUiState(
                tosUrl = args.tosUrl,
                tosActionText =
                    LocalizableString(
                        getDefault().virtualAccountStrings().catalog(),
                        "ACCEPT_TERMS_MODAL_CTA",
                    ).resolve(),
                isApproved = false,
            ),
        )
    val screenState: StateFlow<ToSUiState> = _screenState.asStateFlow()

    private var pollBridgeStatusJob: Job? = null
    fun pollBridgeToSStatus() {
        // Cancelling any earlier job keeps only one poll loop running when this is called again.
        pollBridgeStatusJob?.cancel()
        pollBridgeStatusJob =
            viewModelScope.launch {
                // stops polling once the maximum time has passed
                launch {
                    delay(MAXIMUM_TIME_TO_POLL)
                    // Cancelling the outer job stops both the collection below and this timer
                    // child.
                    pollBridgeStatusJob?.cancel()
                }
                // Errors from the status flow are swallowed before polling, so a failure never
                // reaches collect or crashes the scope.
                getBridgeSignUpStatusUseCase()
                    .catch { /*just ignore failure cases*/ }
                    .pollUntil(POLL_INTERVAL) { it?.tosStatus != "approved" }
                    .collect { bridgeStatus ->
                        _screenState.update {
                            // isApproved is true only for the exact string "approved"; a null
                            // status sets it to false.
                            it.copy(
                                isApproved = bridgeStatus?.tosStatus == "approved",
                            )
                        }
                    }
            }
    }
}
