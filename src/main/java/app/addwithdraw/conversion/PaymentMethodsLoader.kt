/*
 * Shows coach marks for every ConversionField value if the current screen state holds any coach
 * mark card states; if there are none, nothing is shown.
 */
package app.addwithdraw.conversion

import androidx.compose.runtime.State
import sh.CoachMarkController
import app.payment.model.ConversionField
import app.payment.model.AddWithdrawConversionScreenState

internal fun PaymentMethodsLoader(
    coachMarkController: CoachMarkController,
    screenState: State<AddWithdrawConversionScreenState>
) {
    val state = screenState.value
    if (state.coachMarkCardStates.isNotEmpty()) {
        coachMarkController.showCoachMarks(*ConversionField.values())
    }
}
