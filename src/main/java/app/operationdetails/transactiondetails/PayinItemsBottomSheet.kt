/*
 * Renders a bottom sheet listing purchased items: a localized summary title, then for each item a
 * line with its quantity and description and a line with its formatted amount. The composable
 * reads the spacing dimensions once and passes them to the LazyListScope builder. The builder
 * emits one header item and one lazy item per PayinItem. The list's content is padded by the
 * navigation bar insets, so the last amount can scroll clear of the system bar.
 */
package app.operationdetails.transactiondetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.currency2.Currency
import app.di2.getDefault
import app.payin.PayinItem
import app.theme2.AppTypographyTokens
import app.theme2.Dimensions
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.StringResolver
import java.math.BigDecimal

@Composable
fun PayinItemsBottomSheet(
    modifier: Modifier,
    payinItems: List<PayinItem>,
) {
    // The LazyListScope builder is not composable, so the dimensions are read here and passed to
    // it as a parameter.
    val dimensions = LocalDimensions.current
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        LazyColumn(contentPadding = WindowInsets.navigationBars.asPaddingValues()) {
            buildItemList(payinItems, dimensions)
        }
    }
}

private fun LazyListScope.buildItemList(
    payinItems: List<PayinItem>,
    dimensions: Dimensions,
) {
    item {
        val operationDetailsLocalization = getDefault().operationDetailsMessages

        // The header text is looked up by the message category and the fixed key, and resolved
        // during composition.
        Text(
            modifier =
                Modifier.padding(dimensions.medium),
            text =
                StringResolver.resolve(
                    LocalizableString(operationDetailsLocalization.category, "PAYMENT_PURCHASE_SUMMARY"),
                ),
            color = AppTypographyTokens.summaryTitleColor,
            style = MaterialTheme.typography.titleMedium,
        )
    }

    // Each payin item becomes one lazy item holding two Text rows, so an empty list shows only the
    // header. No keys are given, so items are identified by position.
    payinItems.forEach { payinItem ->
        item {
            Text(
                modifier =
                    Modifier.padding(horizontal = dimensions.mediumLarge),
                text = "${payinItem.quantity} ${payinItem.description}",
                color = AppTypographyTokens.rowTextColor,
                style = MaterialTheme.typography.bodyMedium,
            )

            // Every amount is formatted with the default currency, not a per-item one.
            val formattedAmount =
                Currency.default().format(BigDecimal(payinItem.amount))
            // The zero top padding keeps the amount right under its description, and the bottom
            // padding separates one item from the next.
            Text(
                modifier =
                    Modifier.padding(
                        start = dimensions.mediumLarge,
                        bottom = dimensions.medium,
                        end = dimensions.mediumLarge,
                        top = 0.dp,
                    ),
                text = formattedAmount,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}
