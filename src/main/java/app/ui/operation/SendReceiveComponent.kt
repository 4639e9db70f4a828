/*
 * Renders a caption above a row that pairs an amount with its currency code, for a send or receive
 * figure. The amount text is the currency symbol, a space, then the value. The code follows in a
 * separate text, offset by the medium spacing from the theme dimensions. A null currency leaves
 * both the symbol and the code empty.
 */
package app.ui.operation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.currency2.Currency
import app.mapping.normalizeCurrency
import app.theme2.LocalDimensions
import app.theme2.AppTypographyTokens

@Composable
fun SendReceiveComponent(modifier: Modifier, subtitle: String, value: String, currency: Currency?, normalizeCode: Boolean = false) {
    val dimens = LocalDimensions.current
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(subtitle,
            style = MaterialTheme.typography.bodyMedium.copy(color = AppTypographyTokens.secondaryTextColor()))
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // A missing symbol falls back to an empty string but the space stays, so value "10"
            // shows as " 10" without a currency and as "$ 10" with symbol "$".
            Text(
                text = (currency?.symbol ?: "") + " " + value,
                style = MaterialTheme.typography.titleMedium.copy(fontWeight = FontWeight.Medium)
            )
            // Each branch has its own empty fallback. With normalizeCode set, the id is passed
            // through normalizeCurrency; otherwise the raw id is shown. A null currency or id
            // gives empty text either way.
            Text(
                text = if (normalizeCode) currency?.id?.normalizeCurrency() ?: "" else currency?.id ?: "",
                modifier = Modifier.padding(start = dimens.medium),
                style = MaterialTheme.typography.bodyMedium.copy()
            )
        }
    }
}
