/*
 * Describes what the add/withdraw bottom sheet should draw: nothing, payment instructions for a
 * transaction, or a confirmation screen with its own state.
 */
package app.operationdetails2

import app.domain.enums.TransactionType
import app.payment.CategoryName

// region SheetState
internal sealed interface SheetState {
    /**
     * A single shared instance, matched without is in the layout's when.
     */
    object Hidden : SheetState
    data class InstructionsSheet(
        val operationType: TransactionType,
        val isMine: Boolean,
        val paymentMethodCategory: CategoryName,
        val isThirdPartyWithdrawal: Boolean
    ) : SheetState

    data class ConfirmSheet(val state: AddWithdrawConfirmSheetScreenState) : SheetState
}
// endregion
