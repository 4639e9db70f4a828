package addwithdraw.ui

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Opens the client-to-client rate sheet when a matching operation exists, and otherwise creates
 * the operation.
 */
@OptIn(ExperimentalMaterialApi::class)
class CreateOperationContent(
    private val scope: CoroutineScope,
    private val delayedAction: ModalBottomSheetState,
    private val model: CreateOperationViewModel,
    private val stateHolder: MutableState<CreateOperationSheetContent>,
) {
    // Without a found operation, the operation is created directly.
    @Composable
    fun renderOperation(foundState: C2CNewOperationFoundSheetScreenState?) =
        LaunchedEffect(foundState) {
            // A null state skips the sheet and creates the operation with no found operation
            // passed in.
            foundState?.let { found ->
                stateHolder.value = CreateOperationSheetContent.C2COptIn(found)
                // Launched in the outer scope so the sheet's opening survives the effect being cancelled or
                // restarted.
                scope.launch { delayedAction.show() }
            } ?: model.createOperation(null)
    }


}
