/*
 * Draws a checkbox beside a bold title and a smaller explanatory line, both resolved from the
 * accept-by-default localization section. The checked state is hoisted: the component keeps none
 * of its own, and each toggle goes straight to onCheckChange, so the caller must pass the new
 * value back as checked for the box to change.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Checkbox
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.di2.localeSections
import app.theme2.AppColors
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.resolve

@Composable
internal fun AcceptByDefaultPaymentMethodComponent(
    checked: Boolean,
    onCheckChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    Row(
        modifier = modifier
    ) {
        // The -12dp offset moves only the drawn checkbox up and left while layout still reserves
        // its full size, so the column's negative x offset and the title's top padding realign the
        // text against it.
        Checkbox(
            checked = checked,
            onCheckedChange = onCheckChange,
            modifier = Modifier.offset(x = (-12).dp, y = (-12).dp)
        )
        // weight(1f) gives the column all the row width left after the checkbox, so long
        // translations wrap instead of running past the edge.
        Column(
            modifier = Modifier
                .weight(1f)
                .offset(x = -dimensions.small, y = dimensions.default),
            verticalArrangement = Arrangement.spacedBy(dimensions.small)
        ) {
            Text(
                text = LocalizableString(
                    section = localeSections().paymentMethodForm.acceptByDefault,
                    key = "ACCEPT_BY_DEFAULT"
                ).resolve(),
                modifier = Modifier.padding(top = dimensions.medium),
                color = AppColors.textColor,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge
            )
            // Uses the same section as the title with a different key, gets no top padding, and
            // sits dimensions.small below the title through spacedBy.
            Text(
                text = LocalizableString(
                    section = localeSections().paymentMethodForm.acceptByDefault,
                    key = "ACCEPT_BY_DEFAULT_OPTION"
                ).resolve(),
                color = AppColors.textColor,
                style = MaterialTheme.typography.bodyMedium
            )
        }

    }
}
