/*
 * Shows every coach mark whose key is in the state's presented-keys map, all in one call. An empty
 * map skips the call entirely.
 */
package app.sendrequest.peer

import app.sendrequest.SendRequestPeerScreenState
import sh.CoachMarkController

class SelectedPeersCoroutine(
    private val state: SendRequestPeerScreenState,
    private val coachMarkController: CoachMarkController
) {
    suspend fun run() {
        if (state.coachMarksPresentedKeys.isNotEmpty()) {
            coachMarkController.show(*state.coachMarksPresentedKeys.keys.toTypedArray())
        }
    }
}
