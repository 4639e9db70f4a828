/*
 * Draws one selectable row for a payment method category: a remote image, a localized label and,
 * depending on state, a trailing icon. The caller owns both flags. `selected` sets the background
 * colour and can show a trailing icon. `checked` picks a different trailing icon and takes
 * precedence over `selected`. The row itself keeps no state; a tap only calls `onClick`, and the
 * caller must pass new flags for the row to change.
 */
package app.paymentmethod.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import coil.request.ImageRequest
import localization.LocalizableString
import paymentmethod.R
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import theme.LocalDimensions
import translation.resolve

@Composable
internal fun PaymentMethodCategorySelectable(
    translationTag: String,
    selected: Boolean,
    imageUrl: String,
    checked: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current

    // Only the background depends on `selected` here; unselected rows fall back to the Material
    // theme surface colour rather than a token.
    val backgroundColor = if (selected) {
        AppTypographyTokens.selectedBackground()
    } else MaterialTheme.colorScheme.surface

    // Order matters: `background` and `clickable` come before `padding`, so the colour and the
    // touch area both cover the padded space, not just the content.
    Row(
        modifier = modifier
            .background(color = backgroundColor)
            .clickable { onClick() }
            .padding(
                horizontal = dimensions.medium,
                vertical = dimensions.mediumSmall,
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Shown while the image loads and when it fails to load.
        val placeholderRes: Int = R.drawable.auth_app_logo_size
        // The same drawable serves as placeholder and error image, so a slow or failed load never
        // leaves an empty slot. With crossfade off, the loaded bitmap replaces it at once. The
        // content description reuses the label's resolved text.
        AsyncImage(
            model = ImageRequest.Builder(LocalContext.current)
                .placeholder(placeholderRes)
                .error(placeholderRes)
                .crossfade(false)
                .data(imageUrl)
                .allowHardware(true)
                .build(),
            contentDescription = LocalizableString(translationTag).resolve(),
            modifier = Modifier.size(dimensions.mediumLarge)
        )
        // `weight(1f)` gives the label all width left after the image and icon, pushing any
        // trailing icon to the row's end.
        Text(
            modifier = Modifier
                .padding(start = dimensions.medium)
                .fillMaxHeight()
                .weight(1f),
            text = LocalizableString(translationTag).resolve(),
            color = AppTypographyTokens.textColor(),
            style = AppTypography.bodyMedium
        )

        // `checked` is tested first, so with both flags true only the `ic_action_delete` icon
        // appears; with selected true and checked false the `ic_button_back` icon appears; with
        // both false there is no icon.
        if (checked) {
            Icon(
                modifier = Modifier
                    .size(dimensions.mediumLarge)
                    .padding(
                        all = dimensions.xSmall,
                    ),
                painter = painterResource(
                    id = R.drawable.ic_action_delete,
                ),
                contentDescription = null,
                tint = AppTypographyTokens.textColor(),
            )
        } else if (selected) {
            // Same box size as the other icon but with `xxSmall` padding instead of `xSmall`, so
            // the glyph is drawn larger inside it, and it uses the icon colour token.
            Icon(
                modifier = Modifier
                    .size(dimensions.mediumLarge)
                    .padding(
                        all = dimensions.xxSmall,
                    ),
                painter = painterResource(
                    id = R.drawable.ic_button_back,
                ),
                contentDescription = null,
                tint = AppTypographyTokens.iconColor(),
            )
        }
    }
}
