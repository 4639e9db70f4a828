/*
 * Hides the bottom sheet, waiting for the animation to end, then passes the first-time-hide
 * sheet's operation to the view model's onDismissOperation.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun dismissOperationAfterDelay(
    delayed: ModalBottomSheetState,
    viewModel: SelsaRenViewModel,
    sheet: com.torrerix.android.presentation.ui.screen.selsaren.PeerTransferSheet.FirstTimeHideSheet
) {
    delayed.hide()
    viewModel.onDismissOperation(sheet.operation)
}
