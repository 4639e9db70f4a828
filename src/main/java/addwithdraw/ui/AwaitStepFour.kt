package addwithdraw.ui

import k0.I0_2
import k0.j
import kotlinx.coroutines.CoroutineScope

internal class AwaitStepFour(private val delayedAction: I0_2) {
    /**
     * Suspends until j on the injected delayed action returns.
     */
    suspend operator fun CoroutineScope.invoke() {
        delayedAction.j()
    }
}
