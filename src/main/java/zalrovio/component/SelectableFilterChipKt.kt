/*
 * Renders a Material filter chip with semibold body2 text. Its colors invert on selection:
 * unselected uses the chip background token with onSurface content, and selected swaps to an
 * onSurface background with surface content. The caller owns the selected state and changes it in
 * onClick; the chip only reflects it.
 */
package zalrovio.component

import androidx.compose.material.ChipDefaults
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.FilterChip
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import app.theme2.AppTypographyTokens

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SelectableFilterChip(
    selected: Boolean,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Selected and content colors swap onSurface and surface, so the label keeps contrast in both
    // states.
    val colors =
        ChipDefaults.filterChipColors(
            backgroundColor = AppTypographyTokens.chipBackground(),
            contentColor = MaterialTheme.colors.onSurface,
            selectedBackgroundColor = MaterialTheme.colors.onSurface,
            selectedContentColor = MaterialTheme.colors.surface,
        )

    // The caller's modifier goes straight to the chip, so its size and padding apply to the chip
    // itself.
    FilterChip(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
    ) {
        Text(label, style = MaterialTheme.typography.body2, fontWeight = FontWeight.SemiBold)
    }
}
