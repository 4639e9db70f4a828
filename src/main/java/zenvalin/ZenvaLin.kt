/*
 * Shows a horizontally swiping pager of carousel items with a page indicator centred below it.
 * Each page reports its measured height, and the tallest height seen is applied as the minimum
 * height of every page, so pages with uneven content end up the same height. The pager's side
 * padding flips on the last page.
 */
package zenvalin

import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import app.carousel.CarouselItemInfo
import theme.LocalDimensions
import app.ui.component2.PageIndicator
import com.google.accompanist.pager.HorizontalPager
import com.google.accompanist.pager.rememberPagerState

@Composable
fun ZenvaLin(
    modifier: Modifier = Modifier,
    items: List<CarouselItemInfo>
) {
    val pagerState = rememberPagerState()
    val dimensions = LocalDimensions.current
    // Tallest page height seen so far, in pixels; every page is given at least this height
    var maxHeight by rememberSaveable { mutableIntStateOf(0) }
    val density = LocalDensity.current

    Column(
        modifier = modifier
    ) {
        // Off the last page, the larger end padding leaves room on the right; on the last page the
        // sides swap, so the larger padding is on the start side instead.
        HorizontalPager(
            count = items.size,
            modifier = Modifier.animateContentSize(),
            state = pagerState,
            itemSpacing = dimensions.medium,
            contentPadding = PaddingValues(
                start = if (pagerState.currentPage != items.lastIndex) dimensions.medium else dimensions.xLarge,
                end = if (pagerState.currentPage != items.lastIndex) dimensions.xLarge else dimensions.medium
            )
        ) { pageIndex ->
            val item = items[pageIndex]
            CarouselItem(
                title = item.title.uppercase(),
                description = item.description,
                icon = item.icon,
                modifier =
                    Modifier
                        .heightIn(min = with(density) { maxHeight.toDp() })
                        .onSizeChanged {
                            // The value only grows: pages measuring 300 then 420 px set it to 420,
                            // and a later 350 px page is then stretched to 420.
                            if (it.height > maxHeight) {
                                maxHeight = it.height
                            }
                        }
            )
        }
        // Receives the same pagerState as the pager, so the indicator tracks the current page.
        PageIndicator(
            pagerState,
            Modifier
                .align(Alignment.CenterHorizontally)
                .padding(top = dimensions.mediumLarge, bottom = dimensions.small)
        )
    }
}
