/*
 * Renders one labelled line of a payment method's details: the name, then below it either the
 * value or a greyer hint, and an arrow button at the trailing edge only when enabled. It keeps no
 * state, and the caller's modifier styles the outer row.
 */
package app.paymentmethod.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.AppColors
import app.theme2.LocalDimensions

@Composable
fun PaymentMethodDetailPropertyComponent(
    name: String,
    value: String? = null,
    hint: String? = null,
    enabled: Boolean = false,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    val dimensions = LocalDimensions.current

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the text column all the row width the arrow button leaves, so the
        // button sits at the trailing edge.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions.tiny),
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = name,
                color = AppColors.textPrimary,
                style = MaterialTheme.typography.body1,
            )

            // Value beats hint: value "Visa" with hint "Choose card" shows only "Visa"; a null or
            // empty value falls back to the hint, and with both empty only the name shows.
            if (!value.isNullOrEmpty()) {
                Text(
                    text = value,
                    color = AppColors.textSecondary,
                    style = MaterialTheme.typography.body2,
                )
            } else if (!hint.isNullOrEmpty()) {
                Text(
                    text = hint,
                    color = AppColors.textHint,
                    style = MaterialTheme.typography.body2,
                )
            }
        }

        // onClick is reachable only through this button, so with enabled false (the default)
        // nothing on the row responds to taps.
        if (enabled) {
            IconButton(onClick = onClick) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null,
                )
            }
        }
    }
}
