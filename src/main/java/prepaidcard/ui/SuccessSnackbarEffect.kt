/*
 * Shows a success snackbar whose title and message are fixed English text, not resolved through
 * StringResolver.
 */
package prepaidcard.ui

import androidx.compose.material.ScaffoldState
import app.ui.component.ResultStatus
import com.torrerix.android.common.presentation.ui.component.showSnackbar

suspend fun SuccessSnackbarEffect(services: ScaffoldState) {
    showSnackbar(
        snackbarHostState = services.snackbarHostState,
        title = "Added",
        message = "Added successfully",
        toastType = ResultStatus.SUCCESS
    )
}
