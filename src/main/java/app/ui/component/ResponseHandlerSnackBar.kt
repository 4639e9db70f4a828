package app.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult

/**
 * ResponseHandlerState for screens on Material 3's snackbar host ([snackBar]): [content] with the
 * last loaded data (kept while a later request loads or fails), a failure's text in the snackbar.
 */
@Composable
fun <T> ResponseHandlerState(
    response: LoadResult<T>?,
    snackBar: androidx.compose.material3.SnackbarHostState,
    content: @Composable (T) -> Unit,
) {
    val data by produceState<T?>((response as? LoadResult.Success)?.data, response) {
        if (response is LoadResult.Success) value = response.data
    }
    data?.let { content(it) }
    if (response is LoadResult.Error) {
        val message = ErrorMessageFormatter.getDisplayText(response.error, LocalContext.current)
        LaunchedEffect(response) { snackBar.showSnackbar(message) }
    }
}

/**
 * [content] with the last loaded data, [loading] while a request loads, a failure's text in the
 * snackbar of [snackbarHostState].
 */
@Composable
fun <T> ResponseErrorSnackbarEffect(
    response: LoadResult<T>?,
    snackbarHostState: androidx.compose.material.SnackbarHostState,
    loading: @Composable () -> Unit,
    content: @Composable (T) -> Unit,
) = ResponseHandler(response = response, snackbarHostState = snackbarHostState, useState = true, loadingContent = loading, content = content)
