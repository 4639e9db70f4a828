/*
 * Lays out one purchased line item as a row. The left column shows the item's description and a
 * localized quantity line. The right column shows a localized per-unit price label above the
 * item's amount.
 */
package app.payin.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import app.di2.default
import app.payin.PayinItem
import localization.LocalizableString
import resolver.StringResolver

@Composable
fun PayinItem(modifier: Modifier, payinItem: PayinItem) {
    // The caller's modifier applies only to the outer row; the inner columns get their own
    // modifiers.
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column all the width the price column leaves, which pushes the
        // price column to the row's end.
        Column (
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = payinItem.description,
                style = MaterialTheme.typography.subtitle1
            )
            // Built by string concatenation, so a resolved label "Qty" with quantity "2" reads
            // "Qty: 2".
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        default.checkoutMessages.screen,
                        "QTY_LABEL"
                    )
                ) + ": " + payinItem.quantity
            )
        }
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        default.checkoutMessages.screen,
                        "PRICE_PER_UNIT_LABEL"
                    )
                )
            )
            // align(End) pushes the amount to the column's right edge when the label above is
            // wider.
            Text(
                text = payinItem.amount,
                modifier = Modifier.align(Alignment.End),
                textAlign = TextAlign.End
            )
        }
    }
}
