/*
 * Draws the screen's toolbar with a title and a back icon. The title is resolved from the request
 * type's toAnalyticsEvent result, and the back icon's click calls the given back callback
 * directly.
 */
package app.sendrequest.peer

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable
import app.operation3.toAnalyticsEvent
import app.sendrequest.SendRequestPeerScreenState
import app.ui.component.showTitleToolbarWithActions
import strings.StringResolver

class TopBarContent(
    private val state: SendRequestPeerScreenState,
    private val onBack: () -> Unit
) {
    @Composable
    fun composeContent() {
        // Changing what toAnalyticsEvent returns for a request type also changes the title shown
        // here.
        showTitleToolbarWithActions(
            title = StringResolver.resolve(state.sendRequestType.toAnalyticsEvent()),
            navIcon = {
                IconButton(
                    onClick = onBack,
                    content = SendRequestPeerComposables.peerIconComposable
                )
            },
        )
    }
}
