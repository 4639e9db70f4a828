/*
 * Draws a row of small circular dots, one per page, and gives the dot at currentPage a different
 * color, animated whenever the current page changes. The overload that takes a PagerState reads
 * currentPage and pageCount from it and passes them to the first overload.
 */
package app.ui.component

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
import app.theme2.LocalDimensions
import com.google.accompanist.pager.PagerState

@Composable
fun pageIndicator(
    currentPage: Int,
    pageCount: Int,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) = with(LocalDimensions.current) with@{
    // fcColor colors the current page's dot and sColor every other dot, and enabled swaps them:
    // with the default false, the current dot is secondary and the rest primary.
    val fcColor = if (enabled) {
        AppTypographyTokens.primary()
    } else {
        AppTypographyTokens.secondary()
    }
    val sColor = if (enabled) {
        AppTypographyTokens.secondary()
    } else {
        AppTypographyTokens.primary()
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(12.dp),
        modifier = modifier,
    ) {
        // A pageCount of 0 draws nothing, and a currentPage outside 0 until pageCount leaves every
        // dot in sColor. Each index calls animateColorAsState in the same order on every
        // composition, so each dot keeps its own animation while pageCount stays the same.
        repeat(pageCount) { pageIndex ->
            val color by animateColorAsState(
                targetValue = if (currentPage == pageIndex) fcColor else sColor,
                label = "Color Animation"
            )

            // Clipping comes before background, so only the circle is filled; small is the dot
            // size, taken from the LocalDimensions receiver of the enclosing with.
            Spacer(
                modifier = Modifier
                    .clip(CircleShape)
                    .background(color)
                    .size(small)
            )
        }
    }
}

@Composable
fun pageIndicator(
    pagerState: PagerState,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    pageIndicator(
        currentPage = pagerState.currentPage,
        pageCount = pagerState.pageCount,
        modifier = modifier,
        enabled = enabled,
    )
}
