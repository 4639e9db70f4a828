/*
 * Shows payment methods in a lazily built list in which tapping a card passes that card's
 * SelectablePaymentMethod to onClickPaymentMethod. When showPickNewPaymentMethod is true, one
 * extra card after the list calls onClickPickNewPaymentMethod instead.
 */
package app.bridelia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.addwithdraw.components.AddPaymentMethodCardComponent
import app.addwithdraw.components.PaymentMethodCard
import app.theme2.LocalDimensions
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod

@Composable
fun SelectablePaymentMethodListComponent(
    paymentMethods: List<SelectablePaymentMethod>,
    showPickNewPaymentMethod: Boolean,
    onClickPaymentMethod: (paymentMethod: SelectablePaymentMethod) -> Unit,
    onClickPickNewPaymentMethod: () -> Unit,
    modifier: Modifier = Modifier
) {

    val dimensions = LocalDimensions.current

    // Used as contentPadding, the navigation bar inset lets the last card scroll clear of the
    // system bar instead of being drawn under it.
    val contentPadding = WindowInsets.navigationBars.asPaddingValues()

    LazyColumn(
        modifier = modifier,
        contentPadding = contentPadding
    ) {

        // No key is passed, so items are identified by position. clickable comes before padding,
        // so the vertical padding is part of each card's tap area.
        items(paymentMethods) { paymentMethod ->

            PaymentMethodCard(
                paymentMethod = paymentMethod,
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable {
                        onClickPaymentMethod(paymentMethod)
                    }
                    .padding(vertical = dimensions.small)
            )
        }

        // If the list is empty and this flag is false, the column shows nothing at all.
        if (showPickNewPaymentMethod) {
            item {
                // Here padding comes before clickable, so the surrounding space is outside the tap
                // area, unlike for the payment method cards.
                AddPaymentMethodCardComponent(
                    modifier = Modifier
                        .padding(top = dimensions.small, bottom = dimensions.medium)
                        .fillMaxWidth()
                        .clickable {
                            onClickPickNewPaymentMethod()
                        }
                )
            }
        }

    }
}
