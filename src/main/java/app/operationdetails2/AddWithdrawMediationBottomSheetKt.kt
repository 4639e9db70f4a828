package app.operationdetails2

import Z.a
import androidx.compose.foundation.layout.p
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme2.ThemeColor

@Composable
internal fun AddWithdrawMediationBottomSheetLayout(
  sheetState: ModalBottomSheetState,
  contentState: InstructionSheetState,
  onConfirmOperation: () -> Unit,
  modifier: Modifier = Modifier,
  content: @Composable () -> Unit,
) {
  // This scope is tied to the composition, so coroutines launched from the sheet callbacks are
  // cancelled when this layout leaves it.
  val coroutineScope = rememberCoroutineScope()

  ModalBottomSheetLayout(
    sheetContent = {
      when(contentState) {
        is InstructionSheetState.ConfirmSheet -> {
          AddWithdrawConfirmSheetScreen(
            state = contentState.state,
            onConfirm = {
              coroutineScope.launch {
                // onConfirmOperation runs only after j() returns in this same coroutine. If j()
                // throws or the scope is cancelled first, the operation is never confirmed.
                sheetState.j()
                onConfirmOperation()
              }
            },
          )
        }
        InstructionSheetState.Empty -> {
          // Empty state: a 1dp placeholder as the only sheet content
          a(Modifier.p(1.dp))
        }
        InstructionSheetState.MediationInfoSheet -> {
          MediationInfoSheetScreen(
            onUnderstood = {
              coroutineScope.launch {
                // Unlike the confirm branch, this tap calls no outer callback. Only j() runs.
                sheetState.j()
              }
            },
          )
        }
      }
    },
    content = content,
    modifier = modifier,
    sheetState = sheetState,
    sheetBackgroundColor = MaterialTheme.colors.c,
    scrimColor = ThemeColor.scrim,
  )
}
