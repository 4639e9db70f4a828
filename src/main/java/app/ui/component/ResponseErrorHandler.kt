package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult

/**
 * A failed [response]: the error's
 * text in the snackbar of [snackbarHostState], then [onError] (that screen leaves the step), once per error.
 */
@Composable
fun ResponseErrorHandler(response: LoadResult<*>, snackbarHostState: SnackbarHostState, onError: () -> Unit) {
    if (response is LoadResult.Error) {
        val message = ErrorMessageFormatter.getDisplayText(response.error, LocalContext.current)
        LaunchedEffect(response) {
            snackbarHostState.showSnackbar(message)
            onError()
        }
    }
}
