package app.addwithdraw.conversion

import androidx.compose.runtime.State
import sh.CoachMarkController
import app.payment.model.ConversionField

internal fun PaymentMethodsLoader(
    coachMarkController: CoachMarkController,
    screenState: State<AddWithdrawConversionState>
) {
    val state = screenState.value
    // An empty flags map shows no coach marks; any flag at all shows every ConversionField.
    if (state.flags.isNotEmpty()) {
        coachMarkController.showFields(*ConversionField.values())
    }
}
