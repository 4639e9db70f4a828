/*
 * Passes s0_2.a a click handler that sets the sheet state to CancelRequest and then runs
 * delayedAction.o() in a new coroutine on the given scope.
 */
package addwithdraw.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import k0.I0_2
import k0.s0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import s0.p0_2
import addwithdraw.ui.CreateOperationSingletons

internal class ActionButtonContent(
    private val scope: CoroutineScope,
    private val delayedAction: I0_2,
    private val stateHolder: p0_2
) {
    private fun launchOperation(
        scope: CoroutineScope,
        stateHolder: p0_2,
        delayedAction: I0_2
    ) {
        // The state is set synchronously on the click, so it is already CancelRequest before the
        // launched coroutine calls o(), and the click returns without waiting.
        setSheetState(stateHolder, WithdrawSheetState.CancelRequest)
        scope.launch {
            delayedAction.o()
        }
    }

    @Composable
    fun content() {
        // The click handler is only rebuilt when the scope or the action changes
        val onClick = remember(scope, delayedAction) {
            { launchOperation(scope, stateHolder, delayedAction) }
        }
        s0_2.a(
            onClick = onClick,
            text = CreateOperationSingletons.textLambda
        )
    }
}
