/*
 * Shows the payment method categories as a three-column grid under a full-width header, or a
 * full-screen loader while the list is empty. `PaymentMethodSearchRoot` reads the dimensions and
 * sets up the grid. It then hands the list, the dimensions and the click callback to
 * `buildPaymentMethodGrid`, which adds the grid items. Each category becomes a
 * `RootPaymentMethodItem`, and a tap passes that category back through the shared `onClick`.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import catalog.appMessages
import components.FullScreenLoaderView
import localization.LocalizableString
import model.PaymentMethodCategory
import paymentmethod.R
import app.theme2.AppTypographyTokens
import app.theme2.Dimensions
import theme.LocalDimensions
import translation.resolve

@Composable
internal fun PaymentMethodSearchRoot(
    paymentMethods: List<PaymentMethodCategory>,
    modifier: Modifier = Modifier,
    onClick: (PaymentMethodCategory) -> Unit,
) {
    val dimensions = LocalDimensions.current
    Box(modifier = modifier, contentAlignment = Alignment.TopStart) {
        // An empty list always shows the loader, so a list that is empty for any reason looks the
        // same as one still loading. A non-empty list uses three fixed columns, centred, with
        // `small` spacing both ways.
        if (paymentMethods.isEmpty()) FullScreenLoaderView()
        else LazyVerticalGrid(
            columns = GridCells.Fixed(3),
            contentPadding = PaddingValues(
                horizontal = dimensions.medium,
                vertical = dimensions.large,
            ),
            reverseLayout = false,
            verticalArrangement = Arrangement.spacedBy(dimensions.small),
            horizontalArrangement = Arrangement.spacedBy(
                space = dimensions.small,
                alignment = Alignment.CenterHorizontally,
            ),
        ) {
            // `buildPaymentMethodGrid` is not composable, so it cannot read `LocalDimensions`
            // itself and takes the values already read here.
            buildPaymentMethodGrid(
                paymentMethods = paymentMethods,
                dimensions = dimensions,
                onClick = onClick,
            )
        }
    }
}

/**
 * Adds the header first and the categories after it, so the header is always the grid's first row.
 */
private fun LazyGridScope.buildPaymentMethodGrid(
    paymentMethods: List<PaymentMethodCategory>,
    dimensions: Dimensions,
    onClick: (PaymentMethodCategory) -> Unit,
) {
    // Spanning `maxLineSpan` makes the header fill all three columns, so categories start on the
    // next row. For example, 7 categories give a header row, then rows of 3, 3 and 1.
    item(span = { GridItemSpan(maxLineSpan) }) {
        Column {
            Icon(
                painter = painterResource(R.drawable.ic_glass_2),
                contentDescription = "",
                tint = AppTypographyTokens.textColor(),
            )
            // The title is looked up by namespace and key. Its top and bottom padding separate it
            // from the icon above and the first row of categories.
            Text(
                modifier = Modifier.padding(
                    top = dimensions.medium,
                    bottom = dimensions.large,
                ),
                text = LocalizableString(
                    appMessages().paymentMethods.namespace,
                    "SEARCH_PAYMENT_METHOD_TITLE",
                ).resolve(),
                color = AppTypographyTokens.textColor(),
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }

    // No key is given, so items are tracked by position, and reordering the list rebinds items by
    // index rather than by category.
    items(items = paymentMethods) { paymentMethod ->
        RootPaymentMethodItem(
            paymentMethod = paymentMethod,
            onClick = onClick,
            modifier = Modifier
        )
    }
}

// Sample payment method category.
private val previewPaymentMethod = PaymentMethodCategory(
    "id",
    "paymentMethodName",
    "Monedero electrónico",
    null,
    null,
    listOf(
        app.payment.PaymentMethodCategory.Version(
            "versionId",
            null,
            true
        )
    ),
    emptyList(),
    emptyList(),
    null,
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
