/*
 * Shows a titled list of filters, lets the user pick several of them, and applies the choice.
 * Picks go into a working copy of the selection, not into selectedItems. That copy starts from
 * selectedItems and starts over whenever a different selectedItems arrives. Each list click
 * replaces the whole copy. The apply button is enabled only while isSameSelection finds the copy
 * different from selectedItems, and clicking it hands the copy to onApplyFilters.
 */
package app.activity3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import localization.LocalizableString
import app.localization.resolve
import localization.translations
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.theme2.appTypography
import app.ui.R
import app.ui.component.PrimaryButton
import app.activity.state.LocalizedText as ActivityFilter

@Composable
fun MultipleChoiceFilterBottomSheet(
    title: String,
    filters: List<ActivityFilter>,
    onDismiss: () -> Unit,
    onApplyFilters: (List<ActivityFilter>) -> Unit,
    modifier: Modifier = Modifier,
    selectedItems: List<ActivityFilter> = emptyList(),
    extraItems: List<ActivityFilter> = emptyList()
) {
    val dimensions = LocalDimensions.current
    // Scales the configured screen height by three quarters, so an 800dp screen gives a 600dp cap
    // for the list below.
    val screenHeight = LocalConfiguration.current.screenHeightDp.dp * 3 / 4
    // Keyed on selectedItems, so a new incoming selection throws away picks that were never
    // applied. A snapshot state list makes reads of it further down recompose after each click.
    val selectedFilterValuesCopy = remember(selectedItems) {
        mutableStateListOf<ActivityFilter>().apply {
            addAll(selectedItems)
        }
    }

    Column(modifier = modifier) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            // Closing only calls onDismiss, so picks that were never applied are not reported to
            // the caller.
            IconButton(onClick = onDismiss) {
                Icon(
                    painter = painterResource(R.drawable.ic_close),
                    contentDescription = null
                )
            }
            Text(
                text = title,
                color = AppColors.textPrimary,
                fontWeight = FontWeight.SemiBold,
                style = appTypography.title
            )
        }

        // The list takes at most three quarters of the screen height.
        MultipleChoiceListComponent(
            items = filters,
            onItemClick = { isSelected, label, selectedItems ->
                selectedFilterValuesCopy.clear()
                selectedFilterValuesCopy.addAll(selectedItems.filterIsInstance<ActivityFilter>())
            },
            modifier = Modifier
                .wrapContentHeight()
                .heightIn(max = screenHeight),
            initialSelectedItems = selectedItems,
            exclusiveItems = extraItems
        )

        // The raised surface keeps the apply button in its own bar below the height-capped list.
        Surface(
            modifier = Modifier.fillMaxWidth(),
            shape = MaterialTheme.shapes.large,
            elevation = dimensions.elevation
        ) {
            Box(contentAlignment = Alignment.Center) {
                // Reads the state list during composition, so the enabled flag is worked out again
                // after every click. Picking a filter and then clicking it off again disables the
                // button once more.
                val shouldShowApplyButton = !isSameSelection(
                    selectedFilterValuesCopy,
                    selectedItems
                )
                PrimaryButton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = dimensions.small, horizontal = dimensions.medium),
                    enabled = shouldShowApplyButton,
                    onClick = {
                        onApplyFilters(selectedFilterValuesCopy)
                    },
                    content = {
                        Text(
                            text = LocalizableString(translations().activity.namespace, "BUTTON_APPLY").resolve(),
                            modifier = Modifier.padding(end = dimensions.xSmall)
                        )

                        Icon(
                            painter = painterResource(R.drawable.ic_arrow_forward),
                            contentDescription = "",
                            modifier = Modifier.padding(start = dimensions.xSmall)
                        )
                    }
                )
            }
        }
    }
}

/**
 * Treats two selections as the same when their sizes match and the first holds every item of the
 * second, so order is ignored: [A, B] against [B, A] gives true. Two empty lists also give true,
 * which keeps the button disabled when nothing was picked on either side.
 */
private fun isSameSelection(list1: List<ActivityFilter>, list2: List<ActivityFilter>): Boolean {
    return list1.size == list2.size && list1.containsAll(list2)
}
