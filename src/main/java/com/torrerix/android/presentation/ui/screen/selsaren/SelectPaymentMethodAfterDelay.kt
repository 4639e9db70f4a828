package com.torrerix.android.presentation.ui.screen.selsaren

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import app.common.getStringOrNull
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance
import app.operations.accept.AcceptOperationRequest

// Hides the sheet, remembers the operation and opens the payment method selection;
// the logo falls back to an empty URL when the maker's method has none.
@OptIn(ExperimentalMaterialApi::class)
internal suspend fun selectPaymentMethodAfterDelay(
    delayed: ModalBottomSheetState,
    sheet: PeerTransferSheet.SelectPaymentMethodSheet,
    onSelect: (SelsaRenAction) -> Unit,
    stateHolder: MutableState<AcceptOperationRequest?>
) {
    // hide() suspends until the sheet has closed, so the selection screen opens only after the
    // sheet is gone.
    delayed.hide()
    val request = sheet.request
    // Any null along the version, image or urls chain, or a missing "original" key, gives an empty
    // logo URL.
    val logoUrl = request.makerPaymentMethod.version?.image?.urls?.let { urls ->
        urls.getStringOrNull("original")
    } ?: ""
    // The request is stored before the action is sent, so later steps can read the operation being
    // accepted.
    stateHolder.setAcceptOperation(request)
    onSelect(
        SelsaRenAction.SelectPaymentMethod(
            request = request,
            paymentMethodImageUrl = logoUrl,
            instances = sheet.instances.filterIsInstance<SelectablePaymentMethodInstance>()
        )
    )
}
