package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult
import app.message.handler.MessageHandler

/*
 * ResponseHandler that keeps showing the last loaded data while a later request loads or fails
 * (its useState form): the loader while loading, the error's text in a snackbar, [content] with the
 * data.
 */

@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = ResponseHandler(response = state, snackbarHostState = snackbarHostState, useState = true, content = content)

@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    showSnackbar: Boolean = true,
    loadingContent: @Composable () -> Unit = defaultPlaceholderComposable,
    onError: (MessageHandler) -> Unit = {},
    onData: @Composable (T) -> Unit = {},
) = ResponseHandler(state, snackbarHostState, true, showSnackbar, loadingContent, onError, onData)

@Composable
fun <T> LoadResult<T>?.ResponseHandlerState(
    snackbarHostState: SnackbarHostState,
    showSnackbar: Boolean = true,
    content: @Composable (T) -> Unit = {},
) = ResponseHandlerState(this, snackbarHostState, showSnackbar, onData = content)
