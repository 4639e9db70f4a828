/*
 * Shows the fee details bottom sheet for one operation. It asks the view model to load the fees
 * for that operation, then renders whatever state the model's flow holds, re-reading it whenever
 * the flow emits.
 */
package app.feedetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import app.operation.details.OperationDetails
import com.torrerix.android.features.operationdetails.presentation.viewmodel.fees.FeeDetailsOperationBottomSheetViewModel

@Composable
fun FeeDetailsOperationBottomSheetScreen(
    operationDetails: OperationDetails,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    model: FeeDetailsOperationBottomSheetViewModel = viewModel(),
) {

    // The effect is keyed on operationDetails, so the load runs again only when a different
    // operation is passed, not on every recomposition.
    LaunchedEffect(operationDetails) {
        model.getFeeDetails(operationDetails)
    }

    val screenState = model.screenState.collectAsStateWithLifecycle()

    FeeDetailsBottomSheetScreen(
        modifier = modifier,
        state = screenState.value,
        onFaqClick = onDismiss,
    )
}
