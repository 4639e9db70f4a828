package addwithdraw.ui

import k0.I0_2
import k0.o

/**
 * A suspend lambda that only forwards to delayedAction.o().
 */
internal class ObserveErrorCoroutine(
    private val delayedAction: I0_2
) : suspend () -> Unit {
    override suspend fun invoke() {
        delayedAction.o()
    }
}
