package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.MessageHandler

/*
 * ResponseHandler's default slots, the shared lambdas of ResponseHandlerComposables.java: while
 * loading, the full-screen loader; no content of its own.
 */
@Suppress("UNCHECKED_CAST")
internal val defaultErrorComposable = ResponseHandlerComposables.errorComposable as @Composable () -> Unit
@Suppress("UNCHECKED_CAST")
internal val defaultPlaceholderComposable = ResponseHandlerComposables.placeholderComposable as @Composable () -> Unit
@Suppress("UNCHECKED_CAST")
internal val defaultEmptyComposable = ResponseHandlerComposables.emptyComposable as @Composable (Any?) -> Unit
@Suppress("UNCHECKED_CAST")
internal val defaultBodyComposable = ResponseHandlerComposables.bodyComposable as @Composable (Any?) -> Unit

/** ErrorSnackbarEffect under the name ResponseHandler calls it by. */
@Composable
internal fun errorSnackbarEffect(
    messageHandler: MessageHandler,
    snackbarHostState: SnackbarHostState,
    onSnackbarShown: () -> Unit = {},
) = ErrorSnackbarEffect(messageHandler, snackbarHostState, onSnackbarShown)
