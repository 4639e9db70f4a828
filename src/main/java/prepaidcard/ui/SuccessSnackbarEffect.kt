package prepaidcard.ui

import androidx.compose.material.ScaffoldState
import app.ui.component.ResultStatus
import com.torrerix.android.common.presentation.ui.component.TorrerixSnackbarHost

/**
 * Title and message are fixed literals, not localized, unlike the error snackbar.
 */
suspend fun SuccessSnackbarEffect(services: ScaffoldState) {
    TorrerixSnackbarHost.showSnackbar(
        snackbarHostState = services.snackbarHostState,
        title = "Added",
        message = "Added successfully",
        resultStatus = ResultStatus.SUCCESS
    )
}
