package app.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions

/**
 * Draws a horizontal progress bar that fills from 0% to 100% based on [progress].
 * The fill uses fillMaxWidth(progress) inside a full-width row.
 * Colors come from [AppTypographyTokens] (backgroundColor, progressColor).
 */
@Composable
fun HorizontalProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
) {
    // Only the small dimension is read here; it sets the bar's height.
    val Spacing = LocalDimensions.current
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(app.theme2.AppTypographyTokens.backgroundColor),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
    ) {
        // fillMaxWidth(progress) takes a fraction of the row's width, so 0.25 fills a quarter; the
        // row's background shows behind the unfilled rest.
        Box(
            modifier = Modifier
                .height(Spacing.small)
                .background(app.theme2.AppTypographyTokens.progressColor)
                .fillMaxWidth(progress),
        )
    }
}
