package skeleton

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp

/** The moving highlight of loading placeholders (app.ui.loading.shimmerBrush), under the name this package's callers use. */
@Composable
fun shimmerBrush(): Brush = app.ui.loading.shimmerBrush()

/** A line of text still loading: a shimmering bar as tall as a line of [fontSize]. */
@Composable
fun SkeletonText(modifier: Modifier, fontSize: TextUnit) {
    val height = with(LocalDensity.current) { fontSize.toDp() }
    Box(modifier.height(height).clip(RoundedCornerShape(4.dp)).background(shimmerBrush()))
}
