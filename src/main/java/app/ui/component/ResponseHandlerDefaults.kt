package app.ui.component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.MessageHandler

/*
 * ResponseHandler's default slots (ResponseHandlerComposables.java's lambdas): while loading, the
 * full-screen loader; no content of its own.
 */
internal val defaultErrorComposable: @Composable () -> Unit = { FullScreenLoaderView() }
internal val defaultPlaceholderComposable: @Composable () -> Unit = { FullScreenLoaderView() }
internal val defaultEmptyComposable: @Composable (Any?) -> Unit = {}
internal val defaultBodyComposable: @Composable (Any?) -> Unit = {}

/** ErrorSnackbarEffect under the name ResponseHandler calls it by. */
@Composable
internal fun errorSnackbarEffect(
    messageHandler: MessageHandler,
    snackbarHostState: SnackbarHostState,
    onSnackbarShown: () -> Unit = {},
) = ErrorSnackbarEffect(messageHandler, snackbarHostState, onSnackbarShown)
