/*
 * Shows a loading skeleton for a transaction list. A lazy column repeats, count times, a header
 * text placeholder and then a row-shaped placeholder with a divider. Spacing comes from
 * LocalDimensions, so the skeleton follows the theme's dimension values.
 */
package zalrovio.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppTypography
import app.theme2.LocalDimensions
import app.ui.loading.TextPlaceholder

/**
 * Fixed placeholder heights: smallSpacer sizes each header bar, and largeSpacer and mediumSpacer
 * size the two lines of a row.
 */
private val smallSpacer = 50.dp
private val largeSpacer = 70.dp
private val mediumSpacer = 60.dp

@Composable
private fun TransactionItemPlaceholder(
    modifier: Modifier = Modifier
) {
  val dimensions = LocalDimensions.current
  Column(
      modifier = modifier,
      verticalArrangement = Arrangement.spacedBy(dimensions.small),
      horizontalAlignment = Alignment.Start,
  ) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
      // The two lines sit xxSmall apart, which is tighter than the small spacing of the outer
      // column.
      Column(
          verticalArrangement = Arrangement.spacedBy(dimensions.xxSmall),
      ) {
        TextPlaceholder(
            modifier = Modifier.height(largeSpacer),
        )
        TextPlaceholder(
            modifier = Modifier.height(mediumSpacer)
        )
      }
    }
  }
}

@Composable
fun TransactionsLoadingList(
    modifier: Modifier = Modifier,
    count: Int = 2,
) {
  val dimensions = LocalDimensions.current
  val contentPadding = PaddingValues(bottom = dimensions.large)
  // fillMaxSize is chained after the caller's modifier. The bottom padding leaves space below the
  // last divider.
  LazyColumn(modifier = modifier.fillMaxSize(), contentPadding = contentPadding) {
    // Each entry is a header placeholder followed by a transaction row placeholder.
    for (i in 0 until count) {
      // Each pass adds two separate items, so the default count of 2 gives four items. A count of
      // zero or less gives an empty list, because the range is empty.
      item {
        // The header bar takes the body text color from AppTypography.
        TextPlaceholder(
            modifier =
                Modifier.padding(
                        start = dimensions.medium,
                        top = dimensions.mediumSmall,
                        end = dimensions.medium)
                    .height(smallSpacer),
            color = AppTypography.typography.body.color)
      }
      item {
        Column {
          TransactionItemPlaceholder(
              modifier =
                  Modifier.padding(
                      horizontal = dimensions.medium, vertical = dimensions.mediumSmall))
          // The divider uses the same horizontal padding as the row above it, so it lines up with
          // that row.
          Divider(modifier = Modifier.padding(horizontal = dimensions.medium))
        }
      }
    }
  }
}
