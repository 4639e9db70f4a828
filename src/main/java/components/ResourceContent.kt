package components

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** ResponseHandler (loader, error snackbar, [content] with the data) under the name `ResourceContent`. */
@Composable
fun <T> ResourceContent(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    useState: Boolean = true,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandler(response = response, snackbarHostState = snackbarHostState, useState = useState, content = content)
