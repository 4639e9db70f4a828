/*
 * Re-sends the MFA sheet's accept request with the entered password as its mfaCode, once the
 * bottom sheet has finished hiding.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import com.torrerix.android.presentation.viewmodel.selsaren.SelsaRenViewModel

// Hides the sheet, then accepts the operation again with the entered password.
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun acceptWithPasswordAfterDelay(
    delayed: ModalBottomSheetState,
    sheet: PeerTransferSheet.MfaDialogSheet,
    password: String,
    viewModel: SelsaRenViewModel
) {
    delayed.hide()
    // copy keeps every other field of the original request and replaces only mfaCode, so
    // sheet.request itself stays unchanged.
    val newRequest = sheet.request.copy(mfaCode = password)
    viewModel.onAcceptOperation(newRequest)
}
