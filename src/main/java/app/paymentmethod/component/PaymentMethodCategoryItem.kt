/*
 * Draws one tappable row for a payment method: an icon loaded from its image URL, its translated
 * name, and a fee caption for entries that are not categories. The whole row reports the item
 * through onClick. isSelected does not change the row's look here; it is only passed into the fee
 * text.
 */
package app.paymentmethod.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import app.payment.PaymentMethodCategory2
import app.payment.isCategory
import app.paymentmethod.R
import app.paymentmethod.util.getDisplayableP2PAndDirectFee
import app.di2.orDefault
import app.theme2.AppColors
import app.theme2.LocalDimensions
import coil.request.ImageRequest
import coil.compose.AsyncImage

@Composable
fun PaymentMethodCategoryItem(
    paymentMethod: PaymentMethodCategory2,
    isSelected: Boolean,
    modifier: Modifier = Modifier,
    onClick: (PaymentMethodCategory2) -> Unit
) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .clickable {
                // Hands back this row's own item, so one callback can serve every row of a list
                // and still tell which entry was tapped.
                onClick(paymentMethod)
            }
            .padding(dimensions.medium)
    ) {
        // The same drawable serves as error and placeholder image
        val request = ImageRequest.Builder(LocalContext.current)
            .allowHardware(false)
            .data(paymentMethod.imageUrl)
            .error(R.drawable.ic_payment_method_placeholder)
            .placeholder(R.drawable.ic_payment_method_placeholder)
            .crossfade(true)
            .build()
        // The content description reuses the same translationTag.orDefault() value as the title,
        // so screen readers announce the name shown on screen.
        AsyncImage(
            model = request,
            contentDescription = paymentMethod.translationTag.orDefault(),
            modifier = Modifier.size(dimensions.iconSize)
        )
        // Start padding separates the text from the icon, and spacedBy keeps a fixed gap between
        // the title and the optional caption.
        Column(
            modifier = Modifier.padding(start = dimensions.small),
            verticalArrangement = Arrangement.spacedBy(dimensions.extraSmall)
        ) {
            Text(
                text = paymentMethod.translationTag.orDefault(),
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.subtitle1
            )
            // Category entries show only their name; a fee caption appears only for entries that
            // are not categories, and its wording depends on isSelected.
            if (!paymentMethod.isCategory()) {
                Text(
                    text = paymentMethod.getDisplayableP2PAndDirectFee(isSelected),
                    color = AppColors.textPrimary,
                    style = MaterialTheme.typography.caption
                )
            }
        }
    }
}
