/*
 * Renders a single snackbar by passing its SnackbarData to AppSnackbarHost.snackbarHost, keeping
 * snackbar appearance in one place.
 */
package app.presentation.login

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

object ComponentComposable{
@[Composable]
fun Content(it: SnackbarData){
      AppSnackbarHost.snackbarHost(it)
    }
}
