/*
 * Picks what the modal bottom sheet shows from the state's current sheet content and wires each
 * view's callbacks to the sheet and to the caller. A send confirmation hides the sheet while the
 * shared boolean is held true, then calls the code callback with two nulls. The MFA screen
 * forwards the entered code, and it hides the sheet on help or close. The tier-limit dialog calls
 * the dismiss callback. No content empties and hides the sheet. Hides run on the given scope
 * because hide() suspends.
 */
package app.sendrequest.peer

import android.content.Context
import androidx.compose.runtime.Composable
import app.peer.sheet.SendConfirmSheetContent
import app.sendrequest.SendRequestPeerScreenState
import state.BottomSheetContent as SendRequestSheetContent
import app.ui.alertbox.emptyBoxAndHide
import app.ui.dialog.TierVerificationDialog
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.dialog.openHelpPage
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.MutableState
import androidx.compose.foundation.layout.ColumnScope

class SheetContent(
    private val state: SendRequestPeerScreenState,
    private val scope: CoroutineScope,
    private val delayedAction: ModalBottomSheetState,
    private val onCodeScanned: (Any?, Any?) -> Unit,
    private val context: Context,
    private val onDismiss: () -> Unit,
    private val stateHolder: MutableState<Boolean>
) {
    @Composable
    fun ColumnScope.renderContent() {
        when (val content = state.bottomSheetContent) {
            is SendRequestSheetContent.SendConfirm -> {
                // Each press launches its own coroutine, so repeated presses can start several
                // hide-then-callback runs.
                val onConfirm = { runWithLoadingFlag(scope, delayedAction, onCodeScanned, stateHolder) }
                SendConfirmSheetContent(content.state, onConfirm)
            }
            SendRequestSheetContent.MfaCode -> {
                // The entered code goes in as the first argument with a null second one. This is
                // the same callback that the confirm path calls with two nulls.
                TwoFactorAuthenticationScreen(
                    onMfaReady = { codeScanned -> onCodeScanned(codeScanned, null) },
                    onProblemsWithMfaClicked = {
                        context.openHelpPage()
                        scope.launch { delayedAction.hide() }
                    },
                    onCloseClicked = { scope.launch { delayedAction.hide() } }
                )
            }
            is SendRequestSheetContent.TierLimit -> {
                TierVerificationDialog(
                    fromThirdParty = false,
                    tier = content.tierId,
                    onVerifiedClicked = { onDismiss() }
                )
            }
            // With no content, the sheet is emptied and hidden directly from composition.
            null -> delayedAction.emptyBoxAndHide()
        }
    }

    private fun runWithLoadingFlag(
        scope: CoroutineScope,
        delayedAction: ModalBottomSheetState,
        onDone: (Any?, Any?) -> Unit,
        stateHolder: MutableState<Boolean>
    ) {
        // Order matters: the flag is raised before delayedAction.hide() suspends and lowered after it
        // returns, and onDone runs only once both have happened. If hide() throws, the flag stays
        // true and onDone is skipped.
        scope.launch {
            stateHolder.value = true
            delayedAction.hide()
            stateHolder.value = false
            onDone(null, null)
        }
    }
}
