package app.operation2

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

/** The direct pending-creation screen's snackbar slot (as DirectPendingComposables.componentLambda): the app's snackbar host. */
object Display {
    val componentLambda: @Composable (snackbarHostState: SnackbarHostState) -> Unit = { snackbarHostState ->
        AppSnackbarHost(snackbarHostState)
    }
}
