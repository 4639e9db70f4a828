package app.operationdetails.transactiondetails

import k0.I0_2
import k0.j

/**
 * onDone always receives null, and only after delayedAction.j() returns.
 */
suspend fun refreshThenInvoke(delayedAction: I0_2, onDone: (Any?) -> Unit) {
    delayedAction.j()
    onDone(null)
}
