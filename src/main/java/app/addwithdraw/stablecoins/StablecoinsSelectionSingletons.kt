/*
 * Holds one shared composable lambda that draws an AppSnackbarHost for the SnackbarHostState it is
 * given.
 */
package app.addwithdraw.stablecoins

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

internal object StablecoinsSelectionSingletons {
    @JvmField
    val lambda1: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
        AppSnackbarHost(snackbarHostState)
    }
}
