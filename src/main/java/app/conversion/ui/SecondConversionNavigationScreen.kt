/*
 * Hosts the second leg of a conversion. It asks the view model to load the conversion operation by
 * id, then builds a nested NavHost from the operation that ResponseHandler hands to its content
 * lambda. The start route at once redirects to create-operation, which can go on to the virtual
 * card fees screen. Results, verification needs and finishing are passed back through the caller's
 * callbacks.
 */
package app.conversion.ui

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.torrerix.android.features.conversion.presentation.viewmodel.SecondConversionNavigationViewModel
import addwithdraw.navigation.createOperationScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult
import app.ui.component.ResponseHandler
import app.virtualcard.addVirtualCardFeesScreen
import app.virtualcard.navigateToVirtualCardFees

@Composable
fun SecondConversionNavigationScreen(
    conversionOperationId: String,
    onFinish: () -> Unit,
    onOperationCreated: (CreateOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    modifier: Modifier = Modifier,
    model: SecondConversionNavigationViewModel = hiltViewModel(),
) {
    // Remembered so the same snackbar host survives recomposition; it is only handed to
    // ResponseHandler.
    val snackbarHostState = remember { SnackbarHostState() }
    // A new controller for this nested graph; the redirect route, create-operation and
    // safeOnFinish all navigate with it.
    val navController = rememberNavController()
    // Leaves the flow only when there is no earlier destination to pop back to
    val safeOnFinish =
        remember(navController, onFinish) {
            {
                if (!navController.popBackStack()) {
                    onFinish()
                }
            }
        }

    // Keyed on the id, so the load runs again only when a different conversionOperationId arrives,
    // not on every recomposition.
    LaunchedEffect(conversionOperationId) {
        model.getConversionOperation(conversionOperationId)
    }

    // Each new response value recomposes ResponseHandler, and collection pauses while the
    // lifecycle is below STARTED.
    val conversionOperationResponse by model.conversionOperationResponse.collectAsStateWithLifecycle()
    val screenModifier = modifier.fillMaxSize()

    ResponseHandler(
        conversionOperationResponse,
        snackbarHostState,
    ) { conversionOperation ->
        NavHost(
            navController = navController,
            startDestination = "redirect-to-create-operation",
            modifier = screenModifier,
        ) {
            // Draws nothing; it only navigates to create-operation with data from the loaded
            // operation.
            composable("redirect-to-create-operation") {
                RedirectRouteContent(
                    conversionOperation = conversionOperation,
                    navController = navController,
                )
            }
            // onFinish fills two callback slots, so both of those exits leave the whole flow
            // without popping back. The trailing lambda opens the virtual card fees screen.
            createOperationScreen(
                navController,
                onOperationCreated,
                onVerificationRequired,
                onFinish,
                onFinish,
            ) {
                navController.navigateToVirtualCardFees()
            }
            // The virtual card fees use safeOnFinish, returning to an earlier destination when one
            // exists.
            addVirtualCardFeesScreen(safeOnFinish)
        }
    }
}
