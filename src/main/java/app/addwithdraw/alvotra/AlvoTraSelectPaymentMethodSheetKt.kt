/*
 * Shows a payment-method selection sheet. The public composable gets a Hilt view model, collects
 * its screen state in a lifecycle-aware way, reloads the instances and passes everything to a
 * private stateless content composable. That content keeps its own highlighted instance, seeded
 * from the caller's selection. Taps update that local highlight, while card clicks go back to the
 * caller through onClickInstanceCard.
 */
package app.addwithdraw.alvotra

import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.sp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesContent
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraSelectPaymentMethodSheetViewModel
import app.payment.PaymentMethodInstance
import payment.instances.PaymentMethodInstancesScreenState

// 1. Stateful composable (ViewModel + data loading)
@Composable
fun AlvoTraSelectPaymentMethodSheet(
    selectedMethod: PaymentMethodInstance?,
    onClickInstanceCard: (PaymentMethodInstance) -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState,
) {
    val viewModel: AlvoTraSelectPaymentMethodSheetViewModel = hiltViewModel()
    // The state is collected only while the lifecycle is at least started, so the sheet stops
    // observing the view model in the background.
    val uiState = viewModel.screenState.collectAsStateWithLifecycle()

    // Keyed on selectedMethod, this runs on first composition and again each time the caller
    // passes a different selection, so the instance list is reloaded.
    LaunchedEffect(selectedMethod) {
        viewModel.getPaymentMethodInstances()
    }

    PaymentMethodSheetContent(
        state = uiState.value,
        selectedMethod = selectedMethod,
        onClickInstanceCard = onClickInstanceCard,
        onAddInstance = { },
        modifier = modifier,
        snackbarHostState = snackbarHostState,
    )
}

@Composable
private fun PaymentMethodSheetContent(
    state: PaymentMethodInstancesScreenState,
    selectedMethod: PaymentMethodInstance?,
    onClickInstanceCard: (PaymentMethodInstance) -> Unit,
    onAddInstance: () -> Unit,
    snackbarHostState: SnackbarHostState,
    modifier: Modifier = Modifier,
) {
    // Keyed on selectedMethod, so a new value from the caller replaces any local pick: if the user
    // taps B and the parent then passes C, the highlight becomes C.
    var selectedMethodState by remember(selectedMethod) { mutableStateOf(selectedMethod) }

    // Two click paths exist: onInstanceClick only moves the local highlight, while
    // onClickInstanceCard is forwarded to the caller unchanged.
    PaymentMethodInstancesContent(
        state = state,
        onClickInstanceCard = onClickInstanceCard,
        onClickAddPaymentMethodConfiguration = onAddInstance,
        modifier = modifier,
        selectedInstance = selectedMethodState,
        onInstanceClick = { selectedMethodState = it },
        textStyle = MaterialTheme.typography.body2.copy(letterSpacing = 1.sp),
        true,
        snackbarHostState = snackbarHostState
    )
}
