package prepaidcard.ui

import androidx.compose.material3.SnackbarData
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost
import com.torrerix.android.features.prepaidcard.presentation.ui.viewmodel.PrepaidCardState
import app.message.handler.LoadResult
import app.message.handler.MessageHandler

// Shared composable lambdas of the order screen: snackbar content and two previews.
internal object OrderPrepaidCardSingletons {

    /**
     * Snackbar content slot: every snackbar shown on the order screen is drawn by
     * TorrerixSnackbarHost with the given data.
     */
    val orderScreenLambda1: @Composable (SnackbarData) -> Unit = {
        TorrerixSnackbarHost(it)
    }

    /**
     * Preview of the screen in its default state; all callbacks are no-ops, so taps do nothing.
     */
    val orderScreenLambda2: @Composable () -> Unit = {
        val defaultState = getDefaultState()

        showPrepaidCardScreen(
            state = defaultState,
            onBackClick = {},
            onRetryClick = {},
            onCloseClick = {},
            onHelpClick = {},
            onActionClick = {},
            onValueChange = {},
        )
    }

    /**
     * Preview of the error state: loading is off and the withdraw flow holds an Error, so the
     * failure branch of the screen is drawn.
     */
    val orderScreenLambda3: @Composable () -> Unit = {
        val defaultState = PrepaidCardState(
            isLoading = false,
            addWithdrawFlowState = LoadResult.Error(
                MessageHandler(message = "Error")
            )
        )

        showPrepaidCardScreen(
            state = defaultState,
            onBackClick = {},
            onRetryClick = {},
            onCloseClick = {},
            onHelpClick = {},
            onActionClick = {},
            onValueChange = {},
        )
    }
}
