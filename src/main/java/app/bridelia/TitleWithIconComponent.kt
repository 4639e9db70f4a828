/*
 * Draws a compact heading row: an icon followed by a single-line semibold title, vertically
 * centred. Layout and colours come from theme tokens. The icon is tinted with the same primary
 * colour as the text, so both read as one unit.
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
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

@Composable
fun TitleWithIconComponent(
    icon: Int,
    title: String,
    modifier: Modifier = Modifier,
) {
    // small sets the gap between icon and title, and mediumLarge pads the icon on every side.
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensions.small),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(icon),
            contentDescription = title,
            modifier = Modifier.padding(dimensions.mediumLarge),
            tint = AppTypographyTokens.primaryColor(),
        )
        // maxLines = 1 keeps a long title to one line. The explicit SemiBold weight takes
        // precedence over the weight in titleStyle.
        Text(
            text = title,
            color = AppTypographyTokens.primaryColor(),
            fontWeight = FontWeight.SemiBold,
            style = AppTypography.typography.titleStyle,
            maxLines = 1,
        )
    }
}
