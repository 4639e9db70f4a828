package addwithdraw.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

/**
 * Forwards the result of an operation request to the callback, through a coroutine built from that
 * response and the screen's state.
 */
class OperationResultHandler(
    private val state: State<CreateOperationViewModel.ScreenState>,
    private val callback: (CreateOperationViewModel.CreateOperationResult) -> Unit
) {

    // Re-runs the effect whenever a new operation request response arrives.
    @Composable
    fun renderResult(operationRequestResponse: CreateOperationViewModel.CreateOperationResult) {
        // Keyed on the response, so the callback fires once per distinct created operation and
        // not on every recomposition.
        LaunchedEffect(operationRequestResponse) { StellarWithdrawDelayCoroutine(callback, operationRequestResponse, state)() }
    }


}
