package app.paymentmethod.ui

import k0.I0_2
import k0.o
import kotlinx.coroutines.CoroutineScope

/**
 * Same body as ConfigSuspendActionOne: suspends on sheetState.o() and ignores the scope.
 */
internal class ConfigSuspendActionTwo(
    private val sheetState: I0_2,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.o()
    }
}
