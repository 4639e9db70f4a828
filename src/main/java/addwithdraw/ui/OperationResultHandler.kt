package addwithdraw.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

/**
 * Forwards the result of an operation request to the callback, through a coroutine built from that
 * response and the shared compose state.
 */
class OperationResultHandler(
    private val state: ComposeState,
    private val callback: (Any) -> Unit
) {

    // Re-runs the effect whenever a new operation request response arrives.
    @Composable
    fun renderResult(operationRequestResponse: CreateOperationViewModel.CreateOperationResult) {
        // Keys include the coroutine object, so the effect restarts when the response changes or
        // when that object compares unequal.
        LaunchedEffect(operationRequestResponse, StellarWithdrawDelayCoroutine(callback, operationRequestResponse, state))
    }


}
