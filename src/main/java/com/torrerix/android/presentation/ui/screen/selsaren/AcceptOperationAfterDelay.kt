/*
 * Waits for the bottom sheet to finish hiding, then passes the first-time-accept sheet's operation
 * and the view model to acceptOperation.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel

@OptIn(ExperimentalMaterialApi::class)
internal suspend fun acceptOperationAfterDelay(
    delayed: ModalBottomSheetState,
    sheet: PeerTransferSheet.FirstTimeAcceptSheet,
    viewModel: SelsaRenViewModel
) {
    // hide() suspends until the sheet is closed, so acceptOperation never starts while it is still
    // visible.
    delayed.hide()
    acceptOperation(sheet.operation, viewModel)
}
