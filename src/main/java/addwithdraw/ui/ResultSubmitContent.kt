package addwithdraw.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Shows the rate-changed sheet when an expired quote comes back with a different amount.
 */
@OptIn(ExperimentalMaterialApi::class)
class ResultSubmitContent(
    private val scope: CoroutineScope,
    private val stateHolder: MutableState<CreateOperationSheetContent>,
    private val delayedAction: ModalBottomSheetState
    ) {

    // Shows the rate-changed sheet only when the amount actually changed.
    @Composable
    fun renderResult(
        result: CreateOperationViewModel.QuoteExpiredResult
    ) = LaunchedEffect(result) {
        // Amounts are compared by value, so an unchanged amount shows no sheet and starts no
        // delayed action.
        if (result.beforeAmount.amount.compareTo(result.afterAmount.amount) != 0) {
            stateHolder.value = CreateOperationSheetContent.RateChanged(
                beforeAmount = result.beforeAmount,
                afterAmount = result.afterAmount
            )
            // The sheet is shown in the outer scope, so leaving this composition does not cancel it.
            scope.launch {
                delayedAction.show()
            }
        }
    }

}
