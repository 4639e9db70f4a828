package addwithdraw.ui

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import k0.I0_2
import k0.j
import kotlinx.coroutines.CoroutineScope

internal class CreateOperationStep(
    private val viewModel: CreateOperationViewModel,
    private val delayedAction: I0_2
) {
    suspend operator fun CoroutineScope.invoke() {
        // The operation is created before j is awaited, so the wait only begins after
        // createOperation returns.
        viewModel.createOperation(null)
        delayedAction.j()
    }
}
