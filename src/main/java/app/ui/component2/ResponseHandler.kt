/*
 * Renders a UiState: success data goes to content, Loading shows loadingContent, and Error shows a
 * snackbar with a formatted message. When showContent is true, the last successful data stays on
 * screen through later Loading or Error states.
 */
package app.ui.component2

import app.state.UiState
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.produceState
import androidx.compose.ui.platform.LocalContext
import app.error2.ErrorMessageFormatter

@Composable
fun <T> ResponseHandler(
    uiState: UiState<T>?,
    snackbarHostState: SnackbarHostState,
    showContent: Boolean = true,
    loadingContent: @Composable () -> Unit = {},
    content: @Composable (T) -> Unit = { _ -> }
) {
    val currentData = (uiState as? UiState.Success)?.data
    // The producer only assigns on Success, so after Success(A) then Loading, displayState still
    // holds A.
    val displayState = produceState(
        currentData,
        key1 = uiState
    ) {
        if (uiState is UiState.Success)
            value = uiState.data
    }

    if (showContent) {
        displayState.value?.let {
            content(it)
        }
    } else {
        // Without showContent, content appears only while the state is Success.
        if (uiState is UiState.Success) {
            content(uiState.data)
        }
    }

    when (uiState) {
        is UiState.Error -> {
            val ctx = LocalContext.current
            val message = ErrorMessageFormatter.getDisplayText(uiState.error,ctx)
            // Keyed on the host state and the error state, so the same Error does not re-show
            // the snackbar unless the host changes.
            LaunchedEffect(snackbarHostState, uiState) {
                snackbarHostState.showSnackbar(message)
            }
        }

        is UiState.Loading -> {
            // This is drawn alongside any content above, not in place of it.
            loadingContent()
        }

        else -> {}
    }

}
