package app.operationdetails.transactiondetails

import androidx.compose.material.ModalBottomSheetState

/**
 * Returns only once delayedAction.hide() has returned.
 */
suspend fun waitForRefresh(delayedAction: ModalBottomSheetState) {
    delayedAction.hide()
}
