/*
 * Holds the pre-order confirmation screen state as a StateFlow and updates it with the outcome of
 * sending the confirmation. init seeds the state with the price and mapped operation details.
 * onConfirmPreOrder reads that price from the current state, so it sends the default state's price
 * if init has not run. The use case's flow is turned into PreOrderConfirmationEvent values: each
 * emission is tracked and becomes Success, while errors become CaptchaRequired, ServerHandled or
 * Failure. The result is then wrapped by asResultFlowAlt and stored in
 * sendPreOrderConfirmationResponse.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha2.CaptchaResponse
import app.cards.state.PreOrderConfirmationState
import app.card.usecase.SendPreOrderConfirmationUseCase
import catalog.messageCatalog
import errorinfo.throwableToInfo
import app.error.CaptchaException
import app.error.ServerHandledException
import flowstate.asResultFlowAlt
import java.math.BigDecimal
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import analytics.Analytics
import app.calnetia.model.OperationMapper
import preorderevent.PreOrderConfirmationEvent
import app.send.model.CalneTia
import text.localizedText
import status.prepaid.PrepaidPendingStatus

class PreOrderConfirmPaymentViewModel(
 sendPreOrderConfirmationUseCase: SendPreOrderConfirmationUseCase,
 analytics: Analytics,
) : ViewModel() {

    private val sendPreOrderConfirmationUseCase = sendPreOrderConfirmationUseCase

    private val analytics : Analytics = analytics

    /**
     * Only this class writes the backing flow, and observers get the read-only view.
     */
    private val _screenState = MutableStateFlow(PreOrderConfirmationState())
    val screenState: StateFlow<PreOrderConfirmationState> = _screenState.asStateFlow()

    /**
     * update performs an atomic read-modify-write, so every state field other than price and
     * calneTia is kept.
     */
    fun init(
        price: BigDecimal,
        calneTia: CalneTia?
    ) = _screenState.update {
        it.copy(
            price = price,
            calneTia = OperationMapper.toOperationDetails(calneTia)
        )
    }

    fun onConfirmPreOrder(
        captchaResponse: CaptchaResponse? = null,
        sessionId: String? = null
    ) {
        // The price is captured before launching, so the value that is sent is the one in state
        // when confirmation was requested.
        val price = _screenState.value.price
        viewModelScope.launch {
            // The card note is the localized CARD_PURCHASED_NOTE from the prepaid card message
            // category, and any captcha response and session id are passed through unchanged.
            sendPreOrderConfirmationUseCase.invoke(
                price = price,
                cardNote = localizedText(
                    LocalizableString(
                        messageCatalog().prepaidCardMessages.category,
                        "CARD_PURCHASED_NOTE"
                    )
                ),
                sessionId = sessionId,
                captchaResponse = captchaResponse
            ).onEach {
                // Because onEach sits upstream of catch, an exception thrown while tracking is
                // turned into a Failure event, just like a use case error.
                trackPurchase()
            }.map {
                // The cast widens the flow type so the catch block can emit the other
                // PreOrderConfirmationEvent subtypes.
                PreOrderConfirmationEvent.Success as PreOrderConfirmationEvent
            }.catch { e ->
                // Failures are reported as events instead of ending the flow
                when (e) {
                    is CaptchaException -> emit(
                        PreOrderConfirmationEvent.CaptchaRequired(
                            captcha = e.captcha
                        )
                    )

                    is ServerHandledException -> emit(
                        PreOrderConfirmationEvent.ServerHandled
                    )

                    else -> emit(
                        PreOrderConfirmationEvent.Failure(
                            error = e.throwableToInfo()
                        )
                    )
                }
            }.asResultFlowAlt().collect {
                // Each collected result replaces the previous response while copy keeps the other
                // state fields.
                _screenState.value = _screenState.value.copy(
                    sendPreOrderConfirmationResponse = it
                )
            }
        }
    }


    /**
     * Records the PrepaidPendingStatus analytics event once for each emission of the confirmation
     * flow.
     */
    private suspend fun trackPurchase() {
        analytics.track(PrepaidPendingStatus)
    }
}
