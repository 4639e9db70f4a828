package response

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** app.ui.component.ResponseHandlerState under the package screens import it from. */
@Composable
fun <T> ResponseHandlerState(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandlerState(response, snackbarHostState, content)
