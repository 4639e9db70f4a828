/*
 * Lays out a titled section with a header row, made of the title and an arrow button, above either
 * a loading spinner or the chips. isLoading decides which of the two is shown. displayOnly
 * disables the chips, and removals are passed on to onRemove.
 */
package app.activity3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import theme.AppColors
import app.theme2.AppTypography
import theme.LocalDimens

@Composable
fun FlowRowChipFilterComponent(
    title: String,
    optionsWithImage: Map<String, String?>,
    onTitleClick: () -> Unit,
    modifier: Modifier = Modifier,
    displayOnly: Boolean = false,
    isLoading: Boolean = false,
    onRemove: (String) -> Unit = {}
) {
    val dimens = LocalDimens.current

    Column(modifier = modifier) {
        // The title has weight 1f, so it fills the spare width and pushes the arrow button to the
        // end of the row.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                title,
                modifier = Modifier.weight(1f),
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Light,
                style = AppTypography.subtitle1
            )
            // Only the arrow button calls onTitleClick, and the title text itself is not
            // clickable.
            IconButton(onClick = onTitleClick) {
                Icon(
                    imageVector = Icons.Default.KeyboardArrowRight,
                    contentDescription = null
                )
            }
        }

        if (isLoading) {
            // Size comes before padding, so the top padding is taken out of loaderSize rather than
            // added to it.
            CircularProgressIndicator(
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .size(dimens.loaderSize)
                    .padding(top = dimens.spacingMedium)
            )
        } else {
            // displayOnly is inverted into enabled, and the map and callback are passed through
            // unchanged.
            RemovableChipFilterComponent(
                optionsWithImage = optionsWithImage,
                onRemoveChip = onRemove,
                enabled = !displayOnly
            )
        }
    }
}
