/*
 * Wraps FormTextField in a Column that also shows an animated card of suggestions from dataList
 * when it is non-empty and expanded is true. Completion reaches the caller only through
 * onCompleteAction: a row click passes that row's string, while hardware Enter or the IME Done and
 * Next actions pass the first suggestion, or null when the list is empty. The caller owns all
 * state: value, dataList and expanded come in as parameters, and nothing here changes them.
 */
package app.ui.component2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.expandVertically
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.text.KeyboardActionScope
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
import androidx.compose.ui.input.key.KeyEvent
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onPreviewKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import theme.AppTheme
import transformation.HintVisualTransformation

/**
 * A Compose form TextField that auto-suggests values based on a provided list.
 *
 * @param value current form field value
 * @param onValueChange listener for value change in the form field
 * @param dataList list of autocompletion data
 * @param expanded control to show/hide autocompletion
 * @param onCompleteAction called with the chosen suggestion, or with the first one on Enter, Done or Next
 * @param modifier modifiers for form field composable
 * @param autocompleteDropdownItem custom dropdown item to show in the autocompletion dropdown
 * @param hint text shown in the field while the value is not empty and the suggestions are visible
 */
@Composable
fun AutoCompleteFormTextField(
    value: String,
    onValueChange: (String) -> Unit,
    dataList: List<String>,
    expanded: Boolean,
    onCompleteAction: (String?) -> Unit,
    modifier: Modifier = Modifier,
    autocompleteDropdownItem: @Composable (String) -> Unit,
    hint: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    label: (@Composable () -> Unit)? = null,
    placeholder: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    supportingText: (@Composable () -> Unit)? = null,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    shape: Shape = MaterialTheme.shapes.small,
    footer: (@Composable () -> Unit)? = null,
) {
    // The hint is passed only while the field has text and the suggestion card is showing;
    // otherwise the transformation gets an empty string. For example, value "ap", a one-item list,
    // expanded true and hint "ple" give "ple", but the same inputs with value "" give "".
    val hintText = if (value.isNotEmpty() && dataList.isNotEmpty() && expanded && hint != null) hint else ""

    Column(modifier = modifier) {
        // Enter picks the first suggestion
        val onKeyEvent = remember(onCompleteAction, dataList) {
            { event: KeyEvent ->
                if (event.type == KeyEventType.KeyDown && (event.key == Key.Enter || event.key == Key.NumPadEnter)) {
                    // The lambda is remembered with onCompleteAction and dataList as keys, so
                    // Enter sees the current list and not the one from an earlier composition.
                    // Only KeyDown matches, so the matching KeyUp does not report a second
                    // completion.
                    onCompleteAction(dataList.getOrNull(0))
                    // Returning true from onPreviewKeyEvent consumes Enter, so the text field
                    // never receives that key.
                    true
                } else {
                    // All other keys return false and reach the text field unchanged.
                    false
                }
            }
        }

        // Go, Previous, Search and Send are forwarded from the caller as they are. Only Done and
        // Next are wrapped, so that they also complete with the first suggestion.
        val completingKeyboardActions = KeyboardActions(
            onGo = keyboardActions.onGo,
            onPrevious = keyboardActions.onPrevious,
            onSearch = keyboardActions.onSearch,
            onSend = keyboardActions.onSend,
            onDone = remember<KeyboardActionScope.() -> Unit>(onCompleteAction, dataList, keyboardActions) {
                {
                    onCompleteAction(dataList.getOrNull(0))
                    // Completion runs before the caller's own onDone, which is skipped when the
                    // caller set none. keyboardActions is a remember key, so a new handler from
                    // the caller replaces the stored one.
                    keyboardActions.onDone?.invoke(this)
                }
            },
            onNext = remember<KeyboardActionScope.() -> Unit>(onCompleteAction, dataList, keyboardActions) {
                {
                    onCompleteAction(dataList.getOrNull(0))
                    // This mirrors onDone: it completes first and then runs any onNext the caller
                    // set.
                    keyboardActions.onNext?.invoke(this)
                }
            },
        )

        // The arguments are positional, so their order must match FormTextField's parameter list
        // exactly.
        FormTextField(
            value,
            onValueChange,
            Modifier.onPreviewKeyEvent(onKeyEvent),
            enabled,
            readOnly,
            textStyle,
            label,
            placeholder,
            leadingIcon,
            trailingIcon,
            isError,
            supportingText,
            HintVisualTransformation(hintText, AppTheme.hintColor),
            keyboardOptions,
            completingKeyboardActions,
            true,
            1,
            interactionSource,
            shape,
            footer,
        )

        // This is the same condition that gates the hint, without the checks on value and hint.
        AnimatedVisibility(
            visible = dataList.isNotEmpty() && expanded,
            enter = expandVertically() + fadeIn(),
            exit = shrinkVertically() + fadeOut()
        ) {
            Card(
                modifier = Modifier.padding(8.dp),
                elevation = 8.dp,
            ) {
                LazyColumn(
                    modifier = Modifier
                        .padding(8.dp),
                ) {
                    // Every suggestion gets its own item, with no limit and no keys, so a
                    // duplicate string shows up as its own row.
                    dataList.forEachIndexed { index, suggestion ->
                        item {
                            // Dividers go only between rows, so three suggestions give two
                            // dividers.
                            if (index != 0) {
                                Divider(
                                    modifier = Modifier
                                        .padding(start = 8.dp, end = 8.dp),
                                )
                            }

                            // suggestion is a remember key, so each row's click handler reports
                            // that row's own string even after the list changes.
                            DropdownMenuItem(
                                onClick = remember(onCompleteAction, suggestion) { { onCompleteAction(suggestion) } },
                            ) {
                                autocompleteDropdownItem(suggestion)
                            }
                        }
                    }
                }
            }
        }
    }
}
