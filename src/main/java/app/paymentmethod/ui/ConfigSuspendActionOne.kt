package app.paymentmethod.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Runs sheetState.show() in the caller's coroutine; the CoroutineScope argument is unused.
 */
internal class ConfigSuspendActionOne(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.show()
    }
}
