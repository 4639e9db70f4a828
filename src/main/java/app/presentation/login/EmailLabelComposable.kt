/*
 * Shows the email field label, resolved from key LABEL_EMAIL within the credentials section id
 * that getDefault() supplies.
 */
package app.presentation.login

import strings.StringResolver
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

object EmailLabelComposable{
@[Composable]
fun Content(){
      Text(text = StringResolver.resolve(LocalizableString(getDefault().credentialsSection().id(), "LABEL_EMAIL")))
    }
}
