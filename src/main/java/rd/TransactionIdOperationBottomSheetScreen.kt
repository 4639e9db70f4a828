/*
 * Links the Hilt-provided view model to the stateless TransactionIdBottomSheetScreen. A fetch for
 * the given operation starts in a launched effect. The model's screenState flow is collected while
 * the lifecycle is at least started, and each value is passed down along with onError.
 */
package rd

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.message.handler.MessageHandler
import app.operation.details.OperationDetails
import com.torrerix.android.features.operationdetails.presentation.viewmodel.transactionid.TransactionIdOperationsBottomSheetViewModel
import transaction.history.TransactionIdState

@Composable
fun TransactionIdOperationBottomSheetScreen(
    operationDetails: OperationDetails,
    modifier: Modifier = Modifier,
    model: TransactionIdOperationsBottomSheetViewModel = hiltViewModel(),
    onError: (MessageHandler) -> Unit
) {
    // Keyed on operationDetails, so details are requested again only when a different operation
    // arrives, not on recomposition.
    LaunchedEffect(key1 =operationDetails) {
        model.getTransactionIdDetailsState(operationDetails)
    }
    val state: TransactionIdState by model.screenState
        .collectAsStateWithLifecycle()
    TransactionIdBottomSheetScreen(
        modifier = modifier,
        state = state,
        onError = onError
    )
}
