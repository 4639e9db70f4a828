/*
 * Shows the SytaRo section in a bottom sheet. The first overload gets the view model from Hilt,
 * collects its state and hands it new operation details. It then delegates to the second overload,
 * which needs only plain state and callbacks. That overload draws the section and a snackbar host
 * that share one SnackbarHostState.
 */
package app.sytaro.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.operation.details.OperationDetails2
import app.theme2.LocalDimensions
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionEvent
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionViewModel
import androidx.compose.foundation.layout.navigationBarsPadding

@Composable
fun SytaRoBottomSheetScreen(
    operationDetails: OperationDetails2,
    onReloadOperationDetails: () -> Unit,
    modifier: Modifier = Modifier,
    model: SytaRoSectionViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so the sheet does not update in the
    // background.
    val screenState by model.screenState.collectAsStateWithLifecycle()

    // Set operation details in view model
    LaunchedEffect(operationDetails) {
        // The effect reruns only when operationDetails changes by equality, so a recomposition
        // with equal details does not send them again.
        model.setOperationDetails(operationDetails)
    }

    SytaRoBottomSheetScreen(
        state = screenState,
        onEvent = model::onEvent,
        onReloadOperationDetails = onReloadOperationDetails,
        modifier = modifier,
    )
}

/**
 * Never touches the view model. The default snackbar state is remembered, so it survives
 * recomposition unless the caller supplies one.
 */
@Composable
fun SytaRoBottomSheetScreen(
    state: SytaRoSectionState,
    onEvent: (SytaRoSectionEvent) -> Unit,
    onReloadOperationDetails: () -> Unit,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() }
) {
    val dimensions = LocalDimensions.current

    // Padding the Box keeps both the section and the snackbar above the system navigation bar.
    Box(modifier = modifier.navigationBarsPadding()) {
        SytaRoSection(
            state = state,
            snackbarHostState = snackbarHostState,
            onEvent = onEvent,
            onReloadOperationDetails = onReloadOperationDetails,
            modifier = Modifier.padding(vertical = dimensions.small),
        )

        // Drawn after the section so it overlays it at the bottom, using the same host state
        // passed to SytaRoSection.
        SnackbarHost(
            hostState = snackbarHostState,
            modifier = Modifier.align(Alignment.BottomCenter)
        )
    }
}
