package components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/*
 * The design system's response handlers (app.ui.component) under the names screens import from
 * components.
 */

@Composable
fun <T> ResponseHandler(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    useState: Boolean = true,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandler(response = response, snackbarHostState = snackbarHostState, useState = useState, content = content)

@Composable
fun <T> ResultHandler(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    useState: Boolean = true,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandler(response = response, snackbarHostState = snackbarHostState, useState = useState, content = content)

@Composable
fun <T> ResponseHandlerState(
    asyncResult: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandlerState(asyncResult, snackbarHostState, content)

/** The error of [response], if it is one, in a snackbar of [snackbarHostState]. */
@Composable
fun ResponseErrorSnackbarEffect(
    response: LoadResult<*>,
    snackbarHostState: SnackbarHostState,
    callback: () -> Unit = {},
) = app.ui.component.ResponseErrorSnackbarEffect(response, snackbarHostState, callback)

/** The error of [response] in a snackbar, and [content] with its data (ResponseHandler without a loader). */
@Composable
fun <T> ResponseErrorSnackbarEffect(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    useState: Boolean,
    content: @Composable (T) -> Unit,
) = app.ui.component.ResponseHandler(response, snackbarHostState, useState, loadingContent = {}, content = content)
