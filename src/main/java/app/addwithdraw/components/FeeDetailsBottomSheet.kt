/*
 * Shows the fee-details sheet for an add or withdraw operation: it asks the view model to load
 * fees for the given rate, operation type and currencies, then renders the shared sheet from the
 * view model's screen state.
 */
package app.addwithdraw.components

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import app.fees.UnifiedRate
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.sheet.FeeDetailsBottomSheetViewModel

@Composable
fun FeeDetailsAddWithdrawBottomSheetScreen(
    unifiedRate: UnifiedRate,
    operationType: TransactionType,
    sourceCurrency: Currency,
    destinationCurrency: Currency,
    modifier: Modifier = Modifier,
    onDismiss: (() -> Unit)? = null,
    model: FeeDetailsBottomSheetViewModel = hiltViewModel(),
) {
    // Keyed only on unifiedRate, so changing only the type or currencies does not reload.
    LaunchedEffect(unifiedRate) {
        model.getFeeDetails(
            unifiedRate,
            operationType,
            sourceCurrency,
            destinationCurrency,
        )
    }

    // Each new screen state recomposes the sheet.
    FeeDetailsBottomSheetScreen(
        modifier,
        model.screenState.collectAsStateWithLifecycle().value,
        onDismiss,
    )
}
