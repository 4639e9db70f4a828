package component

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import app.message.handler.LoadResult

/** app.ui.component.ResponseHandlerState under the package screens import it from. */
@Composable
fun <T> ResponseHandlerState(
    state: LoadResult<T>?,
    snackbarHostState: SnackbarHostState,
    content: @Composable (T) -> Unit = {},
) = app.ui.component.ResponseHandlerState(state, snackbarHostState, content)

/** app.ui.component.progressiveButton, whose click comes as [onClicked]. */
@Composable
fun progressiveButton(
    modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
    enabled: Boolean = true,
    onClicked: () -> Unit,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = app.ui.component.progressiveButton(modifier = modifier, isButtonEnabled = enabled, onClick = onClicked, content = content)
