/*
 * Draws one row with an icon from a drawable resource and a text label beside it, both vertically
 * centred. Spacing, padding, colours and text style all come from the app theme tokens, so the row
 * follows whatever theme is in scope.
 */
package app.bridelia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

@Composable
fun BulletWithDescriptionComponent(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    // mediumSmall sets the gap between icon and text. medium pads the icon on every side, so the
    // row is at least the icon's height plus twice medium.
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensions.mediumSmall),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The title is also the icon's content description. The tint comes from iconTint, not from
        // the text colour.
        Icon(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.padding(dimensions.medium),
            tint = AppTypographyTokens.iconTint(),
        )
        // No maxLines is set, so a long title wraps onto more lines instead of being cut.
        Text(
            text = title,
            color = AppTypographyTokens.primaryColor(),
            style = AppTypography.typography.bodyStyle,
        )
    }
}
