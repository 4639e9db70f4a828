/*
 * Shows a full-width row with one chip per TransactionFilter entry, in declaration order, and
 * highlights the chip equal to `selected`. It keeps no state, so a tap only calls `onSelect`, and
 * the highlight moves only once the caller passes the new value back as `selected`.
 */
package zalrovio.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.dashboard.TransactionFilter
import app.theme2.LocalDimensions

@Composable
fun InvestmentFilterChips(
    selected: TransactionFilter,
    onSelect: (TransactionFilter) -> Unit,
) {
    val dimensions = LocalDimensions.current

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .padding(horizontal = dimensions.medium, vertical = dimensions.small),
        horizontalArrangement = Arrangement.spacedBy(dimensions.small),
    ) {
        TransactionFilter.entries.forEach { filter ->
            SelectableFilterChip(
                selected = filter == selected,
                label = filter.name,
                onClick = { onSelect(filter) },
            )
        }
    }
}
