/*
 * Draws the bottom action button of the send/request peer screen from the screen state. The send
 * flow gets a primary button with a resolved "continue" text, and every other request type gets a
 * progressive bar button with an unresolved localizable text. Both are enabled by the same state
 * flag. A click calls the confirm callback with null and then hides the software keyboard.
 */
package app.sendrequest.peer

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.SoftwareKeyboardController
import app.di2.default
import app.operation3.OperationDeepLink
import app.sendrequest.SendRequestPeerScreenState
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.BottomBarWithButton
import app.ui.bottombar.ButtonVariant
import localization.LocalizableString
import strings.StringResolver

class ActionButtonContent(
    private val state: SendRequestPeerScreenState,
    private val onConfirm: (Any?) -> Unit,
    private val sheetState: SoftwareKeyboardController?
) {
    @Composable
    fun composeActionButton() {
        // Both branches share this lambda, so the confirm callback always runs before the keyboard
        // hide. A null keyboard controller skips only the hide.
        val action = {
            onConfirm(null)
            sheetState?.hide()
        }

        if (state.sendRequestType == OperationDeepLink.SEND) {
            BottomBarButton(
                text = StringResolver.resolve(LocalizableString(default.staticTracker.section, "CONTINUE")),
                variant = ButtonVariant.PRIMARY,
                enabled = state.isContinueButtonEnabled,
                onClick = { action() },
            )
        } else {
            BottomBarWithButton(
                text = LocalizableString(default.operationsMessages.category, "TYPE_SEND_REQUEST"),
                variant = ButtonVariant.PROGRESSIVE,
                enabled = state.isContinueButtonEnabled,
                onClick = { action() },
            )
        }
    }
}
