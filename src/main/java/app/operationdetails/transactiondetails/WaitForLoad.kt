package app.operationdetails.transactiondetails

import k0.I0_2
import k0.j

/**
 * Returns only once delayedAction.j() has returned.
 */
suspend fun waitForLoad(delayedAction: I0_2) {
    delayedAction.j()
}
