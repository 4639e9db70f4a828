/*
 * Wraps the caller's screen content in a modal bottom sheet whose body is chosen from a
 * SheetState: a confirm screen, an instruction sheet, or an emptyBoxAndHide call for Hidden. The
 * passed ModalBottomSheetState controls visibility and SheetState only picks what is drawn, so the
 * caller must set both. Hiding runs in a remembered coroutine scope because hide suspends while
 * the sheet animates.
 */
package app.operationdetails2

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.LocalDimensions
import app.theme2.ThemeColor
import app.ui.alertbox.emptyBoxAndHide
import kotlinx.coroutines.launch

@Suppress("OPT_IN_USAGE_ERROR")
@Composable
internal fun AddWithdrawAcceptedBottomSheetLayout(
    sheetState: ModalBottomSheetState,
    contentState: SheetState,
    onConfirmOperation: () -> Unit,
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    val scope = rememberCoroutineScope()
    val dimens = LocalDimensions.current
    // Only the top corners are rounded by xSmall, and the bottom corners stay square where the
    // sheet meets the screen edge.
    val shape = RoundedCornerShape(dimens.xSmall, dimens.xSmall, 0.dp, 0.dp)

    ModalBottomSheetLayout(
        modifier = modifier,
        sheetState = sheetState,
        sheetContent = {
            when (contentState) {
                is SheetState.ConfirmSheet -> {
                    AddWithdrawConfirmSheetScreen(
                        state = contentState.state,
                        onConfirm = {
                            scope.launch {
                                // The confirm work runs first, inside the coroutine, so if it
                                // throws, the hide below never runs and the sheet stays open.
                                onConfirmOperation()
                                // Hide suspends until the sheet's animation ends, and it runs on
                                // the composition's scope, so leaving the composition cancels it.
                                sheetState.hide()
                            }
                        }
                    )
                }

                is SheetState.InstructionsSheet -> {
                    // Dismissing only hides the sheet, and contentState stays InstructionsSheet
                    // until the caller replaces it.
                    AddWithdrawInstructionSheet(
                        operationType = contentState.operationType,
                        isMine = contentState.isMine,
                        paymentMethodCategory = contentState.paymentMethodCategory,
                        isThirdPartyWithdrawal = contentState.isThirdPartyWithdrawal,
                        onDismiss = { scope.launch { sheetState.hide() } }
                    )
                }

                // The when must cover every SheetState subtype, so adding a subtype needs a new
                // branch here.
                SheetState.Hidden -> sheetState.emptyBoxAndHide()
            }
        },
        sheetShape = shape,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = ThemeColor.scrimColor,
        content = content
    )
}
