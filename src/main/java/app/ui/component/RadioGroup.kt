/*
 * Renders a single-choice row with localized Yes and No options and reports which one the user
 * picks. Both labels are resolved from the general string table on every composition. The selected
 * option is found by comparing selectedItem with those resolved strings. The callback receives the
 * resolved label text, so callers store and pass back the displayed text rather than a key.
 */
package app.ui.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.selection.selectableGroup
import androidx.compose.material3.RadioButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import catalog.stringCatalog
import localization.LocalizableString
import resolver.resolve

@Composable
fun RadioGroup(
    selectedItem: String,
    enabled: Boolean = true,
    onClick: (String) -> Unit,
) {
    // If selectedItem equals neither resolved label, for example an empty string, both buttons
    // show as unselected.
    val yesText = LocalizableString(stringCatalog().general.table, "YES").resolve()
    val noText = LocalizableString(stringCatalog().general.table, "NO").resolve()
    // This list order fixes the display order, with Yes on the left and No on the right.
    val items = listOf(yesText, noText)

    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .selectableGroup(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // Each option takes equal width. The whole row and the button both report the click, and
        // enabled disables both, so tapping the row or label does not call onClick when disabled.
        items.forEach { text ->
            val selected = selectedItem == text

            Row(
                Modifier
                    .weight(1f)
                    .selectable(
                        selected = selected,
                        enabled = enabled,
                        role = Role.RadioButton,
                        onClick = {
                            onClick(text)
                        },
                    ),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The button gets the same callback and enabled flag as its row, so a tap on the
                // button itself reports this option's label.
                RadioButton(
                    selected = selected,
                    onClick = {
                        onClick(text)
                    },
                    enabled = enabled,
                )

                Text(
                    text = text,
                )
            }
        }
    }
}
