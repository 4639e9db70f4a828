/*
 * Draws dashed horizontal and vertical lines in Compose. Each public composable sizes a Canvas to
 * the stroke thickness across the line. It then hands off to a private DrawScope extension, which
 * builds a dash path effect and draws one line through the centre of the canvas. Dp.Hairline is
 * treated as one physical pixel in both places: the layout size becomes 1/density dp and the
 * stroke width becomes 1 px.
 */
package app.ui.component

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The gap defaults to the dash length, so the default pattern is 5dp on and 5dp off. The colour
 * defaults to onSurface at 12% alpha.
 */
@Composable
fun DashedDivider(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    dashLength: Dp = 5.dp,
    gapLength: Dp = dashLength,
    thickness: Dp = 1.dp
) {
    Canvas(
        modifier = modifier
            .fillMaxWidth()
            .height(if (thickness == Dp.Hairline) {
                (1f / LocalDensity.current.density).dp
            } else {
                thickness
            })
    ) {
        drawDashedLine(
            dashLength = dashLength,
            gapLength = gapLength,
            thickness = thickness,
            color = color
        )
    }
}

@Composable
fun VerticalDashedLine(
    modifier: Modifier = Modifier,
    color: Color = MaterialTheme.colors.onSurface.copy(alpha = 0.12f),
    dashLength: Dp = 5.dp,
    gapLength: Dp = dashLength,
    thickness: Dp = 1.dp
) {
    // Only the width is set here, so the line's length comes entirely from the caller's modifier
    // or the parent's constraints.
    Canvas(
        modifier = modifier
            .width(if (thickness == Dp.Hairline) {
                (1f / LocalDensity.current.density).dp
            } else {
                thickness
            })
    ) {
        drawVerticalDashedLine(
            dashLength = dashLength,
            gapLength = gapLength,
            thickness = thickness,
            color = color
        )
    }
}

/**
 * Draws along the vertical centre across the full canvas width, so the stroke fills the canvas
 * height.
 */
private fun DrawScope.drawDashedLine(
    dashLength: Dp,
    gapLength: Dp,
    thickness: Dp,
    color: Color
) {
    // The intervals are one dash and one gap, in pixels. A phase of 0 starts a dash at the line's
    // start. For example, 5dp at density 2 gives 10 px drawn and then 10 px skipped.
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength.toPx(), gapLength.toPx()),
        0f
    )

    // Hairline is drawn as exactly 1 px, which matches the one-pixel canvas size computed by the
    // composable.
    val strokeWidth = if (thickness == Dp.Hairline) 1f else thickness.toPx()

    drawLine(
        color = color,
        start = Offset(0f, size.height / 2f),
        end = Offset(size.width, size.height / 2f),
        strokeWidth = strokeWidth,
        pathEffect = pathEffect
    )
}

/**
 * Draws down the horizontal centre over the full canvas height, so the stroke fills the canvas
 * width. The dash pattern and the Hairline handling are the same as for the horizontal line.
 */
private fun DrawScope.drawVerticalDashedLine(
    dashLength: Dp,
    gapLength: Dp,
    thickness: Dp,
    color: Color
) {
    val pathEffect = PathEffect.dashPathEffect(
        floatArrayOf(dashLength.toPx(), gapLength.toPx()),
        0f
    )

    val strokeWidth = if (thickness == Dp.Hairline) 1f else thickness.toPx()

    drawLine(
        color = color,
        start = Offset(size.width / 2f, 0f),
        end = Offset(size.width / 2f, size.height),
        strokeWidth = strokeWidth,
        pathEffect = pathEffect
    )
}
