/*
 * Shows a read-only outlined field with a dropdown menu for picking one item from a generic list.
 * The caller owns both the open state and the selected value: the component only reads `expanded`
 * and `value`, and reports changes through `onExpandedChanged` and `updateSelectedOption`. A
 * private helper draws the trailing arrow, which turns to follow the open state.
 */
package app.ui.component

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ExposedDropdownMenuBox
import androidx.compose.material.ExposedDropdownMenuDefaults
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import resources.R
import app.theme2.AppTypographyTokens

/**
 * Draws the trailing arrow, pointing down when closed and flipped when open; the only caller here
 * leaves `onClick` at its empty default.
 */
@Composable
private fun DropdownTrailingIcon(
    expanded: Boolean,
    onClick: () -> Unit = { },
) {
    // Animates between 0 and 180 degrees, so a change in `expanded` turns the arrow smoothly
    // instead of snapping it.
    val iconRotation by animateFloatAsState(
        targetValue = if (expanded) 180f else 0f,
        label = "Dropdown icon animation",
    )

    IconButton(onClick = onClick) {
        Icon(
            painter = painterResource(R.drawable.ic_arrow_down),
            contentDescription = null,
            modifier = Modifier.graphicsLayer(rotationZ = iconRotation),
        )
    }
}

/**
 * Generic over `T` so any item type can be listed. `valueToString` formats the field text and
 * `optionToString` formats each menu row; both fall back to `toString()`.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun <T> StringDropdown(
    value: T,
    elementList: List<T>,
    updateSelectedOption: (T) -> Unit,
    expanded: Boolean,
    onExpandedChanged: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    onFocusChange: (Boolean) -> Unit = { },
    enabled: Boolean = true,
    isError: Boolean = false,
    valueToString: (T) -> String = { it.toString() },
    optionToString: (T) -> String = { it.toString() },
) {
    ExposedDropdownMenuBox(
        expanded = expanded,
        // The requested state is ignored; the current one is toggled, and only while enabled.
        onExpandedChange = {
            if (enabled) {
                onExpandedChanged(!expanded)
            }
        },
        modifier = modifier.fillMaxWidth(),
    ) {
        // Typing is blocked by `readOnly` and the empty `onValueChange`, so the text changes only
        // when the caller passes a new `value`. Focus changes are passed on as a plain boolean.
        OutlinedTextField(
            value = valueToString(value),
            onValueChange = { },
            modifier = Modifier
                .fillMaxWidth()
                .onFocusChanged { focusState -> onFocusChange(focusState.isFocused) },
            enabled = enabled,
            readOnly = true,
            trailingIcon = {
                if (enabled) {
                    // The arrow is shown only while enabled, which matches the box refusing to
                    // toggle when disabled.
                    DropdownTrailingIcon(
                        expanded = expanded,
                    )
                }
            },
            isError = isError,
            colors = ExposedDropdownMenuDefaults.outlinedTextFieldColors(
                backgroundColor = if (enabled) Color.Transparent else AppTypographyTokens.backgroundDisabled(),
                unfocusedBorderColor = AppTypographyTokens.textPrimary(),
                cursorColor = AppTypographyTokens.accent(),
                textColor = AppTypographyTokens.textPrimary(),
                trailingIconColor = AppTypographyTokens.textPrimary(),
                focusedTrailingIconColor = AppTypographyTokens.textPrimary(),
                disabledTrailingIconColor = AppTypographyTokens.textPrimary(),
                focusedLabelColor = AppTypographyTokens.accent(),
            ),
        )
        // A dismiss request, such as a tap outside the menu, always closes it, with no `enabled`
        // check.
        ExposedDropdownMenu(
            expanded = expanded,
            onDismissRequest = { onExpandedChanged(false) },
        ) {
            // Adds one row per list entry, in list order: an empty list gives an empty menu, and
            // duplicates show twice. A click reports the item first, then closes the menu.
            elementList.forEach { optionValue ->
                DropdownMenuItem(
                    onClick = {
                        updateSelectedOption(optionValue)
                        onExpandedChanged(false)
                    },
                    enabled = enabled,
                ) {
                    Text(optionToString(optionValue))
                }
            }
        }
    }
}
