package addwithdraw.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the rate-changed sheet when an expired quote comes back with a different amount.
 */
class ResultSubmitContent(
    private val scope: CoroutineScope,
    private val stateHolder: ComposeStateHolder,
    private val delayedAction: DelayedAction
    ) {

    // Shows the rate-changed sheet only when the amount actually changed.
    @Composable
    fun renderResult(
        result: CreateOperationViewModel.QuoteExpiredResult
    ) = LaunchedEffect(result) {
        // Amounts are compared by value, so an unchanged amount shows no sheet and starts no
        // delayed action.
        if (result.beforeAmount.value() != result.afterAmount.value()) {
            stateHolder.setSheetState(
                WithdrawSheetState.RateHasChangedSheet(
                    beforeAmount = result.beforeAmount,
                    afterAmount = result.afterAmount
                )
            )
            // The delay runs in the outer scope, so leaving this composition does not cancel it.
            scope.launch {
                delayedAction.delay()
            }
        }
    }

}
