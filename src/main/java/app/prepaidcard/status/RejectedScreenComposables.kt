/*
 * Supplies composable slots for the rejected screen: a snackbar-only status area and an action
 * area showing PrepaidCardRejectedScreen with a no-op callback.
 */
package app.prepaidcard.status

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.snackbarHost

object RejectedScreenComposables {
    val rejectedContent: @Composable (SnackbarHostState) -> Unit =
        { snackbarHostState ->
            snackbarHost(snackbarHostState)
        }
    val rejectedActionContent: @Composable () -> Unit = {
        PrepaidCardRejectedScreen({})
    }
}
