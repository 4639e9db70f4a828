/*
 * Draws a clickable card of fixed height for one payment method category, with the category's
 * remote image above its bold, centred name. A tap anywhere on the card hands the same category
 * object back through onClick. Coil loads the image asynchronously and shows a local placeholder
 * drawable while loading and on failure. The translation tag, passed through valueOrDefault,
 * serves as both the visible label and the image's content description.
 */
package app.paymentmethod.component

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import app.payment.PaymentMethodCategory2
import app.paymentmethod.R
import app.theme2.AppColors
import app.theme2.LocalDimensions
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.di2.valueOrDefault

@Composable
fun RootPaymentMethodItem(
    paymentMethod: PaymentMethodCategory2,
    modifier: Modifier = Modifier,
    onClick: (PaymentMethodCategory2) -> Unit,
) {
    val dimensions = LocalDimensions.current

    // clickable is chained after the caller's modifier, so any padding the caller adds lies
    // outside the tappable area.
    Card(
        modifier = modifier.clickable {
            onClick(paymentMethod)
        },
        backgroundColor = AppColors.cardBackground,
        elevation = dimensions.small
    ) {
        // The height stays at 130.dp whatever the name's length, and the children stack from the
        // top, centred horizontally.
        Column(
            modifier = Modifier
                .height(130.dp)
                .padding(horizontal = dimensions.small),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // allowHardware(false) makes Coil decode into software bitmaps. Placeholder and error
            // use the same drawable, so a missing or failing URL looks the same as one still
            // loading.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .allowHardware(false)
                    .data(paymentMethod.imageUrl)
                    .placeholder(R.drawable.ic_payment_method_placeholder)
                    .error(R.drawable.ic_payment_method_placeholder)
                    .crossfade(true)
                    .build(),
                contentDescription = paymentMethod.translationTag.valueOrDefault(),
                modifier = Modifier
                    .padding(bottom = dimensions.xxSmall)
                    .size(dimensions.xSmall)
            )

            // The image's bottom padding plus this top padding leave a gap of twice
            // dimensions.xxSmall between icon and label.
            Text(
                text = paymentMethod.translationTag.valueOrDefault(),
                modifier = Modifier.padding(top = dimensions.xxSmall),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.body1.copy(
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center
                ),
            )
        }
    }
}
