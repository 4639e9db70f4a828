/*
 * Hides the given modal bottom sheet and suspends the caller until the hide finishes.
 */
package addwithdraw.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class AwaitStepOne(private val delayedAction: ModalBottomSheetState) {
    suspend operator fun CoroutineScope.invoke() {
        delayedAction.hide()
    }
}
