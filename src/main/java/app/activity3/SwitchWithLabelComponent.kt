/*
 * Shows a label with a switch at the end of one vertically centered row. The switch is controlled,
 * so its state comes from checked, and each toggle is only reported through onCheckedChange.
 */
package app.activity3

import androidx.compose.foundation.layout.Row
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors

@Composable
fun SwitchWithLabelComponent(
    label: String,
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier
) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
    ) {
        // Weight 1f gives the label all the width the switch leaves, so the switch stays at the
        // end of the row.
        Text(
            modifier = Modifier.weight(1f),
            text = label,
            color = AppColors.textPrimary,
            fontWeight = FontWeight.Light,
            style = MaterialTheme.typography.subtitle1
        )
        // Only the checked thumb color is changed, to the theme's primary color.
        Switch(
            checked = checked,
            onCheckedChange = onCheckedChange,
            colors = SwitchDefaults.colors(
                checkedThumbColor = MaterialTheme.colors.primary
            )
        )
    }

}
