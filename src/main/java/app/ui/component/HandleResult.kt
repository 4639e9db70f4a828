package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import app.message.handler.LoadResult
import app.message.handler.MessageHandler

/**
 * An action's [result] as the checkout handles it: the loader while it runs, its error handed to
 * [onError] and its data to [onSuccess], each once per result.
 */
@Composable
fun <T> HandleResult(
    result: LoadResult<T>,
    snackbarHostState: SnackbarHostState,
    onError: (MessageHandler) -> Unit = {},
    onSuccess: (T) -> Unit,
) {
    when (result) {
        is LoadResult.Loading -> LoaderView()
        is LoadResult.Error -> LaunchedEffect(result) { onError(result.error) }
        is LoadResult.Success -> LaunchedEffect(result) { onSuccess(result.data) }
        else -> Unit
    }
}

/** An action's [result]: the loader while it runs, its error in a snackbar, [content] with its data. */
@Composable
fun <T> ObserveResult(
    result: LoadResult<T>,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit,
) = ResponseHandler(result, snackbarHostState, useState = false, loadingContent = { LoaderView() }, content = content)
