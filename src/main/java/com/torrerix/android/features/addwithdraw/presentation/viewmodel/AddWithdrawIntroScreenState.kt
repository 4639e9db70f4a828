/*
 * Holds the intro screen state for the add or withdraw flow: the flow type is required, and the
 * description defaults to empty.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.intro.CommonIntroScreenState
import app.payment.model.AddWithdrawFlowType

data class AddWithdrawIntroScreenState(
    val addWithdrawFlowType: AddWithdrawFlowType,
    val description:String="",
    val commonIntroScreenState: CommonIntroScreenState = CommonIntroScreenState()
)
