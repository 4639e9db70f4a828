/*
 * Renders a dropdown field as a column: an optional header slot tinted by selection and open
 * state, the StringDropdown list, then an optional hint and caption label. The open state lives
 * here and is copied into a second flag, which only sets the header colour.
 */
package app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ProvideTextStyle
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme2.LocalDimensions

/**
 * The type is bounded to non-null T, so a null can come only from value, never from the items
 * handed to onItemSelected.
 */
@Composable
fun <T : Any> DropdownMenu(
    listOfItems: List<T>,
    value: T?,
    modifier: Modifier = Modifier,
    label: String? = null,
    content: (@Composable () -> Unit)? = null,
    onItemSelected: (T) -> Unit,
    enabled: Boolean = true,
    selected: Boolean = false,
    hint: String = "",
    mapItem: (T?) -> String = { it.toString() },
    mapValueLabel: (T?) -> String = { it.toString() },
) {
    val dimensions = LocalDimensions.current
    var isExpanded by remember { mutableStateOf(false) }
    // Set in step with isExpanded by onExpandedChanged; read only for the header tint.
    var isExpanded2 by remember { mutableStateOf(false) }

    Column(
        modifier = modifier.padding(top = dimensions.xSmall),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        content?.let {
            ProvideTextStyle(MaterialTheme.typography.subtitle1) {
                // Selected outranks open: selected and open gives primary, open alone gives
                // secondary, otherwise onSurface.
                CompositionLocalProvider(
                    LocalContentColor provides (if (selected) MaterialTheme.colors.primary else if (isExpanded2) MaterialTheme.colors.secondary else MaterialTheme.colors.onSurface)
                ) {
                    Box(
                        modifier = Modifier.padding(bottom = dimensions.xSmall),
                        contentAlignment = Alignment.CenterStart
                    ) {
                        it()
                    }
                }
            }
        }

        // A null item reported back is dropped, so onItemSelected never sees null.
        StringDropdown(
            value = value,
            elementList = listOfItems,
            updateSelectedOption = { item -> item?.let(onItemSelected) },
            expanded = isExpanded,
            onExpandedChanged = { isExpanded = it; isExpanded2 = it },
            enabled = enabled,
            valueToString = mapValueLabel,
            optionToString = mapItem,
        )
        // The default empty hint never shows; a hint appears only while selected and not just
        // whitespace.
        if (selected && !hint.isBlank()) {
            Text(
                text = hint,
                color = MaterialTheme.colors.primary,
                style = MaterialTheme.typography.caption
            )
        }
        // This sits outside the header's colour provider, so the caption fades the surrounding
        // content colour, not the tint.
        label?.let {
            Text(
                text = it,
                color = LocalContentColor.current.copy(alpha = ContentAlpha.medium),
                style = MaterialTheme.typography.caption
            )
        }
    }
}
