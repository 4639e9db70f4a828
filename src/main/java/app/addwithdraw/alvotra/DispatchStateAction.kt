/*
 * Click handler that routes one button press by the card's actionButtonState. Continue calls
 * onContinue and Retry calls onRetry. It reads the state object it was built with, so a new state
 * needs a new instance.
 */
package app.addwithdraw.alvotra

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState

private class DispatchStateAction(
    private val state: com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState,
    private val onContinue: () -> Unit,
    private val onRetry: () -> Unit
) : () -> Unit {
    override fun invoke() {
        // Continue is matched with "is", so any of its instances match. Retry is matched as a
        // single value.
        when (state.actionButtonState) {
            is AlvoTraCardState.ActionButtonState.Continue -> onContinue()
            AlvoTraCardState.ActionButtonState.Retry -> onRetry()
        }
    }
}
