/*
 * Holds a composable that renders AppSnackbarHost bound to the given state; the fees screen's
 * Scaffold uses it as its snackbar host.
 */
package app.virtualcard.ui

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

internal object SingletonLambda2 {
    @Composable fun render(snackbarHost: SnackbarHostState) {
        AppSnackbarHost(hostState = snackbarHost)
    }
}
