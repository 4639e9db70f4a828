/*
 * Rebuilds the add/withdraw intro arguments from saved state, failing fast when the flow type
 * entry is absent.
 */
package addwithdraw.navigation

import androidx.lifecycle.SavedStateHandle
import app.payment.model.AddWithdrawFlowType

data class AddWithdrawIntroArgs(
    val addWithdrawFlowType: AddWithdrawFlowType
) {
    constructor(savedStateHandle: SavedStateHandle) : this(
        addWithdrawFlowType = checkNotNull(savedStateHandle.get<AddWithdrawFlowType>("addWithdrawFlowType"))
    )
}
