/*
 * Names each bottom sheet this state can describe as a sealed interface, so a when expression over
 * it must handle every case without an else branch. Sheets that need data carry it as data
 * classes, and the rest are data objects, with NoBottomSheetSelected meaning no sheet is open.
 */
package addwithdraw.ui

import app.currency2.Money
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import app.payment.PaymentMethodInstance

sealed interface WithdrawSheetState {
    /**
     * Keeps both amounts so the sheet can show the value before and after the rate change.
     */
    data class RateHasChangedSheet(val beforeAmount: Money, val afterAmount: Money) :
        WithdrawSheetState

    data class PaymentMethodInstanceBottomSheet(
        val paymentMethodInstance: PaymentMethodInstance
    ) : WithdrawSheetState

    data class ClientToClientRateSheet(
        val sheetScreenState: C2CNewOperationFoundSheetScreenState
    ) : WithdrawSheetState

    data object CancelRequest : WithdrawSheetState
    data object ProtectedByTorrerix : WithdrawSheetState
    data object MFABottomSheet : WithdrawSheetState
    data object VerificationRequiredBottomSheet : WithdrawSheetState
    data object TierExceededBottomSheet : WithdrawSheetState
    data object NoBottomSheetSelected : WithdrawSheetState
    data object FeeDetailsBS : WithdrawSheetState
}
