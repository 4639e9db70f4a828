/*
 * Shows the password field label, resolved from key LABEL_PASSWORD within the credentials section
 * id from getDefault().
 */
package app.presentation.login

import strings.StringResolver
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

object PasswordLabelComposable{
@[Composable]
fun Content(){
      Text(text = StringResolver.resolve(LocalizableString(getDefault().credentialsSection().id(), "LABEL_PASSWORD")))
    }
}
