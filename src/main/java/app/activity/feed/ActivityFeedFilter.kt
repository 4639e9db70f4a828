/*
 * Draws a filter bar for an activity feed and reports chip taps through onFeedFilterChange; it
 * keeps no filter state of its own. While the filter is RECENT it shows a two-chip row. For any
 * other value it shows a close button, MOVEMENTS and NON_MOVEMENTS chips, and a tooltip line
 * underneath. All chips are drawn through ActivityFilterChip, so both rows share one colour set.
 * The caller must pass the new value back as feedFilter before any selection changes on screen.
 */
package app.activity.feed

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.di2.getDefault
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import localization.resolve

@Composable
fun ActivityFeedFilter(
  feedFilter: FeedFilter,
  onFeedFilterChange: (FeedFilter) -> Unit,
  modifier: Modifier = Modifier
) {
  val dimens = LocalDimensions.current
  // animateContentSize makes the Column's height change smoothly when the tooltip is added or
  // removed below the chips.
  Column(
    modifier = modifier.animateContentSize(),
    verticalArrangement = Arrangement.spacedBy(dimens.small),
    horizontalAlignment = Alignment.Start,
  ) {
    // The branch reads targetFeedFilter rather than feedFilter, so the outgoing row keeps drawing
    // the state it was created for while the transition runs.
    AnimatedContent(
      targetState = feedFilter,
      label = "ActivityFeedFilter",
      // Only animate when switching between the recent chips and the full chip set
      contentKey = { it == FeedFilter.RECENT },
    ) { targetFeedFilter ->
      if (targetFeedFilter == FeedFilter.RECENT) {
        DefaultSelectionChips(
          feedFilter = targetFeedFilter,
          onFeedFilterChange = onFeedFilterChange
        )
      } else {
        AllSelectionChips(
          feedFilter = targetFeedFilter,
          onFeedFilterChange = onFeedFilterChange
        )
      }
    }
    // This check sits outside AnimatedContent, so the tooltip appears or disappears at once, and
    // the Column's size animation covers the jump.
    if (feedFilter != FeedFilter.RECENT) {
      val msg = getDefault().activityMessages.MOVEMENTS_TAB_TOOLTIP()
      Text(
        modifier = Modifier.padding(horizontal = dimens.medium),
        text = msg.resolve(),
        color = AppTypographyTokens.tooltipText,
        style = MaterialTheme.typography.body2
      )
    }
  }
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
private fun ActivityFilterChip(
  text: String,
  selected: Boolean,
  onClick: () -> Unit,
  modifier: Modifier = Modifier
) {
  // chipAccent serves as both the unselected content colour and the selected background colour, so
  // a selected chip shows the accent as its fill instead of its text colour.
  FilterChip(
    modifier = modifier,
    selected = selected,
    onClick = onClick,
    colors = ChipDefaults.filterChipColors(
      contentColor = AppTypographyTokens.chipAccent,
      selectedContentColor = AppTypographyTokens.chipSelectedContent,
      backgroundColor = AppTypographyTokens.chipBackground,
      selectedBackgroundColor = AppTypographyTokens.chipAccent,
    ),
  ) {
    Text(
      text = text,
    )
  }
}

@Composable
private fun DefaultSelectionChips(
  feedFilter: FeedFilter,
  onFeedFilterChange: (FeedFilter) -> Unit,
  modifier: Modifier = Modifier
) {
  val dimens = LocalDimensions.current
  Row(
    modifier = modifier
      .padding(horizontal = dimens.medium),
    horizontalArrangement = Arrangement.spacedBy(dimens.xSmall),
    verticalAlignment = Alignment.Top
  ) {

    // ActivityFeedFilter shows this row only for RECENT, so the comparison is true there, and a
    // tap just reports RECENT again.
    ActivityFilterChip(
      selected = feedFilter == FeedFilter.RECENT,
      text = getDefault().dashboardMessages.HEADER_RECENT_ACTIVITY().resolve(),
      onClick = {
        onFeedFilterChange(FeedFilter.RECENT)
      })
    // Hard-coded as unselected. A tap reports MOVEMENTS, which makes ActivityFeedFilter switch to
    // AllSelectionChips with the MOVEMENTS chip selected.
    ActivityFilterChip(
      selected = false,
      text = getDefault().activityMessages.ALL_TAB().resolve(),
      onClick = {
        onFeedFilterChange(FeedFilter.MOVEMENTS)
      })
  }
}

@Composable
private fun AllSelectionChips(
  feedFilter: FeedFilter,
  onFeedFilterChange: (FeedFilter) -> Unit,
  modifier: Modifier = Modifier
) {
  val dimens = LocalDimensions.current
  Row(
    modifier = modifier,
    horizontalArrangement = Arrangement.spacedBy(dimens.xSmall),
    verticalAlignment = Alignment.Top
  ) {

    // Reporting RECENT is the only way out of the full chip set; it brings back
    // DefaultSelectionChips and hides the tooltip.
    IconButton(onClick = { onFeedFilterChange(FeedFilter.RECENT) }) {
      Icon(imageVector = Icons.Default.Close, contentDescription = null)
    }
    ActivityFilterChip(
      text = getDefault().activityMessages.MOVEMENTS_TAB().resolve(),
      selected = feedFilter == FeedFilter.MOVEMENTS,
      onClick = {
        onFeedFilterChange(FeedFilter.MOVEMENTS)
      })
    ActivityFilterChip(
      text = getDefault().activityMessages.NON_MOVEMENTS_TAB().resolve(),
      selected = feedFilter == FeedFilter.NON_MOVEMENTS,
      onClick = {
        onFeedFilterChange(FeedFilter.NON_MOVEMENTS)
      })
  }
}
