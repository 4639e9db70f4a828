package components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.domain.enums.TransactionStatus
import app.message.handler.LoadResult

/**
 * The operation's latest status as the screen learns it: an
 * error goes to the snackbar, a status to [content].
 */
@Composable
fun OperationStatusListener(
    statusUpdates: LoadResult<TransactionStatus>,
    snackbarHostState: SnackbarHostState,
    content: @Composable (TransactionStatus) -> Unit,
) {
    app.ui.component.ResponseErrorSnackbarEffect(statusUpdates, snackbarHostState)
    if (statusUpdates is LoadResult.Success) content(statusUpdates.data)
}
