/*
 * Calls createOperation with null on the view model, then hides the bottom sheet; the sheet is
 * hidden only after that call returns.
 */
package addwithdraw.ui

import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.CoroutineScope

internal class CreateOperationStep(
    private val viewModel: CreateOperationViewModel,
    private val delayedAction: ModalBottomSheetState
) {
    suspend operator fun CoroutineScope.invoke() {
        viewModel.createOperation(null)
        delayedAction.hide()
    }
}
