/*
 * Shows an operation's payment method in a read-only configuration sheet. When the composable
 * enters composition, and again whenever the instance changes, the effect asks the view model to
 * load that method's details. The sheet then renders from the view model's screen state, which is
 * collected only while the lifecycle is at least STARTED. Both buttons, the money laundering
 * notice and item clicks are disabled.
 */
package app.operationdetails.transactiondetails

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import app.checkout.PaymentMethodConfigurationState
import app.operations.OperationPaymentMethodInstance
import app.paymentmethod.component.ConfigurationSheet
import com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails.TransactionDetailsPaymentMethodBottomSheetViewModel

@Composable
fun TransactionDetailsPaymentMethodBottomSheet(
    operationPaymentMethodInstance: OperationPaymentMethodInstance,
    currencyIcon: String,
    onError: (String) -> Unit,
    model: TransactionDetailsPaymentMethodBottomSheetViewModel = viewModel(),
) {
    LaunchedEffect(operationPaymentMethodInstance) {
        model.getPaymentMethodDetailsState(operationPaymentMethodInstance)
    }

    val screenState = model.screenState.collectAsStateWithLifecycle()
    ConfigurationSheet(
        state = screenState.unwrapScreenState(),
        currencyIcon = currencyIcon,
        showPrimaryButton = false,
        showSecondaryButton = false,
        showMoneyLaunderingNotice = false,
        onItemClicked = { /* Not click action required */ },
        onError = onError,
    )
}

/**
 * Reading value during composition subscribes the caller to this state, so each new screen state
 * recomposes the sheet.
 */
private fun State<PaymentMethodConfigurationState>.unwrapScreenState(): PaymentMethodConfigurationState = this.value
