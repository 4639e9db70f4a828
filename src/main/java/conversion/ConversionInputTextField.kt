/*
 * Renders a single-line decimal input with no underline, background or horizontal padding, sized
 * to its text and showing a placeholder while empty. Each edit passes through a filter before it
 * reaches the caller's onValueChange, so the caller's state only ever receives empty text or text
 * that parses as a Double. Gaining focus opens the soft keyboard and any IME action closes it.
 * With autoFocus, the field asks for focus once after it enters composition.
 */
package conversion

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import app.theme2.AppColors
import app.theme2.LocalDimensions

@OptIn(androidx.compose.material.ExperimentalMaterialApi::class)
@Composable
fun ConversionInputTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    textStyle: TextStyle = MaterialTheme.typography.body1,
    autoFocus: Boolean = true,
    readOnly: Boolean = false,
) {
    // Supplies the small top and bottom padding used by the decoration box.
    val dimensions = LocalDimensions.current
    // Remembered so the requester attached by the modifier and the one used by the autofocus
    // effect stay the same instance across recompositions.
    val focusRequester = remember { FocusRequester() }
    // Holds the soft keyboard controller, which can be null, so it is only called with safe calls
    // below.
    val focusManager = LocalSoftwareKeyboardController.current
    // IntrinsicSize.Min makes the width follow the current text or placeholder instead of a fixed
    // field width.
    BasicTextField(
        modifier =
            modifier
                .width(IntrinsicSize.Min)
                .focusRequester(focusRequester)
                .onFocusChanged {
                    if (it.isFocused) {
                        // Shows the keyboard on every focus gain, whether it comes from a tap or
                        // from the autofocus effect.
                        focusManager?.show()
                    }
                },
        value = value,
        readOnly = readOnly,
        onValueChange = {
            if (it.isEmpty() || it.toDoubleOrNull() != null) {
                onValueChange(it)
            }
        },
        textStyle = textStyle.copy(color = MaterialTheme.colors.onSurface),
        keyboardOptions =
            KeyboardOptions(
                capitalization = KeyboardCapitalization.None,
                keyboardType = KeyboardType.Decimal,
                imeAction = ImeAction.Default
            ),
        keyboardActions =
            KeyboardActions(onAny = {
                focusManager?.hide()
            }),
        singleLine = true,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                interactionSource = remember { MutableInteractionSource() },
                visualTransformation = VisualTransformation.None,
                colors =
                    TextFieldDefaults.textFieldColors(
                        backgroundColor = Color.Transparent,
                        focusedIndicatorColor = Color.Transparent,
                        unfocusedIndicatorColor = Color.Transparent,
                        disabledIndicatorColor = Color.Transparent,
                        errorIndicatorColor = Color.Transparent,
                        placeholderColor = AppColors.placeholder
                    ),
                contentPadding =
                    TextFieldDefaults.textFieldWithoutLabelPadding(
                        start = 0.dp,
                        end = 0.dp,
                        top = dimensions.small,
                        bottom = dimensions.small
                    ),
                isError = false,
                placeholder = { Text(text = "0.00", style = textStyle) }
            )
        }
    )
    // Keyed on Unit, the effect runs once per entry into composition and not on each
    // recomposition. It runs after composition, when the focusRequester modifier is already
    // attached, which requestFocus needs.
    if (autoFocus) {
        LaunchedEffect(Unit) {
            focusRequester.requestFocus()
        }
    }
}
