/*
 * Draws the send confirmation sheet from SendConfirmSheetContentState, labelling recipient, fee
 * and button with strings from the send namespace.
 */
package app.peer.sheet

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import components.PrimaryButton
import localization.stringCatalog
import localizedtext.LocalizedString
import textresolver.resolve

/** The send to confirm: who receives it, the amount and the fee; [onConfirm] makes the send. */
@Composable
fun SendConfirmSheetContent(state: SendConfirmSheetContentState, onConfirm: () -> Unit, modifier: Modifier = Modifier) {
    val send = stringCatalog().sendStrings().namespace()
    Column(modifier.fillMaxWidth().padding(16.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Text(LocalizedString(send, "SEND_LABEL_RECIPIENT").resolve() + ": " + state.recipient)
        // The amount uses Money's toString, while the fee uses toPlainString so it never prints in
        // exponent form (1E+2 prints as 100).
        Text(state.amount.toString(), style = MaterialTheme.typography.h6)
        Text(LocalizedString(send, "FEE").resolve() + ": " + state.fee.toPlainString())
        PrimaryButton(modifier = Modifier.fillMaxWidth(), onClick = onConfirm) {
            Text(LocalizedString(send, "CONFIRM").resolve())
        }
    }
}
