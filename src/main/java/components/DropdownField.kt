/*
 * Renders a generic pick-one field: the first overload keeps whether the menu is open, draws a
 * read-only outlined text field with a clickable layer over it, and lists the items in a dropdown
 * menu anchored to that field. Picking an item closes the menu and then reports the item. The
 * second overload only renames the parameters and forwards them to the first, reporting non-null
 * picks only. It offers no isError or placeholder parameter, so the first overload's defaults
 * apply.
 */
package components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenu
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowDropDown
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import app.theme2.AppColors

/**
 * A read-only field showing the selected item; a tap opens the list of [items], and picking one
 * calls [onItemSelected]. [errorMessage] shows under the field when [isError] (or when given).
 */
@Composable
fun <T> DropdownField(
    items: List<T>,
    selectedItem: T?,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    placeholder: String = "",
    onItemSelected: (T?) -> Unit,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorMessage: String? = null,
    itemLabel: (T) -> String = { it.toString() },
    selectedItemLabel: (T) -> String = itemLabel,
) {
    // Starts closed. The overlay sets it to true; dismissing the menu or picking an item sets it
    // back to false.
    var expanded by remember { mutableStateOf(false) }
    // The outline turns red if either source asks for it. For example, isError = false with
    // errorMessage = "Required" gives true, while isError = true with a null message colours the
    // outline but leaves no text below.
    val showError = isError || !errorMessage.isNullOrEmpty()
    Column(modifier = modifier) {
        Box {
            // A null selectedItem shows an empty value, so the placeholder appears. Edits are
            // ignored because the field is read-only and onValueChange does nothing.
            OutlinedTextField(
                value = selectedItem?.let(selectedItemLabel) ?: "",
                onValueChange = {},
                modifier = Modifier.fillMaxWidth(),
                readOnly = true,
                enabled = enabled,
                label = label,
                placeholder = { Text(placeholder) },
                isError = showError,
                trailingIcon = { Icon(Icons.Filled.ArrowDropDown, contentDescription = null) },
            )
            // The read-only text field takes no clicks itself; this layer opens the list.
            Box(modifier = Modifier.matchParentSize().clickable(enabled = enabled) { expanded = true })
            // Tapping outside or pressing back only closes the menu; onItemSelected is not called.
            DropdownMenu(expanded = expanded, onDismissRequest = { expanded = false }) {
                // An empty list opens an empty menu. Equal items each get their own row.
                items.forEach { item ->
                    DropdownMenuItem(onClick = {
                        expanded = false
                        onItemSelected(item)
                    }) {
                        // Rows use itemLabel, while the field uses selectedItemLabel, so the two
                        // texts can differ.
                        Text(itemLabel(item))
                    }
                }
            }
        }
        // The message needs a non-empty text, and a non-empty text already makes showError true.
        if (showError && !errorMessage.isNullOrEmpty()) {
            Text(text = errorMessage, color = AppColors.error, style = MaterialTheme.typography.caption)
        }
    }
}

/** DropdownField for callers naming the list options, the picked option and its texts. */
@Composable
fun <T> DropdownField(
    options: List<T>,
    selectedOption: T?,
    modifier: Modifier = Modifier,
    label: (@Composable () -> Unit)? = null,
    onOptionSelected: (T) -> Unit,
    enabled: Boolean = true,
    errorMessage: String? = null,
    optionText: (T) -> String = { it.toString() },
    selectedText: (T) -> String = optionText,
) = DropdownField(
    items = options,
    selectedItem = selectedOption,
    modifier = modifier,
    label = label,
    onItemSelected = { picked -> if (picked != null) onOptionSelected(picked) },
    enabled = enabled,
    errorMessage = errorMessage,
    itemLabel = optionText,
    selectedItemLabel = selectedText,
)
