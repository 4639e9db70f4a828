/*
 * Draws one profile-strength step as a full-width card holding a single row. The row has an
 * optional leading icon, a weighted column with the title, the description and the action, and a
 * close button that appears only for optional steps. Colours default to the Material theme, and
 * spacing and elevation come from LocalDimensions.
 */
package components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.theme2.LocalDimensions

/**
 * One step of the profile-strength list: its icon, title, description and action on a card. Only an
 * optional step can be closed ([onClickClose]); a required one stays until it is done.
 */
@Composable
fun ProfileStrengthItem(
    title: String?,
    description: String?,
    onClickClose: () -> Unit,
    modifier: Modifier = Modifier,
    icon: Int? = null,
    isOptional: Boolean = false,
    action: (@Composable () -> Unit)? = null,
    colorOnSurface: Color = MaterialTheme.colors.onSurface,
    surfaceColor: Color = MaterialTheme.colors.surface,
) {
    val dimens = LocalDimensions.current
    // contentColor becomes the default colour of the text inside, so both texts follow
    // colorOnSurface.
    Card(
        modifier = modifier.fillMaxWidth(),
        backgroundColor = surfaceColor,
        contentColor = colorOnSurface,
        elevation = dimens.elevation,
    ) {
        // Top alignment keeps the icon and the close button level with the title when the texts
        // wrap onto several lines.
        Row(
            modifier = Modifier.padding(dimens.medium),
            horizontalArrangement = Arrangement.spacedBy(dimens.small),
            verticalAlignment = Alignment.Top,
        ) {
            // A null icon adds no child, so no space is reserved for it; spacedBy puts gaps only
            // between the children present.
            if (icon != null) {
                // icon is a drawable resource id shown at a fixed 32 dp.
                Image(painter = painterResource(icon), contentDescription = null, modifier = Modifier.size(32.dp))
            }
            // weight(1f) gives this column all the width left over, which keeps the close button
            // at the row's right edge.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(dimens.xSmall),
            ) {
                // A null title is skipped, but an empty string still adds a Text and its spacing.
                if (title != null) {
                    Text(text = title, style = MaterialTheme.typography.subtitle1, fontWeight = FontWeight.SemiBold)
                }
                if (description != null) {
                    Text(text = description, style = MaterialTheme.typography.body2)
                }
                // A null action draws nothing.
                action?.invoke()
            }
            // When isOptional is false, this composable never calls onClickClose.
            if (isOptional) {
                IconButton(onClick = onClickClose, modifier = Modifier.size(24.dp)) {
                    Icon(Icons.Filled.Close, contentDescription = null, tint = colorOnSurface)
                }
            }
        }
    }
}
