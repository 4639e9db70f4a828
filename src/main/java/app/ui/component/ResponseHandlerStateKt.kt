package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult

/**
 * Shows a failed [response] on [handler] as a snackbar with the error's text, once per error;
 * other states show nothing here (the content around it shows them).
 */
@Composable
fun ResponseHandlerState(response: LoadResult<*>, handler: SnackbarHostState) {
    if (response is LoadResult.Error) {
        val message = ErrorMessageFormatter.getDisplayText(response.error, LocalContext.current)
        LaunchedEffect(response) {
            handler.showSnackbar(message)
        }
    }
}
