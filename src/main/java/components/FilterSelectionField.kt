package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.activity3.DisplayableChipComponent
import app.theme2.AppTypography
import theme.AppColors
import theme.LocalDimens

/**
 * A filter field of the activity filters screen: the [label] row opens the
 * choice ([onClick]); below it one chip per chosen item (its text; with [showImages], the item's image url as the
 * chip's icon), each with a remove mark when [isRemovable].
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun <T> FilterSelectionField(
    label: String,
    items: Map<T, String?>,
    onClick: () -> Unit,
    showImages: Boolean = false,
    isRemovable: Boolean = false,
    onRemove: (T) -> Unit = {},
) {
    val dimens = LocalDimens.current
    Column(Modifier.fillMaxWidth()) {
        Row(Modifier.fillMaxWidth().clickable(onClick = onClick), verticalAlignment = Alignment.CenterVertically) {
            Text(label, Modifier.weight(1f), color = AppColors.textPrimary, style = AppTypography.subtitle1)
            Icon(Icons.Default.KeyboardArrowRight, contentDescription = null)
        }
        FlowRow(horizontalArrangement = Arrangement.spacedBy(dimens.spacingSmall)) {
            items.forEach { (item, imageUrl) ->
                DisplayableChipComponent(
                    label = item.toString(),
                    icon = if (showImages) imageUrl else null,
                    hasLeadingIcon = isRemovable,
                    onClick = { onRemove(item) },
                )
            }
        }
    }
}
