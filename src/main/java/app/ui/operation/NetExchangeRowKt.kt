/*
 * Draws one row for operation details: a localized exchange-rate label with the caller's rate
 * string beneath it, and a payment-fees icon at the far end. The label is looked up through
 * StringResolver under the operationDetailsMessages category from getDefault(). The rate text is
 * shown exactly as passed in, so any formatting must happen before this is called.
 */
package app.ui.operation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import app.di2.getDefault
import app.theme2.AppTypographyTokens
import app.ui.resources.DefaultAvatarResources
import localization.LocalizableString
import localization.StringResolver

@Composable
fun NetExchangeRow(
    modifier: Modifier,
    netExchangeRate: String,

) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {

        // Weight 1f gives the text column all width the icon leaves over, so the icon keeps its
        // natural size and sits at the end of the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = StringResolver.resolve(
                    LocalizableString(
                        category = getDefault().operationDetailsMessages.category,
                        key = "PRE_CREATION_TRANSACTION_EXCHANGE_RATE"
                    )
                ),
                style = MaterialTheme.typography.bodyLarge.copy(color = AppTypographyTokens.labelText)
            )
            // The 5dp top padding sets the gap between the label and the rate value; the two lines
            // differ only in colour token.
            Text(
                text = netExchangeRate,
                modifier = Modifier.padding(top = 5.dp),
                style = MaterialTheme.typography.bodyLarge.copy(color = AppTypographyTokens.valueText)
            )
        }
        // The icon has no click handling in this row; the content description is read by
        // accessibility services.
        Image(
            painter = painterResource(DefaultAvatarResources.paymentFeesIcon),
            contentDescription = "show payment detailed fees"
        )
    }
}
