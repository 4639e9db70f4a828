package app.ui.loading

import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.isSpecified
import app.theme2.AppColors

/**
 * The moving highlight of loading placeholders: a diagonal gradient of the theme's content colour
 * (faint) with the highlight colour in the middle, travelling one and a half screen widths every
 * 1.5 s. Stands in for ShimmerBrushKt.java, the decompiled form of the same composable.
 */
@Composable
fun shimmerBrush(): Brush {
    val shimmerWidth = with(LocalDensity.current) { LocalConfiguration.current.screenWidthDp.dp.toPx() } * 1.5f
    val base = MaterialTheme.colors.onSurface.copy(alpha = 0.15f)
    val colors = listOf(base, base, AppColors.highlight.copy(alpha = 0.4f), base, base)
    val transition = rememberInfiniteTransition(label = "Shimmer infinite transition")
    val offset by transition.animateFloat(
        initialValue = 0f,
        targetValue = shimmerWidth,
        animationSpec = infiniteRepeatable(tween(durationMillis = 1500), RepeatMode.Restart),
        label = "Shimmer loading animation",
    )
    return Brush.linearGradient(colors, start = Offset.Zero, end = Offset(offset, offset))
}

/**
 * [lines] shimmering bars standing for text not loaded yet, each as high as a line of [fontSize]
 * (the body text's size unless given) and [color] where the shimmer isn't wanted.
 */
@Composable
fun TextPlaceholder(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    lines: Int = 1,
    color: Color? = null,
) {
    val size = if (fontSize.isSpecified) fontSize else MaterialTheme.typography.body1.fontSize
    val height = with(LocalDensity.current) { size.toDp() }
    val shape = MaterialTheme.shapes.small
    val brush = shimmerBrush()
    Column(modifier = modifier, verticalArrangement = Arrangement.spacedBy(height / 2)) {
        repeat(lines) {
            val bar = Modifier.fillMaxWidth().height(height)
            Box(modifier = if (color != null) bar.background(color, shape) else bar.background(brush, shape))
        }
    }
}

/** TextPlaceholder; [width] is the line's font size under the name some screens pass it by. */
@Composable
fun LoadingPlaceholder(
    modifier: Modifier = Modifier,
    fontSize: TextUnit = TextUnit.Unspecified,
    lines: Int = 1,
    width: TextUnit = fontSize,
) = TextPlaceholder(modifier = modifier, fontSize = width, lines = lines)
