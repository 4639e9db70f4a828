package addwithdraw.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the client-to-client rate sheet when a matching operation exists, and otherwise creates
 * the operation.
 */
class CreateOperationContent(
    private val scope: CoroutineScope,
    private val delayedAction: DelayedAction,
    private val model: CreateOperationViewModel,
    private val stateHolder: ComposeStateHolder,
) {
    // Without a found operation, the operation is created directly.
    @Composable
    fun renderOperation(foundState: C2CNewOperationFoundSheetScreenState?) =
        LaunchedEffect(foundState) {
            // A null state skips the sheet and creates the operation with no found operation
            // passed in.
            foundState?.let { found ->
                stateHolder.setSheetState(
                    WithdrawSheetState.ClientToClientRateSheet(found)
                )
                // Launched in the outer scope so the delay survives the effect being cancelled or
                // restarted.
                scope.launch { delayedAction.delay() }
            } ?: model.createOperation(null)
    }


}
