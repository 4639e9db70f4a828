/*
 * Renders a scrollable multi-select list in which some entries can act as exclusive choices. One
 * snapshot state list holds the selection; each row's SelectToggleAction changes it on tap, and
 * rows recompose from `item in selected`.
 */
package app.activity3

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.theme2.LocalDimensions
import icons.IconResources

/**
 * onItemClick gets the item's new selected state, the item, and the shared selection list itself
 * after the change; e.g. with [A, B] selected and exclusive [None], tapping None gives (true,
 * None, [None]).
 */
@Composable
fun MultipleChoiceListComponent(
    items: List<Any>,
    onItemClick: (Boolean, Any, List<Any>) -> Unit,
    modifier: Modifier = Modifier,
    initialSelectedItems: List<Any> = emptyList(),
    exclusiveItems: List<Any> = emptyList(),
) {
    // Only initially selected entries that are actually present in the list are kept
    val selected = remember(initialSelectedItems) { initialSelectedItems.filterTo(mutableStateListOf<Any>()) { it in items } }
    // The selection is rebuilt only when initialSelectedItems changes, so a new items list alone
    // keeps the old selection, even entries no longer shown.
    LazyColumn(modifier = modifier) {
        // Rows carry no key, so Compose matches them by position.
        items(items) { item ->
            val toggle = remember(selected, item, exclusiveItems, onItemClick) { SelectToggleAction(selected, item, exclusiveItems, onItemClick) }
            // The label comes from toString().
            SelectableItem(item.toString(), item in selected, Modifier.clickable(onClick = toggle))
        }
    }
}

@Composable
private fun SelectableItem(text: String, selected: Boolean, modifier: Modifier = Modifier) {
    val dimensions = LocalDimensions.current
    // Selection changes only the background and the check mark; text color stays the same.
    val backgroundColor = if (selected) AppTypographyTokens.selectedColor() else AppTypographyTokens.unselectedColor()
    Row(
        modifier
            .background(backgroundColor)
            .padding(horizontal = dimensions.medium),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = text,
            modifier = Modifier
                .padding(vertical = dimensions.medium)
                .weight(1f),
            color = AppTypographyTokens.textColor(),
            style = AppTypography.typography.textStyle
        )
        // The check mark animates in and out as the selection changes.
        AnimatedVisibility(selected) {
            Icon(
                painter = painterResource(IconResources.check),
                contentDescription = null,
                modifier = Modifier.padding(start = dimensions.small),
                tint = AppTypographyTokens.iconTint()
            )
        }
    }
}
