/*
 * Lays out one horizontal row for a payment method: a circular icon loaded asynchronously from
 * `paymentMethodIcon`, a text column with `title` above `paymentMethodName`, and an optional
 * trailing configure image. The caller's modifier is applied only to the outer `Row`, so the
 * padding or sizing it passes never reaches the icon or the text.
 */
package app.ui.operation

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.resources.DefaultAvatarResources
import coil.compose.AsyncImage
import coil.request.ImageRequest

@Composable
fun PaymentMethodRow(
    modifier: Modifier,
    title: String,
    paymentMethodIcon: String,
    paymentMethodName: String,
    showConfigure: Boolean = true
) {
    // Coil's `ImageRequest.Builder` needs an Android context, which is read from the current
    // composition here.
    val context = LocalContext.current

    val dimensions = LocalDimensions.current

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon string is the request data. The same placeholder painter is used while loading
        // and on error, so an empty or failing value still leaves a sized circle rather than a
        // gap. `Crop` fills the square before `CircleShape` trims it.
        AsyncImage(
            model = ImageRequest.Builder(context)
                .data(paymentMethodIcon)
                .crossfade(true)
                .build(),
            contentDescription = null,
            modifier = Modifier
                .size(dimensions.mediumLarge)
                .clip(CircleShape)
                .align(Alignment.CenterVertically),
            placeholder = painterResource(DefaultAvatarResources.placeholder),
            error = painterResource(DefaultAvatarResources.placeholder),
            contentScale = ContentScale.Crop
        )
        // `weight(1F)` gives the text column all the width left over after the icon and the
        // optional configure image, which pushes that image to the row's end edge.
        Column(
            modifier = Modifier
                .padding(start = dimensions.mediumSmall)
                .weight(1F),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.bodyLarge.copy(
                    color = AppTypographyTokens.textColor
                )
            )
            Text(
                text = paymentMethodName,
                style = MaterialTheme.typography.bodySmall.copy(
                    fontWeight = FontWeight.Medium
                )
            )
        }
        // When this is false, no trailing image is composed, and the weighted text column grows
        // into the freed space.
        if (showConfigure)
            Image(
                painter = painterResource(DefaultAvatarResources.configure),
                contentDescription = "show payment method configuration"
            )
    }
}
