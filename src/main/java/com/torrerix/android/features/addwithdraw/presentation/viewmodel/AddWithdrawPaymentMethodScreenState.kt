package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.ui.coachmark.CoachMarkCardState

/**
 * coachMarkCardStates holds the card of each coach mark that is shown; everything defaults empty or
 * false.
 */
data class AddWithdrawPaymentMethodScreenState(
    val title:String="",
    val paymentMethodList: List<SelectablePaymentMethod> = emptyList(),
    val isLoading: Boolean = false,
    val showSelectPaymentMethodCard: Boolean = false,
    val coachMarksToDisplay: List<PaymentMethodOption> = emptyList(),
    val coachMarkCardStates:Map<PaymentMethodOption, CoachMarkCardState> = emptyMap(),

)
