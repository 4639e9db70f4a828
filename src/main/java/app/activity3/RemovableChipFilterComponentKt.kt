/*
 * Lays out one DisplayableChipComponent per map entry in a wrapping row. The entry key is the chip
 * label and the nullable value is its image. Each chip's callback reports its key through
 * onRemoveChip.
 */
package app.activity3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimensions

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun RemovableChipFilterComponent(
    optionsWithImage: Map<String, String?>,
    onRemoveChip: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
) {
    val dimensions = LocalDimensions.current
    // Without a per-row item limit, chips wrap only when the width runs out.
    FlowRow(modifier, Arrangement.spacedBy(dimensions.regular), maxItemsInEachRow = Int.MAX_VALUE){
        // Chips follow the map's iteration order, and enabled is passed to every chip.
        optionsWithImage.forEach { entry ->
            DisplayableChipComponent(entry.key.toString(), Modifier, entry.value, enabled) { onRemoveChip(entry.key) }
        }
    }
}
