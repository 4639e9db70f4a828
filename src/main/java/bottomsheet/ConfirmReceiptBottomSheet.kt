/*
 * Wraps a screen in a modal bottom sheet whose body follows InstructionSheetState: a receipt
 * confirmation built from AddWithdrawConfirmSheetScreenState, the mediation info sheet, or a 1 dp
 * spacer for any other state. The caller owns the sheet state and decides when it shows. This code
 * only hides the sheet, from the info sheet's action.
 */
package bottomsheet

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Button
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import app.operationdetails2.AddWithdrawConfirmSheetScreenState
import localization.LocalizableString
import strings.StringResolver
import app.operationdetails2.InstructionSheetState
import app.operationdetails2.MediationInfoSheetScreen
import kotlinx.coroutines.launch

/**
 * The mediation screen's sheet: the receipt confirmation or the mediation info,
 * as [state] says, over [content].
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ConfirmReceiptBottomSheet(
    sheetState: ModalBottomSheetState,
    state: InstructionSheetState,
    onAcceptButton: () -> Unit,
    content: @Composable () -> Unit,
) {
    // Hiding the sheet is a suspend call, and the info sheet's action is a plain callback, so it
    // needs this scope to launch the call.
    val scope = rememberCoroutineScope()
    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            when (state) {
                is InstructionSheetState.ConfirmSheet -> ConfirmReceiptContent(state.state, onAcceptButton)
                // Closing the info sheet only hides it and leaves state unchanged, so the next
                // show displays the info again unless the caller changes state.
                InstructionSheetState.MediationInfoSheet -> MediationInfoSheetScreen(onClickAction = { scope.launch { sheetState.hide() } })
                else -> Spacer(Modifier.height(1.dp))
            }
        },
        content = content,
    )
}

/** The receipt to confirm: the amount, the payment method it came by, the peer and its reference, and the confirm button. */
@Composable
private fun ConfirmReceiptContent(state: AddWithdrawConfirmSheetScreenState, onConfirm: () -> Unit) {
    // Shows the amount in its own format, then the payment method, the peer's name and the
    // reference in smaller text styles, then the button.
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(text = state.amount.format(), style = MaterialTheme.typography.h5)
        Text(text = state.peerPaymentMethodName, style = MaterialTheme.typography.body1)
        Text(text = state.peerName, style = MaterialTheme.typography.body2)
        Text(text = state.referenceId, style = MaterialTheme.typography.caption)
        Button(onClick = onConfirm, modifier = Modifier.fillMaxWidth().padding(top = 16.dp)) {
            // The label is resolved from the common category's COMMON_CONFIRM_RECEIPT_BUTTON key,
            // and a tap calls the onAcceptButton passed to the sheet.
            Text(StringResolver.resolve(LocalizableString(LocalizableString.common.category, "COMMON_CONFIRM_RECEIPT_BUTTON")))
        }
    }
}
