/*
 * Models the one bottom sheet as a single value. Data objects stand for sheets that need no data,
 * and data classes carry what their sheet renders.
 */
package addwithdraw.ui

import app.currency2.Money
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import app.payment.PaymentMethodInstance

/** What the confirmation step's one bottom sheet shows. */
sealed interface CreateOperationSheetContent {
    data object Empty : CreateOperationSheetContent
    data object FeeDetails : CreateOperationSheetContent
    data object TwoFactorAuth : CreateOperationSheetContent
    data object TierLimitExceeded : CreateOperationSheetContent
    data object VerificationRequired : CreateOperationSheetContent
    data object CancelRequest : CreateOperationSheetContent
    data object Protection : CreateOperationSheetContent
    /**
     * Carries the amount before and after the rate change, so both can be shown.
     */
    data class RateChanged(val beforeAmount: Money, val afterAmount: Money) : CreateOperationSheetContent
    /**
     * Wraps the C2C opt-in sheet's own screen state.
     */
    data class C2COptIn(val state: C2CNewOperationFoundSheetScreenState) : CreateOperationSheetContent
    /**
     * Holds the payment method instance whose details are shown.
     */
    data class PaymentMethodDetails(val paymentMethod: PaymentMethodInstance) : CreateOperationSheetContent
}
