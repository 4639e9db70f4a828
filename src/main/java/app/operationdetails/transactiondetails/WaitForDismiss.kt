package app.operationdetails.transactiondetails

import androidx.compose.material.ModalBottomSheetState

/**
 * Returns only once delayedAction.hide() has returned.
 */
suspend fun waitForDismiss(delayedAction: ModalBottomSheetState) {
    delayedAction.hide()
}
