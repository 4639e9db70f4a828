/*
 * Shows a list of payment methods as a scrolling column of PaymentMethodCategoryItem rows. When
 * the list is empty, it shows either a localized "no category" message or a full-screen loader,
 * chosen by showNoCategory. isSelected and onClick are passed unchanged to every row.
 * previewPaymentMethod holds a sample entry with one version, one fee and a direct fee.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.payment.PaymentMethodCategory2
import app.payment.PaymentMethodDirectFee
import app.payment.PaymentMethodFee
import app.theme2.LocalDimensions
import app.ui.component.FullScreenLoaderView
import localization.LocalizableString
import translation.localize

/**
 * The arguments are mostly positional, so their meaning depends on the parameter order of
 * PaymentMethodCategory2's constructor; reordering that constructor silently changes what each
 * value sets.
 */
private val previewPaymentMethod = PaymentMethodCategory2(
    "id",
    "paymentMethodName",
    "Monedero electrónico",
    null,
    null,
    listOf(app.payment.PaymentMethodCategory.Version("versionId", null, true)),
    listOf(
        PaymentMethodFee(
            "torrerix:crypto:usd-coin:stellar",
            0.2.toBigDecimal(),
            0.1.toBigDecimal(),
            ""
        )
    ),
    emptyList(),
    PaymentMethodDirectFee(1.0.toBigDecimal(), "torrerix:crypto:usd-coin:stellar", "", 1.5),
    null,
    false,
    false,
    false,
    true,
    true,
    bridgeWithdrawPaymentMethod = null,
    bridgeAddPaymentMethod = null,
    drareraPaymentMethod = null,
)

@Composable
fun PaymentMethodSearchComponent(
    paymentMethods: List<PaymentMethodCategory2>,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    showNoCategory: Boolean = false,
    onClick: (PaymentMethodCategory2) -> Unit
) {
    val dimensions = LocalDimensions.current
    // TopStart anchors the message or loader to the top-left of the caller's bounds rather than
    // centring it.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        when {
            // An empty list can mean either that data has not loaded yet or that nothing matched.
            // The caller's showNoCategory flag decides which, and with the default false an empty
            // list shows the loader.
            paymentMethods.isEmpty() -> {
                when {
                    showNoCategory -> {
                        // The text is looked up by the PAYMENT_METHOD_NO_CATEGORY key in the
                        // amountMessages source from getDefault() and localized during
                        // composition.
                        Text(
                            text = LocalizableString(
                                getDefault().amountMessages.source,
                                key = "PAYMENT_METHOD_NO_CATEGORY"
                            ).localize(),
                            modifier = Modifier.padding(dimensions.medium),
                            style = MaterialTheme.typography.h3
                        )
                    }

                    else -> {
                        FullScreenLoaderView()
                    }
                }
            }

            else -> {
                // items() is given no key, so rows are tracked by position. Every row gets the
                // same isSelected value rather than one per item.
                LazyColumn(
                    content = {
                        items(paymentMethods) { current ->
                            PaymentMethodCategoryItem(
                                paymentMethod = current,
                                isSelected = isSelected,
                                modifier = Modifier,
                                onClick = onClick
                            )
                        }
                    }
                )
            }
        }
    }
}
