/*
 * Builds a remembered ContinueConversionState for Compose from a Hilt view model. Navigation
 * effects from the view model go to the two caller callbacks. Its conversion response is collected
 * as lifecycle-aware state. A local broadcast for the completed first conversion triggers a new
 * check that shows the sheet.
 */
package app.bridelia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.conversion.presentation.viewmodel.component.ContinueConversionEffect
import com.torrerix.android.features.conversion.presentation.viewmodel.component.ContinueConversionViewModel
import flowstate.collectAsEffectWithLifecycle
import app.flowstate.LocalBroadcastListener as registerLocalBroadcastReceiver
import conversion2.ConversionOperation

@Composable
fun rememberContinueConversionState(
    onShowConversionSheet: (ConversionOperation) -> Unit,
    onStartSecondConversionFlow: (String) -> Unit,
): ContinueConversionState {
    // Previews cannot supply a Hilt view model, so inspection mode returns a default state with an
    // empty response and a no-op check.
    if (LocalInspectionMode.current) return remember { ContinueConversionState() }

    val viewModel = hiltViewModel<ContinueConversionViewModel>()

    // Each effect kind is routed to exactly one caller callback, carrying the effect's data.
    viewModel.navEffect.collectAsEffectWithLifecycle { effect ->
        when (effect) {
            is ContinueConversionEffect.ShowConversionSheet -> onShowConversionSheet(effect.data)
            is ContinueConversionEffect.StartSecondConversionFlow -> onStartSecondConversionFlow(effect.data)
        }
    }

    // Collection runs only while the lifecycle is at least STARTED.
    val conversionResponse by viewModel.conversionResponse.collectAsStateWithLifecycle()

    registerLocalBroadcastReceiver("com.torrerix.ACTION_FIRST_CONVERSION_OPERATION_COMPLETED") {
        // A broadcast always re-runs the check with showSheet set to true.
        viewModel.checkContinueConversionOperation(showSheet = true)
    }

    // Remembering the bound reference per view model keeps one instance, so the state below is
    // rebuilt only when the response or view model changes.
    val checkForConversionOperation by rememberUpdatedState(
        remember(viewModel) { viewModel::checkContinueConversionOperation }
    )

    // For example, when the response goes from loading to an error, a new state is built and its
    // message then exposes that error.
    return remember(conversionResponse, checkForConversionOperation) {
        ContinueConversionState(
            conversionResponse = conversionResponse,
            onCheckForConversionOperation = checkForConversionOperation
        )
    }
}
