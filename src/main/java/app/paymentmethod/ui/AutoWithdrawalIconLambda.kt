/*
 * Composes a warning alert box into a slot, but only for the auto-withdrawal flow; for any other
 * flow type the slot stays empty.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.paymentmethod.model.FlowType
import app.theme2.Dimensions
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults

internal class AutoWithdrawalIconLambda(
    private val state: CreateNewPaymentMethodConfigurationScreenState,
    private val dimens: Dimensions
) : Function2<Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: Composer, p2: Int) {
        if (state.flowType == FlowType.AUTO_WITHDRAWAL) {
            // Padding is medium on the start, top and end sides and absent at the bottom. The text
            // is a shared singleton, so every invocation shows the same string.
            AlertBox(
                colors = AlertBoxColorDefaults.Warning,
                modifier = Modifier.padding(start = dimens.medium, top = dimens.medium, end = dimens.medium),
                text = CreateNewPaymentMethodConfigurationScreenSingletons.autoWithdrawalAlertText
            )
        }
    }
}
