/*
 * A closed set of screen events: one singleton with no data, and three events that carry an error
 * message, a confirm-sheet state or a contact field.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.status

import app.operationdetails2.AddWithdrawConfirmSheetScreenState
import app.message.handler.MessageHandler
import app.operations.ContactField

sealed interface ScreenEvent {
    object NoPayload : ScreenEvent
    data class ShowErrorMessage(val message: MessageHandler) : ScreenEvent
    data class ShowConfirmBottomSheet(val state: AddWithdrawConfirmSheetScreenState) : ScreenEvent
    data class NavigateToChargebackInput(val type: ContactField) : ScreenEvent
}
