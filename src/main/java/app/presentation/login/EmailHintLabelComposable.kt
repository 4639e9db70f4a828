/*
 * Shows the email hint text, resolved from key LABEL_HINT_EMAIL within the credentials section id
 * that getDefault() supplies.
 */
package app.presentation.login

import strings.StringResolver
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

object EmailHintLabelComposable{
@[Composable]
fun Content(){
      Text(text = StringResolver.resolve(LocalizableString(getDefault().credentialsSection().id(), "LABEL_HINT_EMAIL")))
    }
}
