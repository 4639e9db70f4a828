/*
 * Draws an elevated card with a round search icon in the primary colour, followed by a localized
 * semibold label, using the theme's dimension tokens for spacing. It takes no click handler or
 * state. Any click, semantics or sizing has to come through the modifier the caller passes, which
 * is applied only to the card.
 */
package app.addwithdraw.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.font.FontWeight
import localization.LocalizableString
import androidx.compose.material.icons.filled.Search
import resolver.resolve
import strings.appStrings
import theme.LocalDimensions

@Composable
fun AddPaymentMethodCardComponent(
    modifier: Modifier = Modifier,
) {
    // Dimensions come from the composition local, so spacing, elevation and icon size follow
    // whichever theme provider wraps this call.
    val dims = LocalDimensions.current

    Card(
        modifier = modifier,
        elevation = dims.small,
    ) {
        Row(
            modifier = Modifier.padding(dims.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Round icon badge in front of the label
            Box(
                modifier = Modifier
                    .size(dims.iconSize)
                    .clip(CircleShape)
                    .background(MaterialTheme.colors.primary),
                contentAlignment = Alignment.Center,
            ) {
                // A null content description marks the icon as decorative, so accessibility
                // services read the label text instead.
                Icon(
                    imageVector = Icons.Filled.Search,
                    contentDescription = null,
                    tint = MaterialTheme.colors.onPrimary
                )
            }
            // The label is looked up by key in the buttons namespace during composition, so
            // renaming the key or namespace changes the text shown.
            Text(
                text = resolve(LocalizableString(appStrings().buttons.namespace, "SEARCH_METHOD")),
                modifier = Modifier
                    .padding(
                        start = dims.large
                    ),
                style = MaterialTheme.typography.body1,
                fontWeight = FontWeight.SemiBold
            )
        }
    }
}
