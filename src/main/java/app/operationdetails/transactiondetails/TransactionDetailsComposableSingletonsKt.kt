/*
 * Holds three top-level composable lambdas: a back-arrow icon, a snackbar host slot, and a sample
 * transaction details screen. The sample screen builds its own state, empty load results, a
 * scaffold state and a modal bottom sheet state, then hands them all to
 * TransactionDetailsContentWithDefaults. The snackbar host it passes is taken from that same
 * scaffold state, so both arguments point at one host.
 */
package app.operationdetails.transactiondetails

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.message.handler.LoadResult
import app.sample.SampleData
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

/**
 * Back-arrow icon drawn auto-mirrored, so it flips in right-to-left layouts.
 */
val lambda1: @Composable () -> Unit = {
    Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "")
}

/**
 * Snackbar slot that renders whatever host state the caller gives it through AppSnackbarHost.
 */
val lambda2: @Composable (SnackbarHostState) -> Unit = {
    AppSnackbarHost(hostState = it)
}

// Sample screen with no-op callbacks
@OptIn(ExperimentalMaterialApi::class)
val lambda3: @Composable () -> Unit = {
    val screenState = remember { SampleData.getSampleTransaction() }
    // The sheet never stops half-expanded
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val serviceProvider = rememberScaffoldState()
    val snackbarHost = serviceProvider.snackbarHostState
    TransactionDetailsContentWithDefaults(
        screenState = screenState,
        loadResult = LoadResult.Empty,
        loadAddingResult = LoadResult.Empty,
        serviceProvider = serviceProvider,
        snackbarHost = snackbarHost,
        bottomSheetState = sheetState,
        onCancel = {},
        onItemSelected = {},
        onToggleEvent = {},
        onSheetExpand = {},
        onSheetCollapse = {},
        onQueryChanged = {},
        onEventSelected = {},
        onEmptyAction = {},
        onTextEvent = {},
        onDismiss = {},
        onRetry = {},
        onBack = {},
        onRefresh = {},
        onShare = {},
        onCopy = {},
        onOpenDetails = {},
        onHelp = {},
        onClose = {}
    )
}
