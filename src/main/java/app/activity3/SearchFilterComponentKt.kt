/*
 * Lays out one selectable chip per option in a row spaced by the small dimension, marks the chip
 * whose label equals selectedOption, and reports taps with that option's string.
 */
package app.activity3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.theme2.LocalDimensions

@Composable
fun SearchFilterComponent(
    options: List<String>,
    selectedOption: String?,
    onOptionSelected: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Row(
        horizontalArrangement = Arrangement.spacedBy(dimensions.small),
        modifier = modifier,
    ) {
        // A null selectedOption matches no chip, and duplicate strings in options would all show
        // as selected and report the same value.
        for (option in options) {
            SelectableChipComponent(
                selected = option == selectedOption,
                onClick = { onOptionSelected(option) },
                label = option
            )
        }
    }
}
