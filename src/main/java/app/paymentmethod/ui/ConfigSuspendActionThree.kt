/*
 * Suspends until the captured bottom sheet state finishes showing; the coroutine scope argument is
 * not used.
 */
package app.paymentmethod.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class ConfigSuspendActionThree(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.show()
    }
}
