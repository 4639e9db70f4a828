/*
 * Renders a LoadResult as UI: Success data goes to a content lambda, Loading calls a loading
 * lambda, and Error leads to a snackbar. Both ResponseHandler overloads keep the last Success data
 * in produced state, so content can stay on screen while later Loading or Error results arrive.
 * The second overload formats the error itself, calls onError and skips the snackbar for a fixed
 * set of messages.
 */
package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter
import app.message.handler.LoadResult
import app.message.handler.MessageHandler

@Composable
fun ResponseErrorSnackbarEffect(
    response: LoadResult<*>,
    snackbarHostState: SnackbarHostState,
    callback: () -> Unit = {}
) {
    // Only an Error result does anything here, and any other result renders nothing.
    if (response is LoadResult.Error) {
        errorSnackbarEffect(response.error, snackbarHostState, callback)
    }
}

@Composable
fun <T> ResponseHandler(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    useState: Boolean = true, // State is used to avoid data to become null on screen
    loadingContent: @Composable () -> Unit = defaultErrorComposable,
    content: @Composable (T) -> Unit = defaultEmptyComposable
) {
    val data = (response as? LoadResult.Success)?.data
    // Only response is a key. The initial value is used on first composition alone, so a first
    // Success shows at once. Later Loading or Error results keep the last data, because the
    // producer writes only on Success.
    val state = produceState<T?>(data, response) {
        if (response is LoadResult.Success) {
            value = response.data
        }
    }

    // With useState false, content disappears whenever the current result is not Success.
    if (useState) {
        state.value?.let { content(it) }
    } else {
        if (response is LoadResult.Success) {
            content(response.data)
        }
    }

    if (response is LoadResult.Error) {
        errorSnackbarEffect(response.error, snackbarHostState)
    } else if (response is LoadResult.Loading) {
        // With useState true, loading content is drawn next to any kept content, not in place of
        // it.
        loadingContent()
    }
}

@Composable
fun <T> ResponseHandler(
    response: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    useState: Boolean = true, // State is used to avoid data to become null on screen
    showSnackbar: Boolean = true,
    loadingContent: @Composable () -> Unit = defaultPlaceholderComposable,
    onError: (MessageHandler) -> Unit = {},
    content: @Composable (T) -> Unit = defaultBodyComposable
) {
    val data = (response as? LoadResult.Success)?.data
    val state = produceState<T?>(data, response) {
        if (response is LoadResult.Success) {
            value = response.data
        }
    }

    if (useState) {
        state.value?.let { content(it) }
    } else {
        if (response is LoadResult.Success) {
            content(response.data)
        }
    }

    if (response is LoadResult.Error) {
        // The message is formatted during composition because LocalContext can only be read there,
        // not inside the effect's coroutine.
        val errorMessage = ErrorMessageFormatter.getDisplayText(response.error, context = LocalContext.current)
        // Keyed on snackbarHostState and the error, so a new Error arriving with the same host
        // state reruns onError and may show another snackbar.
        LaunchedEffect(snackbarHostState, response.error) {
            // onError runs for every Error, even when no snackbar follows.
            onError(response.error)
            // These errors are reported through onError only, without a snackbar
            if (showSnackbar && response.error.codeOrLocizeMsg !in listOf(
                    "MFA code is required",
                    "User has already exceeded the limit for their tier",
                    "Operation quote data expired, please try again"
                )
            ) {
                // showSnackbar suspends inside the effect, so a change of keys or leaving
                // composition cancels it.
                snackbarHostState.showSnackbar(errorMessage)
            }
        }
    } else if (response is LoadResult.Loading) {
        loadingContent()
    }
}
