/*
 * Lazy-list item that shows the net exchange rate from the screen's rates info in an exchange-rate
 * row, and runs the error-click callback when the row is tapped.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState

internal class ItemErrorTextLambda(
    private val state: CreateNewPaymentMethodConfigurationScreenState,
    private val onErrorClick: () -> Unit
) : Function3<LazyItemScope, Composer, Int, Unit> {

    @Composable
    override fun invoke(p1: LazyItemScope, p2: Composer, p3: Int) {
        // When the rates info or its rate is null, the row gets empty text instead of null.
        ExchangeRateRow(
            text = state.ratesInfo?.netExchangeRate.orEmpty(),
            modifier = Modifier.clickable { onErrorClick() }
        )
    }
}
