/*
 * Provides two composable lambda singletons. One draws TorrerixSnackbarHost for a given
 * SnackbarHostState. The other creates a stablecoins settings view model and shows
 * StablecoinsLimitedUsInstancesContent with no-op callbacks. Each wraps a private function object
 * in composableLambdaInstance and calls skipToGroupEnd instead of drawing when its change bits and
 * the Composer allow skipping.
 */
package app.addwithdraw.stablecoins

import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import app.payment.PaymentMethodInstance
import app.stablecoin.StablecoinsSettingsFactory
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.stablecoins.StablecoinsLimitedUsInstancesContent

object StablecoinsScreenComposables {
    private object StablecoinsScreenLambda1 : Function3<SnackbarHostState, Composer, Int, Unit> {
        /**
         * Passes the snackbar host state to TorrerixSnackbarHost, unless Compose allows this call to
         * be skipped.
         */
        override fun invoke(it: SnackbarHostState, p1: Composer, p2: Int) {
            var changed = p2
            // Record whether the host state changed when the caller did not say.
            if ((changed and 6) == 0) {
                changed = changed or if (p1.changed(it)) 4 else 2
            }
            // Example: p2 of 16 with an unchanged host state gives 18, and 18 masked by 0x13 stays
            // 18, so the host is skipped while the Composer is skipping. A p2 of 0 gives 2, and
            // the host is drawn.
            if (((changed and 0x13) == 18 && p1.skipping).not()) {
                TorrerixSnackbarHost(it, p1, changed and 0xe)
            } else {
                p1.skipToGroupEnd()
            }
        }
    }

    @JvmField
    val stablecoinsLambda1 = composableLambdaInstance(-206642909, false, StablecoinsScreenLambda1)

    private object StablecoinsScreenLambda2 : Function2<Composer, Int, Unit> {
        override fun invoke(p1: Composer, p2: Int) {
            if (((p2 and 3) == 2 && p1.skipping).not()) {
                // A new view model is created from the factory on each pass that is not skipped.
                val viewModel = StablecoinsSettingsFactory.create()
                StablecoinsLimitedUsInstancesContent(
                    viewModel,
                    {},
                    { _: PaymentMethodInstance -> },
                    {},
                    null,
                    p1,
                    3504,
                    16,
                )
            } else {
                p1.skipToGroupEnd()
            }
        }
    }

    @JvmField
    val stablecoinsLambda2 = composableLambdaInstance(-839626837, false, StablecoinsScreenLambda2)
}
