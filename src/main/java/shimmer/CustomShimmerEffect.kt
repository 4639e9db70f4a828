/*
 * Draws a 16-dp-high box filled with the shared shimmer brush, on top of whatever size the
 * caller's modifier gives.
 */
package shimmer

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.ui.loading.shimmerBrush

/** A text-high placeholder bar in the loading shimmer, tinted by [color]. */
@Composable
fun CustomShimmerEffect(modifier: Modifier = Modifier, color: Color = Color.Unspecified) {
    // Only the alpha of color is used and its RGB is ignored; Unspecified means full opacity.
    Box(modifier = modifier.height(16.dp).background(shimmerBrush(), alpha = if (color == Color.Unspecified) 1f else color.alpha))
}
