/*
 * Renders a password input row made of a text field and a button that toggles whether the password
 * is shown. The caller holds both the password and the visibility flag and passes them in. Changes
 * come back only through `onPasswordChange` and `onPasswordVisibilityChange`, so nothing updates
 * on screen until the caller feeds the new values back in.
 */
package app.ui.form

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import input.TextField
import resources.R

@Composable
fun TransparentPasswordTextField(
    password: String,
    onPasswordChange: (String) -> Unit,
    passwordVisible: Boolean,
    onPasswordVisibilityChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    keyboardType: KeyboardType = KeyboardType.Password,
    onDone: () -> Unit = {}
) {
    Row(modifier = modifier) {
        // While the password is hidden, every character is drawn as '*' but the value itself is
        // unchanged. For example, "abc" is displayed as "***".
        val visualTransformation =
            if (passwordVisible) VisualTransformation.None else PasswordVisualTransformation('*')

        TextField(
            value = password,
            onValueChange = onPasswordChange,
            keyboardType = keyboardType,
            modifier = Modifier.fillMaxWidth().weight(1f),
            onImeAction = onDone,
            visualTransformation = visualTransformation,
        )

        IconButton(
            onClick = { onPasswordVisibilityChange(!passwordVisible) }
        ) {
            Icon(
                painter = painterResource(
                    if (passwordVisible) R.drawable.visibility_on
                    else R.drawable.visibility_off
                ),
                contentDescription = null,
                modifier = Modifier.align(Alignment.CenterVertically),
            )
        }
    }
}
