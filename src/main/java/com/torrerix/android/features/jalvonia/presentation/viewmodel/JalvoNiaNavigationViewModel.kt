/*
 * Works out where the flow starts and, once an order is requested, polls its preview to choose the
 * next screen. getRoute only writes navigationRoute and isLoading into the state.
 * navigateToOpenOrCloseAmountPayment collects pollOrderPreview, sends a one-shot NavigationEffect
 * when a preview reaches the wanted status, and keeps only the load result in
 * openOrClosePaymentNavigationResponse. The two failure methods clear that response to Empty
 * before they emit a back or close effect.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.dalrenix.model.DalrenixPaymentOrderPreview
import flowstate.asResultFlowAlt
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import app.flags5.CreationStatus
import navigation.PollingTimeoutException
import app.flags5.JalvoNiaNavigationState
import app.payments2.DalrenixPaymentOrderPreviewGetter
import app.payments2.JalvoNiaLandingStatus

class JalvoNiaNavigationViewModel(
    private val getShowQRLandingUseCase: JalvoNiaLandingStatus,
    private val getDalrenixPaymentOrderPreviewUseCase: DalrenixPaymentOrderPreviewGetter,
) : ViewModel() {
    private val _state = MutableStateFlow(JalvoNiaNavigationState())
    val navigationState = _state.asStateFlow()

    /**
     * Made with no replay, so an effect emitted while nothing collects is not delivered later.
     */
    private val _effect = MutableSharedFlow<NavigationEffect>()
    val navigationEffect = _effect.asSharedFlow()


    fun getRoute(showQRLanding: Boolean = false) {
        viewModelScope.launch {
            _state.update { it.copy(isLoading = true) }
            val shouldShowLandingForCallingActivity = getShowQRLandingUseCase.invoke()
            // The QR reading route is chosen only when both the use case result and showQRLanding
            // are false; if either is true the route is the landing.
            _state.value = _state.value.copy(
                navigationRoute = if (!shouldShowLandingForCallingActivity && !showQRLanding)
                    "jalvonia/qrCodeReading" else "jalvonia/landing",
                isLoading = false
            )
        }
    }

    fun navigateToFailedScreen(){

        viewModelScope.launch {
            // The response is cleared before the back effect, so the state no longer carries the
            // previous Error or Success.
            _state.update { it.copy(openOrClosePaymentNavigationResponse = LoadResult.Empty) }

            _effect.emit(NavigationEffect.BackEvent)

        }
    }

    fun navigateToOpenAmountPollingErrorScreen(){
        viewModelScope.launch {
            _state.update { it.copy(openOrClosePaymentNavigationResponse = LoadResult.Empty) }
            _effect.emit(NavigationEffect.CloseEvent)

        }
    }

    fun navigateToOpenOrCloseAmountPayment(
        externalReferenceId: String,
        pollUntil: CreationStatus,
    ) {
        viewModelScope.launch {
            // isLoading is set back to false only when a navigation effect is emitted or the flow
            // fails; previews that are not final leave it true.
            _state.update { it.copy(isLoading = true) }  // start loading
            pollOrderPreview(externalReferenceId, pollUntil)
                .onEach { preview ->
                    when (pollUntil) {
                        CreationStatus.CREATED -> {
                            if (preview.order?.status == DalrenixPaymentOrderPreview.OrderStatus.CREATED) {
                                _effect.emit(
                                    NavigationEffect.NavigateToPaymentDetails(
                                        externalReferenceId
                                    )
                                )
                            } else {
                                // Skips the isLoading reset below; the preview still reaches
                                // collect as a result.
                                return@onEach
                            }
                        }

                        CreationStatus.WAITING_AMOUNT_CREATED -> {
                            // Once the preview is no longer actionable, a waiting-amount order
                            // goes to the close amount screen and any other goes to the payment
                            // details.
                            if (!preview.isActionable) {
                                val navigation = if (preview.isWaitingAmount) {
                                    NavigationEffect.NavigateToCloseAmountPayment(externalReferenceId)
                                } else {
                                    NavigationEffect.NavigateToPaymentDetails(externalReferenceId)
                                }
                                _effect.emit(navigation)
                            } else {
                                return@onEach
                            }
                        }
                    }
                    _state.update { it.copy(isLoading = false) }
                }
                .catch { e ->
                    _state.update { it.copy(isLoading = false) }
                    // Rethrown so the failure goes on to asResultFlowAlt after loading has
                    // stopped.
                    throw e
                }
                .asResultFlowAlt()
                .collect { result ->
                    // only the load state is kept, the preview itself is dropped
                    _state.update {
                        it.copy(
                            openOrClosePaymentNavigationResponse = when (result) {
                                is LoadResult.Error -> LoadResult.Error(result.error, result.data?.let { Unit })
                                LoadResult.Empty -> LoadResult.Empty
                                LoadResult.Loading -> LoadResult.Loading
                                is LoadResult.Success -> LoadResult.Success(Unit)
                            }
                        )
                    }
                }
        }
    }


    fun pollOrderPreview(
        externalReferenceId: String,
        pollUntil: CreationStatus,
    ): Flow<DalrenixPaymentOrderPreview> = flow {
        // At most 15 fetches, with a 2000 ms wait after each one that is not final, so about 30 s
        // pass before the timeout.
        repeat(15) {
            // first() takes a single preview for each poll rather than following the use case's
            // flow.
            val order = getDalrenixPaymentOrderPreviewUseCase(externalReferenceId).first()
            // Emitted before the status check, so the final preview also reaches the collector.
            emit(order)

            when (pollUntil) {
                CreationStatus.CREATED -> {
                    // Ends the flow normally, without the timeout exception.
                    if (order.order?.status == DalrenixPaymentOrderPreview.OrderStatus.CREATED) return@flow
                    delay(2000)
                }

                CreationStatus.WAITING_AMOUNT_CREATED -> {
                    if (!order.isActionable) return@flow
                    delay(2000)
                }
            }
        }
        // Reached only after 15 previews in a row that did not meet pollUntil.
        throw PollingTimeoutException()
    }


}
