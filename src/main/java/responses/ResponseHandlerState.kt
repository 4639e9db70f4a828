package responses

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** app.ui.component.ResponseHandlerState under the package screens import it from. */
@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    bannerRegistry: SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandlerState(state, bannerRegistry, content)

/** The same on Material 3's snackbar host (the earn flow's navigation screen). */
@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    bannerRegistry: androidx.compose.material3.SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandlerState(state, bannerRegistry, content)
