package app.paymentmethod.ui

import k0.I0_2
import k0.o
import kotlinx.coroutines.CoroutineScope

/**
 * Runs sheetState.o() in the caller's coroutine; the CoroutineScope argument is unused.
 */
internal class ConfigSuspendActionOne(
    private val sheetState: I0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.o()
    }
}
