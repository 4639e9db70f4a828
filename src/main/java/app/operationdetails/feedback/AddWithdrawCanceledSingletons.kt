/*
 * Holds Compose content lambdas as singleton fields for the canceled-withdraw feedback flow, so
 * each lambda is created once and then reused. Two of them are button labels resolved from the
 * common button-label section at composition time, and one forwards a snackbar state to
 * AppSnackbarHost. The last lambda renders AddWithdrawCanceledScreen with a fixed sample state and
 * a default SytaRoSectionState.
 */
package app.operationdetails.feedback

import androidx.compose.runtime.Composable
import app.di2.getDefault
import app.operation.state.AddWithdrawCanceledScreenState
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import com.torrerix.android.features.operationdetails.presentation.ui.screen.feedback.AddWithdrawCanceledScreen
import com.torrerix.android.features.operationdetails.presentation.viewmodel.sytaro.SytaRoSectionState
import localization.LocalizableString
import strings.StringResolver

internal object AddWithdrawCanceledSingletons {

    /**
     * The RowScope receiver matches a Button content slot. The text is resolved from the TRY_AGAIN
     * key each time it composes.
     */
    internal val lambda1: @Composable (androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        androidx.compose.material.Text(
            StringResolver.resolve(
                LocalizableString(getDefault().commonSection().buttonLabels(), "TRY_AGAIN")
            ),
        )
    }

    /**
     * Same shape as lambda1, but resolves the HOME key.
     */
    internal val lambda2: @Composable (androidx.compose.foundation.layout.RowScope.() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        androidx.compose.material.Text(
            StringResolver.resolve(
                LocalizableString(getDefault().commonSection().buttonLabels(), "HOME")
            ),
        )
    }

    /**
     * The type matches Material Scaffold's snackbarHost slot. The host state the caller supplies
     * is passed unchanged to AppSnackbarHost.
     */
    internal val lambda3: @Composable ((androidx.compose.material.SnackbarHostState) -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        AppSnackbarHost(it)
    }

    // Renders the screen content with sample data and no-op callbacks.
    internal val lambda4: @Composable (() -> kotlin.Unit) = @androidx.compose.runtime.Composable {
        // All three fields are literals. The title is hard-coded here, not resolved from a
        // localization key, and loading is switched off.
        val state = AddWithdrawCanceledScreenState(
            title = "Withdraw",
            cancelReason = "I don't want to make a trx now.",
            isLoading = false,
        )
        // Built with the constructor defaults only, so the section starts with whatever initial
        // values SytaRoSectionState declares.
        val sytaRoState = SytaRoSectionState()

        AddWithdrawCanceledScreen(
            state = state,
            sytaRoSectionState = sytaRoState,
            onSytaRoEvent = {},
            onReloadOperationDetails = {},
            onGoToTransactionDetails = {},
            onGoToHomeOption = {},
            onTryAgain = {},
            onGoToHome = {}
        )
    }
}
