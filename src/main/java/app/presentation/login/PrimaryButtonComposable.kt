/*
 * Shows the primary button's text, resolved from key LOGIN under the log-in section's id rather
 * than the credentials section's.
 */
package app.presentation.login

import strings.StringResolver
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault
import localization.LocalizableString

object PrimaryButtonComposable{
@[Composable]
fun Content(buttonScope: RowScope){
      Text(text = StringResolver.resolve(LocalizableString(getDefault().logInSection().id(), "LOGIN")))
    }
}
