package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** [content] with a loaded [response]'s data; a failure's text in the snackbar of [snackbarHostState]. */
@Composable
fun <T> LoadResultContent(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit,
) {
    if (response is LoadResult.Success) content(response.data)
    if (response != null) ResponseErrorSnackbarEffect(response, snackbarHostState)
}
