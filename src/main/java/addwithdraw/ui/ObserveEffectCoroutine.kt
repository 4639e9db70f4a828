package addwithdraw.ui

import androidx.compose.material.ModalBottomSheetState

/**
 * A suspend lambda that only forwards to delayedAction.show().
 */
internal class ObserveEffectCoroutine(
    private val delayedAction: ModalBottomSheetState
) : suspend () -> Unit {
    override suspend fun invoke() {
        delayedAction.show()
    }
}
