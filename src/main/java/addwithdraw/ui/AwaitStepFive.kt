/*
 * Suspends the caller until the given modal bottom sheet has finished hiding.
 */
package addwithdraw.ui

import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class AwaitStepFive(private val delayedAction: ModalBottomSheetState) {
    suspend operator fun CoroutineScope.invoke() {
        delayedAction.hide()
    }
}
