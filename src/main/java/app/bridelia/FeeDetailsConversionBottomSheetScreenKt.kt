/*
 * Shows a bottom sheet with fee details for a conversion. On entry it asks the view model to load
 * fees for both the main rate and the conversion rate, then renders the screen state that the view
 * model exposes.
 */
package app.bridelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.conversion.presentation.viewmodel.FeeDetailsConversionBottomSheetViewModel
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import app.fees.UnifiedRate
import app.payment.PaymentMethodCategory

/**
 * The view model defaults to the Hilt-scoped instance, and callers such as tests may pass their
 * own.
 */
@Composable
fun FeeDetailsConversionBottomSheetScreen(
    fromPaymentMethodCategory: PaymentMethodCategory,
    toPaymentMethodCategory: PaymentMethodCategory,
    unifiedRate: UnifiedRate,
    conversionUnifiedRate: UnifiedRate,
    operationType: TransactionType,
    conversionOperationType: TransactionType,
    sourceCurrency: Currency,
    destinationCurrency: Currency,
    modifier: Modifier = Modifier,
    viewModel: FeeDetailsConversionBottomSheetViewModel = hiltViewModel()
) {
    // Trigger fee details call with both main and converted UnifiedRate
    LaunchedEffect(unifiedRate) {
        // This runs once per distinct unifiedRate while the sheet stays composed. A change in only
        // conversionUnifiedRate, the currencies or the categories does not relaunch it.
        viewModel.getFeeDetailsForConversion(
            fromPaymentMethodCategory = fromPaymentMethodCategory,
            toPaymentMethodCategory = toPaymentMethodCategory,
            unifiedRate = unifiedRate,
            conversionUnifiedRate = conversionUnifiedRate,
            operationType = operationType,
            conversionOperationType = conversionOperationType,
            sourceCurrency = sourceCurrency,
            destinationCurrency = destinationCurrency
        )
    }

    // Reading value here makes the sheet recompose on each new screen state, and collection pauses
    // while the lifecycle is below STARTED.
    FeeDetailsBottomSheetScreen(
        modifier = modifier,
        state = viewModel.screenState.collectAsStateWithLifecycle().value
    )

}
