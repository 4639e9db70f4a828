/*
 * Draws one Material filter chip with app colors, a uniform corner radius taken from the theme
 * dimensions, and a border that changes with selection. It only shows the selected flag and
 * forwards taps, leaving selection state to the caller.
 */
package app.activity3

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.shape.CornerSize
import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.theme2.AppColors
import app.theme2.LocalDimensions

/**
 * FilterChip is marked experimental in Compose Material, so this opt-in is needed for the call to
 * compile.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableChipComponent(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // Only background and content colors for the two states are set; every other chip color
    // parameter keeps its ChipDefaults value.
    val colors = ChipDefaults.filterChipColors(
        selectedBackgroundColor = AppColors.selectedBackground,
        selectedContentColor = AppColors.accent,
        contentColor = AppColors.content,
        backgroundColor = AppColors.background,
    )
    // copy with a single CornerSize replaces all four corners with cornerRadius while keeping the
    // small shape's type.
    val shape = MaterialTheme.shapes.small.copy(CornerSize(dimensions.cornerRadius))
    // Selected chips are outlined with the accent color
    val border = BorderStroke(1.dp, if (selected) AppColors.accent else AppColors.border)
    // enabled is left at its default, so the chip always accepts clicks whatever its selected
    // state.
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        shape = shape,
        border = border,
        colors = colors,
        content = {
            Text(text = label)
        }
    )

}
