package app.paymentmethod.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

/**
 * Same body as ConfigSuspendActionOne: suspends on sheetState.show() and ignores the scope.
 */
internal class ConfigSuspendActionTwo(
    private val sheetState: ModalBottomSheetState,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        sheetState.show()
    }
}
