/*
 * Lazy-list item that renders the state's payment method banks in the banks-with-options
 * component, together with the state's selected bank and small vertical padding.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.paymentmethod.component.banksWithOptionsComponent
import app.theme2.Dimensions

internal class OptionsListLambda(
    private val dimens: Dimensions,
    private val state: CreateNewPaymentMethodConfigurationScreenState,
    private val onOptionsDismiss: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(vertical = dimens.small)
        // The selected list itself is ignored; only the dismiss callback runs.
        val onBanksSelected = remember(onOptionsDismiss) {
            { _: List<*> -> onOptionsDismiss() }
        }
        // The selected bank is read straight from the state, so the component shows a new
        // selection only after the state itself changes.
        banksWithOptionsComponent(state.paymentMethodBanks, state.selectedBank,
            modifier, onBanksSelected
        )
    }
}
