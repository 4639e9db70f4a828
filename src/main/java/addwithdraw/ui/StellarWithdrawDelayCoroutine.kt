/*
 * Passes the result to onDone. When the operation type is STELLAR_DIRECT_WITHDRAW, it first waits
 * 400 ms.
 */
package addwithdraw.ui

import androidx.compose.runtime.State
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import app.domain.enums.TransactionType
import kotlinx.coroutines.delay

internal class StellarWithdrawDelayCoroutine(
    private val onDone: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    private val result: CreateOperationViewModel.CreateOperationResult,
    private val viewState: State<CreateOperationViewModel.ScreenState>
) : suspend () -> Unit {
    override suspend fun invoke() {
        // A null screenData or any other type skips the wait, and onDone is called at once.
        if (viewState.value.screenData?.operationType == TransactionType.STELLAR_DIRECT_WITHDRAW) {
            delay(400)
        }
        onDone(result)
    }
}
