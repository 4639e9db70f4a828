package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import android.view.ViewGroup

/**
 * coachMarkCardStates maps each coach mark to a possibly null payment method and a callback taking
 * a ViewGroup; everything defaults empty or false.
 */
data class AddWithdrawPaymentMethodScreenState(
    val title:String="",
    val paymentMethodList: List<PaymentMethodSelectionUIDto> = emptyList(),
    val isLoading: Boolean = false,
    val showSelectPaymentMethodCard: Boolean = false,
    val coachMarksToDisplay: List<AppCoachMark> = emptyList(),
    val coachMarkCardStates:Map<AppCoachMark,Pair<PaymentMethodSelectionUIDto?,(ViewGroup)->Unit>> = emptyMap(),

)
