/*
 * Provides swappable composable slots for the QR code reader screen: a close icon, a body that
 * hosts snackbars, an empty slot, and a preview. Each public var starts as a lambda that forwards
 * to the render function of a private object below. Any code can reassign a slot before
 * composition reads it.
 */
package app.jalvonia.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import app.flags5.JalvoNiaCodeReaderScreenState
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

object QrCodeReaderComposables {

    var codeReaderIcon: @Composable () -> Unit = {
        CodeReaderIconContent.render()
    }

    /**
     * The body slot only wraps the shared snackbar host around the state the caller passes in.
     */
    var codeReaderBody: @Composable (snackState: androidx.compose.material.SnackbarHostState) -> Unit = {
        CodeReaderBodyContent.render(it)
    }

    /**
     * By default this slot adds nothing to the layout unless another composable is assigned to it.
     */
    var codeReaderEmpty: @Composable () -> Unit = {
        CodeReaderEmptyContent.render()
    }

    var codeReaderPreview: @Composable () -> Unit = {
        CodeReaderPreviewContent.render()
    }
}

private object CodeReaderIconContent {
    @Composable
    fun render() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = ""
        )
    }
}

private object CodeReaderBodyContent {
    @Composable
    fun render(it: androidx.compose.material.SnackbarHostState) = AppSnackbarHost.snackbarHost(it)
}

private object CodeReaderEmptyContent {
    // Renders nothing.
    @Composable
    fun render() = Unit
}

private object CodeReaderPreviewContent {
    @Composable
    fun render() {
        // A default-constructed state is used here, and no remember wraps it, so a new instance is
        // built on every recomposition.
        val state = JalvoNiaCodeReaderScreenState()

        // Every callback is a no-op, so input in the preview triggers no navigation, search or
        // submit.
        screenWithState(
            state = state,
            onNavigateBackClick = { },
            onQrCodeChange = { },
            onQrCodeClear = { },
            onNavigateSearchScreen = { },
            onQrCodeSubmit = { },
            onKeyboardVisibilityChange = { }
        )
    }
}
