package prepaidcard.ui

import k0.I0_2
import kotlinx.coroutines.CoroutineScope
import k0.o

/**
 * Runs sheetState.o() when invoked; the scope argument is never used.
 */
internal class CardActionSuspendLambdaG(
    private val sheetState: I0_2
) : suspend (CoroutineScope) -> Unit {

    /**
     * Ignores scope and only delegates to sheetState.o().
     */
    override suspend fun invoke(scope: CoroutineScope) {
        sheetState.o()
    }
}
