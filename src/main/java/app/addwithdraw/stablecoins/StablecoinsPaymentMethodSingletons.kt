/*
 * Holds reusable composable lambdas: one draws an AppSnackbarHost for a given SnackbarHostState,
 * and two render PaymentMethodContentImpl with empty callbacks.
 */
package app.addwithdraw.stablecoins

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

internal object StablecoinsPaymentMethodSingletons {
    @JvmField
    val lambda1: @Composable (SnackbarHostState) -> Unit = { snackbarHostState ->
        AppSnackbarHost(snackbarHostState)
    }

    /**
     * Passes false as the first argument; every callback ignores its inputs and does nothing.
     */
    @JvmField
    val lambda2: @Composable () -> Unit = {
        PaymentMethodContentImpl(
            false,
            {},
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }

    /**
     * Same as lambda2 except that the first argument is true.
     */
    @JvmField
    val lambda3: @Composable () -> Unit = {
        PaymentMethodContentImpl(
            true,
            {},
            { _, _, _ -> },
            { _, _ -> },
            { _, _ -> },
        )
    }
}
