package app.operationdetails.transactiondetails

import androidx.compose.material.ModalBottomSheetState

/**
 * onDone always receives null, and only after delayedAction.hide() returns.
 */
suspend fun refreshThenInvoke(delayedAction: ModalBottomSheetState, onDone: (Any?) -> Unit) {
    delayedAction.hide()
    onDone(null)
}
