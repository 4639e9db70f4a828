package input

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.VisualTransformation
import app.ui.component.TransparentTextField

/** The design system's borderless text field (app.ui.component.TransparentTextField); [onImeAction] runs on the keyboard's done action. */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    keyboardType: KeyboardType,
    modifier: Modifier = Modifier,
    onImeAction: () -> Unit = {},
    visualTransformation: VisualTransformation = VisualTransformation.None,
) = TransparentTextField(
    value = value,
    onValueChange = onValueChange,
    keyboardType = keyboardType,
    modifier = modifier,
    onDone = onImeAction,
    visualTransformation = visualTransformation,
)
