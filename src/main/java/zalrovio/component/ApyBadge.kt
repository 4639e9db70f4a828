/*
 * Draws a pill-shaped badge that shows either a shimmering placeholder or an APY rate, depending
 * on the loading flag. The rounded background is drawn in both states, so the badge outline stays
 * visible while the placeholder is shown. In the loaded state, one badge content colour is
 * provided to the row, which the icon and label use unless the given style sets its own colour. An
 * optional arrow sized from the text's font size points one way when expanded and the opposite way
 * when collapsed.
 */
package zalrovio.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import effects.shimmerBrush
import palette.appPalette
import resources.R

/**
 * APY badge that displays the APY rate on a rounded background.
 *
 * This component shows:
 * - A shimmer placeholder while [isLoading]
 * - Otherwise the APY rate text
 * - An optional icon before the rate based on [showIcon], rotated by 180 degrees unless [isExpanded]
 */
@Composable
fun ApyBadge(
    apyRate: String,
    isExpanded: Boolean,
    isLoading: Boolean,
    showIcon: Boolean,
    modifier: Modifier = Modifier,
    style: TextStyle = AppTypography.typography.label
) {
    // Padding and placeholder height come from the current theme dimensions.
    val dimensions = LocalDimensions.current
    // RoundedCornerShape(50) rounds each corner by half the badge's smaller side, which turns the
    // background into a pill at any width.
    Box(
        modifier = modifier.background(AppTypographyTokens.badgeBackground, RoundedCornerShape(50))
    ) {
        // While loading, the rate, the icon and the content colour provider are all left out; only
        // the placeholder is drawn inside the background.
        if (isLoading) {

            // The placeholder has a fixed width of 40dp and a height of dimensions.medium, and
            // uses the same vertical padding as the loaded row.
            Box(
                modifier = Modifier
                    .padding(vertical = dimensions.mediumLarge, horizontal = dimensions.medium)
                    .height(dimensions.medium)
                    .width(40.dp)
                    .background(shimmerBrush(), RoundedCornerShape(10))
            )

        } else {

            // Icon's default tint and Text's fallback colour both read LocalContentColor, so
            // providing badgeContent here colours both without passing a colour to either.
            CompositionLocalProvider(LocalContentColor provides appPalette.badgeContent) {
                Row(
                    modifier = Modifier.padding(vertical = dimensions.mediumLarge, horizontal = dimensions.small),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    if (showIcon) {
                        // The icon's side in dp equals the style's font size in sp, so 12.sp gives
                        // a 12dp icon. A rotation of 0 when expanded and 180 degrees otherwise
                        // flips the arrow between the two states.
                        Icon(
                            painter = painterResource(R.drawable.ic_arrow),
                            contentDescription = "",
                            modifier = Modifier
                                .size(style.fontSize.value.dp)
                                .graphicsLayer { rotationZ = if (isExpanded) 0f else 180f }
                        )
                    }

                    // The start padding separates the text from the icon and is still applied when
                    // showIcon is false. FontWeight.Bold overrides any weight set in style.
                    Text(
                        text = apyRate,
                        modifier = Modifier.padding(start = dimensions.mediumLarge),
                        fontWeight = FontWeight.Bold,
                        style = style
                    )
                }
            }
        }
    }
}
