/*
 * Draws one card with an icon beside an upper-cased title and a caption-styled description. All
 * spacing comes from LocalDimensions, so the card's size follows the current dimension values.
 * Colours and text styles come from the app's typography tokens.
 */
package zenvalin

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.unit.sp
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import app.ui.modifier.softShadow

/**
 * icon is loaded with ImageVector.vectorResource, so it must name a vector drawable resource.
 */
@Composable
fun CarouselItem(
        title: String,
        description: String,
        icon: Int,
        modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // Modifier order matters here. The first padding leaves small space above and below, outside
    // the card. softShadow and the rounded background then cover the rest, and the last padding
    // insets the content by medium sideways and mediumLarge vertically.
    Box(
            modifier = modifier
                    .fillMaxWidth()
                    .padding(top = dimensions.small, bottom = dimensions.small)
                    .softShadow()
                    .background(AppTypographyTokens.surfaceColor, RoundedCornerShape(dimensions.small))
                    .padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge)
    ) {
        Row(
                horizontalArrangement = Arrangement.spacedBy(dimensions.medium)
        ) {
            // The icon is sized to mediumLarge, the same as the card's vertical inset, and shares
            // iconTint with the title.
            Icon(
                    imageVector = ImageVector.vectorResource(icon),
                    contentDescription = "Icon",
                    modifier = Modifier.size(dimensions.mediumLarge),
                    tint = AppTypographyTokens.iconTint
            )

            // Title and description column
            Column(
                    verticalArrangement = Arrangement.spacedBy(dimensions.xSmall)
            ) {
                // The title is always shown upper-cased, in body style with 1.4 sp letter spacing,
                // whatever case the caller passes.
                Text(
                        text = title.uppercase(),
                        style = AppTypography.typography.body.copy(
                                letterSpacing = 1.4.sp
                        ),
                        color = AppTypographyTokens.iconTint
                )
                Text(
                        text = description,
                        style = AppTypography.typography.caption,
                        color = AppTypographyTokens.descriptionColor
                )
            }
        }
    }
}
