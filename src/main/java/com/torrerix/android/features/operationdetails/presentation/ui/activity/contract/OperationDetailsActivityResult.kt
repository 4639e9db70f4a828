/*
 * Lists every outcome that parseResult can produce when the operation details screen finishes.
 * Callers can branch over all of them with an exhaustive when. Each case is @Parcelize, so any
 * result can be written to a Bundle or a Parcel. Singleton outcomes are data objects, and outcomes
 * that carry data hold exactly one non-null value.
 */
package com.torrerix.android.features.operationdetails.presentation.ui.activity.contract

import android.os.Parcelable
import app.actions2.ActionType
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData
import kotlinx.parcelize.Parcelize

sealed interface OperationDetailsActivityResult : Parcelable {

    @Parcelize
    data object LogOutRequired : OperationDetailsActivityResult

    @Parcelize
    data object GoToHome : OperationDetailsActivityResult

    @Parcelize
    data object Closed : OperationDetailsActivityResult

    @Parcelize
    data object GoToReferrals : OperationDetailsActivityResult

    @Parcelize
    data object GoToVirtualCard : OperationDetailsActivityResult

    @Parcelize
    data object GoToVerify : OperationDetailsActivityResult

    /**
     * The value is never null here, because parseResult returns GoToHome instead when the extra is
     * missing.
     */
    @Parcelize
    data class GoToAddWithdraw(
        val tryAgainData : TryAgainData
    ) : OperationDetailsActivityResult

    /**
     * When the extra is absent, option is ActionType.ADD.
     */
    @Parcelize
    data class GoToHomeOption(
        val option: ActionType
    ) : OperationDetailsActivityResult

    /**
     * This holds the "operationId" string read from the result intent.
     */
    @Parcelize
    data class GoToConversionSecondOperation(
        val firstOperationId: String
    ) : OperationDetailsActivityResult
}
