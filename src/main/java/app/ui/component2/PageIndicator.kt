/*
 * Draws a row of 8dp circular dots spaced 12dp apart, one for each page of the PagerState. The
 * current page's dot uses the selected color, and both colors come from two theme tokens.
 */
package app.ui.component2

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import app.theme2.AppTypographyTokens
import com.google.accompanist.pager.PagerState

@Composable
fun PageIndicator(
    state: PagerState,
    modifier: Modifier = Modifier,
    dark: Boolean = false
) {
    // In dark mode the selected dot uses the primary color and the rest use the secondary;
    // otherwise the two are swapped.
    val (dotSelected, dotUnselected) = if (dark)
        AppTypographyTokens.primaryColor() to AppTypographyTokens.secondaryColor()
    else
        AppTypographyTokens.secondaryColor() to AppTypographyTokens.primaryColor()

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        for (i in 0 until state.pageCount) {
            // Each dot animates its color separately, so moving from page 1 to page 2 fades dot 1
            // out and dot 2 in.
            val dotColor by animateColorAsState(
                targetValue = if (state.currentPage == i) dotSelected else dotUnselected
            )
            Spacer(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(dotColor)
                    .size(8.dp)
            )
        }
    }
}
