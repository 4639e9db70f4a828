/*
 * Loads the prepaid card's availability when created, then its fees once a cost is known, and
 * sends a pre-order confirmation on request. Each result is folded into one mutable state, which
 * is mapped into the screen state the UI reads. Confirmation uses the cost from the stored
 * availability data, so it has no effect until that data has arrived.
 */
package com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.captcha2.CaptchaResponse
import app.prepaid.availability.GetPrepaidCardAvailabilityUseCase
import app.cards.state.ReplaceCardScreenState
import app.cards.state.ReplaceCardViewModelState
import app.cards.state.toReplaceCardScreenState
import app.payment.availability.PrepaidCardAvailability
import errorinfo.throwableToInfo
import app.error.CaptchaException
import app.error.ServerHandledException
import flowstate.asResultFlowAlt
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import app.card.usecase.SendPreOrderConfirmationUseCase
import preorderevent.PreOrderConfirmationEvent
import resources.getDefault
import calnetia.GetCalneTiaUseCase
import strings.StringResolver
import analytics.Analytics
import status.prepaid.PrepaidPendingStatus

internal class ReplaceCardViewModel(
    private val sendPreOrderConfirmationUseCase: SendPreOrderConfirmationUseCase,
    private val getCalneTiaUseCase: GetCalneTiaUseCase,
    private val getPrepaidCardAvailabilityUseCase: GetPrepaidCardAvailabilityUseCase,
    private val analytics: Analytics,
) : ViewModel() {

    /**
     * Every result writes one field into this state through copy, so the three requests never
     * overwrite each other's fields.
     */
    private val viewModelState = MutableStateFlow(ReplaceCardViewModelState())

    /**
     * Eagerly starts the mapping when the view model is created, even with no subscribers, so a
     * late collector gets the latest screen state at once.
     */
    val screenState = viewModelState
        .map(ReplaceCardViewModelState::toReplaceCardScreenState)
        .stateIn(
            viewModelScope, SharingStarted.Eagerly, ReplaceCardScreenState()
        )

    init {
        // Runs after both state properties above are initialised, because property initialisers
        // and init blocks execute in declaration order.
        getPrepaidCardCost()
    }

    private fun getPrepaidCardCost() {
        viewModelScope.launch {
            // Every emission with a cost launches a new fee request, so repeated emissions start
            // repeated fee loads.
            getPrepaidCardAvailabilityUseCase()
                .asResultFlowAlt()
                .collect { response ->
                    viewModelState.update { state ->
                        // Fees depend on the card cost, so they are requested whenever a cost is known.
                        response.data?.let { data ->
                            data.cost?.let { cost ->
                                getPrepaidCardFees(cost.toDouble())
                            }
                        }

                        // The whole wrapped response replaces the previous one, including non-data
                        // results from asResultFlowAlt.
                        state.copy(prepaidCardAvailabilityResponse = response)
                    }
                }
        }
    }

    /**
     * The amount is the availability cost converted to Double. Fee results are stored apart from
     * availability and may arrive in any order relative to it.
     */
    private fun getPrepaidCardFees(amount: Double) {
        viewModelScope.launch {
            getCalneTiaUseCase(amount)
                .asResultFlowAlt()
                .collect { response ->
                    viewModelState.update { state ->
                        state.copy(prepaidCardFees = response)
                    }
                }
        }
    }

    /**
     * Returns without doing anything while there is no availability data or its cost is null. The
     * passcode is sent as the session id, and both arguments default to null.
     */
    fun onConfirmPreOrder(
        captchaResponse: CaptchaResponse? = null,
        passcode: String? = null,
    ) {
        (viewModelState.value.prepaidCardAvailabilityResponse.data as PrepaidCardAvailability?)?.let { cardAvailable ->
            cardAvailable.cost?.let { prepaidCardCost ->
                viewModelScope.launch {
                    val messages = getDefault().prepaidCardMessages
                    // The catch sits after onEach and map, so errors from the request and from
                    // tracking both become events instead of ending the flow. asResultFlowAlt
                    // therefore receives them as ordinary values.
                    sendPreOrderConfirmationUseCase(
                        price = prepaidCardCost,
                        cardNote = StringResolver.resolve(
                            LocalizableString(messages.category, "CARD_PURCHASED_NOTE"),
                        ),
                        sessionId = passcode,
                        captchaResponse = captchaResponse,
                    )
                        .onEach {
                            // Tracked once per emitted Boolean. Map then turns any value, true or
                            // false, into Success.
                            analytics.track(PrepaidPendingStatus)
                        }
                        .map<Boolean, PreOrderConfirmationEvent> { PreOrderConfirmationEvent.Success }
                        .catch { throwable ->
                            when (throwable) {
                                is CaptchaException -> emit(
                                    PreOrderConfirmationEvent.CaptchaRequired(throwable.captcha),
                                )

                                is ServerHandledException -> emit(
                                    PreOrderConfirmationEvent.ServerHandled,
                                )

                                else -> emit(
                                    PreOrderConfirmationEvent.Failure(throwableToInfo(throwable)),
                                )
                            }
                        }
                        .asResultFlowAlt()
                        .collect { response ->
                            viewModelState.value = viewModelState.value.copy(
                                replaceCardState = response,
                            )
                        }
                }
            }
        }
    }
}
