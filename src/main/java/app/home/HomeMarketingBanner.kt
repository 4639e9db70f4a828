/*
 * Renders a clickable card for a marketing banner, with an image loaded asynchronously from the
 * banner's image URL beside a column holding its bold title and its description. Taps go to the
 * caller's onClick, which defaults to an empty function. Spacing comes from the theme's
 * LocalDimensions, and text styles come from MaterialTheme.
 */
package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import coil.request.ImageRequest
import marketing.MarketingBanner
import okhttp3.Headers
import theme.LocalDimensions

/**
 * Default for onClick. The Card always receives a handler, so without one from the caller, taps
 * reach this function and do nothing.
 */
private fun noOp() {
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HomeMarketingBanner(
    state: MarketingBanner,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = ::noOp,
) {
    val dimensions = LocalDimensions.current
    Card(
        onClick = onClick,
        modifier = modifier,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // The image request turns off hardware bitmaps, so Coil decodes into software bitmaps.
            // It also sends a fixed User-Agent header with the download. The image is cropped to
            // fill a 100dp square, and its null contentDescription lets accessibility services
            // skip it.
            AsyncImage(
                model = ImageRequest.Builder(LocalContext.current)
                    .data(state.imageUrl)
                    .allowHardware(enable = false)
                    .headers(Headers.headersOf("User-Agent", "Golurk"))
                    .crossfade(true)
                    .build(),
                contentDescription = null,
                modifier = Modifier.size(100.dp),
                contentScale = ContentScale.Crop,
            )

            // Medium padding separates the text from the image, and the description adds an xSmall
            // gap above itself.
            Column(
                modifier = Modifier
                    .padding(dimensions.medium),
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = state.title,
                    fontWeight = FontWeight.Bold,
                    style = MaterialTheme.typography.body1,
                )
                Text(
                    text = state.description,
                    modifier = Modifier.padding(top = dimensions.xSmall),
                    style = MaterialTheme.typography.body1,
                )
            }
        }
    }
}
