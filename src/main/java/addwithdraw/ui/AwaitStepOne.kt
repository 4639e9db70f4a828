package addwithdraw.ui

import k0.I0_2
import k0.j
import kotlinx.coroutines.CoroutineScope

internal class AwaitStepOne(private val delayedAction: I0_2) {
    suspend operator fun CoroutineScope.invoke() {
        delayedAction.j()
    }
}
