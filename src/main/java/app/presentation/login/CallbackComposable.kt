/*
 * Renders LogInScreen with a navigate callback that does nothing.
 */
package app.presentation.login

import androidx.compose.runtime.Composable

object CallbackComposable{
@[Composable]
fun Content(){
      LogInScreen(
          navigate = {}
      )
    }
}
