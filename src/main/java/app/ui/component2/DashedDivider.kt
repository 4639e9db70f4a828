package app.ui.component2

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Draws a horizontal dashed line across the full width. The gap defaults to the dash length, so
 * equal dashes and gaps result unless a gap is given.
 */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    dashLength: Dp = 5.dp,
    gapLength: Dp = dashLength,
    thickness: Dp = 1.dp,
) {
    // An unspecified thickness falls back to a one-pixel hairline.
    val finalThickness = if (thickness == Dp.Unspecified) (1f / LocalDensity.current.density).dp else thickness

    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(finalThickness),
    ) {
        val pathEffect = PathEffect.dashPathEffect(
            intervals = floatArrayOf(dashLength.toPx(), gapLength.toPx()),
            phase = 0f,
        )
        // The stroke is centred vertically, so its width fills the canvas height. An
        // unspecified thickness draws exactly 1 px, matching the hairline height.
        drawLine(
            color = color,
            start = Offset(0f, size.height / 2f),
            end = Offset(size.width, size.height / 2f),
            strokeWidth = if (thickness == Dp.Unspecified) 1f else thickness.toPx(),
            pathEffect = pathEffect,
        )
    }
}
