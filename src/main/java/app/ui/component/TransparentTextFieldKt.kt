/*
 * Provides a single-line text field with no background or indicator. It takes focus when it first
 * enters composition. Any IME action hides the soft keyboard and then calls onDone. The text is
 * hoisted, so the caller owns value and must write each edit back through onValueChange.
 * BasicTextField handles editing, and Material's TextFieldDecorationBox handles layout, with
 * transparent colours and no horizontal padding.
 */
package app.ui.component

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.unit.dp
import app.theme2.AppTypographyTokens

@ExperimentalMaterialApi
@Composable
fun TransparentTextField(
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier,
    onDone: () -> Unit = { },
    visualTransformation: VisualTransformation = VisualTransformation.None
){
    val keyboardController = LocalSoftwareKeyboardController.current
    // Remembering the requester keeps one instance across recompositions, so the effect and the
    // focusRequester modifier refer to the same object.
    val focusRequester = remember { FocusRequester() }

    // The Unit key runs this once each time the field enters composition, not on every
    // recomposition. By then the focusRequester modifier below is attached, so the request can
    // succeed.
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }

    // onAny catches every IME action, not just Done. The controller can be null, so the safe call
    // skips hiding and still calls onDone.
    val keyboardActions = KeyboardActions(
        onAny = {
            keyboardController?.hide()
            onDone()
        }
    )

    //키보드 액션과 옵션을 알아서 세팅하게 한다.
    val keyboardOptions = KeyboardOptions(
        keyboardType = keyboardType,
        imeAction = ImeAction.Default
    )

    // The field is forced to one line. The cursor uses the primary colour, and the text uses body1
    // recoloured to onBackground.
    BasicTextField(
        value = value,
        onValueChange = onValueChange,
        modifier = modifier.focusRequester(focusRequester),
        textStyle = MaterialTheme.typography.body1.copy(color = MaterialTheme.colors.onBackground),
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        visualTransformation = visualTransformation,
        cursorBrush = SolidColor(MaterialTheme.colors.primary),
        decorationBox = { innerTextField ->
            TextFieldDefaults.TextFieldDecorationBox(
                value = value,
                innerTextField = innerTextField,
                enabled = true,
                singleLine = true,
                visualTransformation = VisualTransformation.None,
                interactionSource = remember { MutableInteractionSource() },
                colors = TextFieldDefaults.textFieldColors(
                    backgroundColor = Color.Transparent,
                    focusedIndicatorColor = Color.Transparent,
                    unfocusedIndicatorColor = Color.Transparent,
                    disabledIndicatorColor = Color.Transparent,
                    errorIndicatorColor = Color.Transparent,
                    placeholderColor = AppTypographyTokens.placeholderColor
                ),
                contentPadding = TextFieldDefaults.textFieldWithoutLabelPadding(start = 0.dp, end = 0.dp),
            )}
    )
}
