/*
 * Renders a form text field with a suggestion list under it that appears only while the caller's
 * list is non-empty and expanded is true. The caller owns the text, the suggestions and the
 * expanded flag. This composable only reports edits through onValueChange and picks through
 * onCompleteAction. A pick comes from clicking a row, or, for the first entry, from a Tab or Enter
 * release or from IME Done or Next. The title shows above the field only while suggestions can be
 * seen.
 */
package app.ui.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Divider
import androidx.compose.material.DropdownMenuItem
import androidx.compose.material.LocalTextStyle
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.model.TitleText

@Composable
fun AutoCompleteFormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    dataList: List<*>,
    expanded: Boolean,
    onCompleteAction: (Any?) -> Unit,
    modifier: Modifier = Modifier,
    autocompleteDropdownItem: @Composable (Any?) -> Unit,
    title: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    prefix: @Composable (() -> Unit)? = null,
    suffix: @Composable (() -> Unit)? = null,
    isError: Boolean = false,
    supportingText: @Composable (() -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shapeSpec: Shape = MaterialTheme.shapes.small,
    placeholder: @Composable (() -> Unit)? = null
) {

    val dimensions = LocalDimensions.current
    // The title is used only when all four conditions hold, otherwise it is blank. For example,
    // value "ab" with two items, expanded true and title "City" gives "City", but an empty value
    // gives "".
    val autocompleteTitle = if (value.isNotEmpty() && dataList.isNotEmpty() && expanded && title != null) title else ""
    // Tab or Enter picks the first suggestion
    val modifierParam = Modifier.onKeyEvent {
        // Only the key release is handled, so one press fires once. Returning true marks that
        // release as consumed.
        if (it.type == KeyEventType.KeyUp && (it.key == Key.Tab || it.key == Key.Enter)) {
            // With an empty list getOrNull gives null, so onCompleteAction must accept null. This
            // also fires when expanded is false.
            onCompleteAction(dataList.getOrNull(0))
            true
        } else {
            false
        }
    }

    Column(modifier) {
        // Arguments are positional, so their order must match FormTextField's parameters. The key
        // handler goes to the field itself, while the caller's modifier stays on the Column.
        FormTextField(
            value,
            onValueChange,
            modifierParam,
            enabled,
            readOnly,
            textStyle,
            leadingIcon,
            trailingIcon,
            prefix,
            suffix,
            isError,
            supportingText,
            TitleText(autocompleteTitle, AppColors.secondaryText),
            keyboardOptions,
            // Done and Next pick the first suggestion before running the caller's action
            KeyboardActions(
                onDone = {
                    onCompleteAction(dataList.getOrNull(0))
                    keyboardActions.onDone?.invoke(this)
                },
                onGo = keyboardActions.onGo,
                onNext = {
                    onCompleteAction(dataList.getOrNull(0))
                    keyboardActions.onNext?.invoke(this)
                },
                onPrevious = keyboardActions.onPrevious,
                onSearch = keyboardActions.onSearch,
                onSend = keyboardActions.onSend
            ),
            true,
            1,
            interactionSource,
            shapeSpec,
            placeholder
        )

        // Unlike the title, visibility does not depend on value, so the list can show while the
        // text is empty.
        AnimatedVisibility(
            visible = dataList.isNotEmpty() && expanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            Card(
                modifier = Modifier.padding(dimensions.small),
                elevation = dimensions.small
            ) {
                LazyColumn(
                    modifier = Modifier.padding(dimensions.small)
                ) {
                    // Each entry becomes its own lazy item with no key, so rows are identified
                    // only by position.
                    dataList.forEachIndexed { index, item ->
                        item {
                            // Dividers go only between rows: n suggestions get n - 1 dividers.
                            if (index != 0) {
                                Divider(
                                    modifier = Modifier.padding(horizontal = dimensions.small)
                                )
                            }
                            // A click passes that row's own item, not the first entry. The caller
                            // decides how it renders through autocompleteDropdownItem.
                            DropdownMenuItem(
                                onClick = {
                                    onCompleteAction(item)
                                }
                            ) {
                                autocompleteDropdownItem(item)
                            }
                        }
                    }
                }
            }
        }
    }
}
