/*
 * Provides swappable composable slots for the invalid QR code screen: a close icon, a button
 * label, a snackbar host for details, and a preview. Each public var starts as a lambda that
 * forwards to the render function of a private object below. Because the slots are mutable, any
 * code can assign a different composable before composition reads it.
 */
package app.jalvonia.screen

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.foundation.layout.RowScope
import app.analytics.sources.JalvoNiaMessages
import app.di.LocaleRuntime
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import localization.LocalizableString
import localization.resolver.StringResolver

object QrCodeNotValidComposables {

    var notValidIcon: @Composable () -> Unit = {
        NotValidIconContent.render()
    }

    /**
     * The slot lambda runs with a RowScope receiver, and with(NotValidButtonContent) adds the
     * object as a second receiver so that the RowScope extension render resolves.
     */
    var notValidButton: @Composable RowScope.() -> Unit = {
        with(NotValidButtonContent) { render() }
    }

    var notValidDetails: @Composable (snackState: androidx.compose.material.SnackbarHostState) -> Unit = {
        NotValidDetailsContent.render(it)
    }

    var notValidPreview: @Composable () -> Unit = {
        NotValidPreviewContent.render()
    }
}

private object NotValidIconContent {
    @Composable
    fun render() {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = ""
        )
    }
}

private object NotValidButtonContent {
    @Composable
    fun RowScope.render() {
        // The messages are fetched from the default locale runtime on each composition of the
        // button, so the label follows whatever that default currently is.
        val jalvoNiaMessages: JalvoNiaMessages = LocaleRuntime.getDefault().getJalvoNiaMessages()

        // The label is looked up by the key QR_CODE_ERROR_BUTTON inside the category that the
        // messages object supplies.
        Text(
            text = StringResolver.resolve(LocalizableString(jalvoNiaMessages.category, "QR_CODE_ERROR_BUTTON"))
        )
    }
}

private object NotValidDetailsContent {
    @Composable
    fun render(it: androidx.compose.material.SnackbarHostState) = AppSnackbarHost.snackbarHost(it)
}

private object NotValidPreviewContent {
    @Composable
    fun render() = QrCodeNotValidScreen(
        onNavigateBack = { },
        onFinish = { }
    )
}
