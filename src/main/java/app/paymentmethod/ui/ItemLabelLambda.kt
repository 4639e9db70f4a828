/*
 * Lazy-list item that renders the screen title as primary-colored text with medium bottom padding.
 * The flow type picks the wording, and the state's payment method name fills the chosen template.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.paymentmethod.model.FlowType
import app.strings.appStrings
import app.text.resolve
import app.theme2.AppColors
import app.theme2.Dimensions

internal class ItemLabelLambda(
    private val dimens: Dimensions,
    private val state: CreateNewPaymentMethodConfigurationScreenState,
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        val modifier = Modifier.padding(bottom = dimens.medium)
        Text(
            text = when (state.flowType) {
                // Only the default flow uses the add-new payment method title; every other flow
                // type, auto-withdrawal included, falls through to the bank title.
                FlowType.DEFAULT -> appStrings().paymentMethods.addNewTitle(state.paymentMethodName).resolve()
                else -> appStrings().banks.bankTitle(state.paymentMethodName).resolve()
            },
            modifier = modifier,
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.g(),
        )
    }

}
