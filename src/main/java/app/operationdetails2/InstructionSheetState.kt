/*
 * Sealed set of sheet cases, so a when over it must handle Empty, MediationInfoSheet and
 * ConfirmSheet.
 */
package app.operationdetails2

sealed interface InstructionSheetState {
    data object Empty : InstructionSheetState
    data object MediationInfoSheet : InstructionSheetState
    data class ConfirmSheet(val state: AddWithdrawConfirmSheetScreenState) :
        InstructionSheetState
}
