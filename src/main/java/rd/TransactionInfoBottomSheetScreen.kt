/*
 * Shows a fixed bottom sheet: an upper-case title, then each map entry in the map's iteration
 * order, with the key as a label and the value beneath it. The layout matches the history rows of
 * TransactionIdBottomSheetScreen. An empty map shows only the title.
 */
package rd

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.AppTheme
import app.theme2.LocalDimensions

@Composable
fun TransactionInfoBottomSheetScreen(
    title: String,
    infoValues: Map<String, String>,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // navigationBarsPadding keeps the last row above the system navigation bar.
    Column(modifier = modifier.navigationBarsPadding().padding(vertical = dimensions.small)) {
        Text(
            modifier = Modifier.padding(all = dimensions.medium),
            text = title.uppercase(),
            style = MaterialTheme.typography.titleMedium,
        )
        infoValues.forEach { infoValueEntry ->
            Text(
                modifier = Modifier.padding(horizontal = dimensions.mediumLarge),
                text = infoValueEntry.key,
                color = AppTheme.labelColor,
                style = MaterialTheme.typography.bodyLarge
            )
            // Bottom padding on the value line only separates one key/value pair from the next.
            Text(
                modifier = Modifier.padding(
                    start = dimensions.mediumLarge,
                    end = dimensions.mediumLarge,
                    bottom = dimensions.medium
                ),
                text = infoValueEntry.value,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}
