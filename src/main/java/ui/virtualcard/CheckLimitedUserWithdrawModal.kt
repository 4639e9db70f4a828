/*
 * Bridges the view model's limited-user withdraw flag to the caller: it draws nothing and invokes
 * the callback when the flag turns true.
 */
package ui.virtualcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torrerix.android.features.home.presentation.ui.component.CheckLimitedUserWithdrawModalViewModel

@Composable
fun CheckLimitedUserWithdrawModal(
    onShowLimitedWithdrawModal: () -> Unit,
) {
    val inspectionMode = LocalInspectionMode.current
    // Preview rendering returns before any view model is created.
    if (inspectionMode) {
        return
    }
    val viewModel: CheckLimitedUserWithdrawModalViewModel = viewModel()

    val shouldShowLimitedUserWithdrawModal by viewModel.shouldShowLimitedUserWithdrawModal.collectAsStateWithLifecycle()

    // Keyed on the flag, so the callback runs once per change to true, not on every recomposition.
    LaunchedEffect(shouldShowLimitedUserWithdrawModal) {
        if (shouldShowLimitedUserWithdrawModal) {
            onShowLimitedWithdrawModal.invoke()
        }
    }
}
