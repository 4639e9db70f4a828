/*
 * Works out which virtual-account screen to start on from the sign-up status stream and exposes it
 * through one state flow. Nothing loads until reloadBridgeSignUpStatus is called. Each emitted
 * status first updates the shared state, setting either the rejected flag or the latest status. It
 * is then mapped to a route string, and the wrapped LoadResult replaces loadResult.
 */
package com.torrerix.android.features.virtualaccount.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bridge.model.BridgeSignUpStatus
import flowstate.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import uistate.InquiryUiRenderer
import usecase.GetBridgeSignUpStatusUseCase
import verification.hasSubmittedDetails

class VirtualAccountNavigationViewModel(
    private val getBridgeSignUpStatusUseCase: GetBridgeSignUpStatusUseCase,
) : ViewModel() {

    private val _screenState = MutableStateFlow(InquiryUiRenderer())
    val screenState: StateFlow<InquiryUiRenderer> = _screenState.asStateFlow()

    /**
     * A missing status or any tosStatus other than "approved" yields "virtual-account/landing".
     * For example, tosStatus "approved" with baseEndorsement "under_review" also gives landing.
     * Only an approved endorsement with submitted details reaches "virtual-account/details", and
     * any unlisted endorsement gives null.
     */
    private fun getRouteFromSignUpStatus(bridgeSignUpStatus: BridgeSignUpStatus?): String? {
        return if (bridgeSignUpStatus?.tosStatus == "approved") {
            when (bridgeSignUpStatus.baseEndorsement) {
                "approved" -> if (bridgeSignUpStatus.hasSubmittedDetails()) {
                    "virtual-account/details"
                } else {
                    "virtual-account/landing"
                }

                "incomplete",
                "under_review",
                "not_started",
                -> "virtual-account/landing"

                null -> null
                else -> null
            }
        } else {
            "virtual-account/landing"
        }
    }

    private fun loadStartDestination() {
        viewModelScope.launch {
            val statusFlow =
                getBridgeSignUpStatusUseCase().onEach { status ->
                    val kycStatus = status?.kycStatus
                    // A rejected KYC status only raises the flag and leaves the stored
                    // bridgeStatus as it was. The route is still computed for that status
                    // downstream.
                    if (kycStatus == "rejected" ||
                        kycStatus == "verification_rejected" ||
                        kycStatus == "approval_rejected"
                    ) {
                        _screenState.update {
                            it.copy(
                                rejected = true,
                            )
                        }
                    } else {
                        _screenState.update {
                            it.copy(
                                bridgeStatus = status,
                            )
                        }
                    }
                }
            val routeFlow = statusFlow.map { getRouteFromSignUpStatus(it) }

            // Every route emission, as wrapped by asResultFlowAlt, overwrites loadResult, so the
            // screen sees the latest result only.
            routeFlow.asResultFlowAlt().collect { result: LoadResult<*> ->
                _screenState.update {
                    it.copy(
                        loadResult = result,
                    )
                }
            }
        }
    }

    fun reloadBridgeSignUpStatus() {
        loadStartDestination()
    }
}
