package app.operationdetails2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import app.theme2.ThemeColor

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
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
                // onConfirmOperation runs only after hide() returns in this same coroutine. If hide()
                // throws or the scope is cancelled first, the operation is never confirmed.
                sheetState.hide()
                onConfirmOperation()
              }
            },
          )
        }
        InstructionSheetState.Empty -> {
          // Empty state: a 1dp placeholder as the only sheet content
          Box(Modifier.padding(1.dp))
        }
        InstructionSheetState.MediationInfoSheet -> {
          MediationInfoSheetScreen(
            onClickAction = {
              coroutineScope.launch {
                // Unlike the confirm branch, this tap calls no outer callback. Only hide() runs.
                sheetState.hide()
              }
            },
          )
        }
      }
    },
    content = content,
    modifier = modifier,
    sheetState = sheetState,
    sheetBackgroundColor = MaterialTheme.colors.surface,
    scrimColor = ThemeColor.scrim,
  )
}
