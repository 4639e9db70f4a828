/*
 * Keeps Compose lambdas as single object properties for the virtual card delete flow: delete and
 * don't-delete button labels, the delete sheet wired to empty handlers, and that sheet drawn
 * inside a Surface using the theme's surface colour.
 */
package app.prepaidcard.sheet

import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import app.di2.default
import app.ui.component.ButtonScope
import localization.LocalizableString
import localization.defaultResolver

internal object VirtualCardDeleteSingletons {
    /**
     * Both button labels resolve their keys from the same virtualCardMessages screen.
     */
    val deleteButtonLambda: @Composable ButtonScope.() -> Unit = {
        Text(defaultResolver(LocalizableString(default.virtualCardMessages.screen, "DELETE_BUTTON")))
    }

    val dontDeleteButtonLambda: @Composable ButtonScope.() -> Unit = {
        Text(defaultResolver(LocalizableString(default.virtualCardMessages.screen, "DONT_DELETE_BUTTON")))
    }

    val deleteSheetLambda: @Composable () -> Unit = {
        VirtualCardDeleteSheet(onDeleteCard = ::noOpDelete, onDismiss = ::noOpDontDelete)
    }

    val deleteTextLambda: @Composable () -> Unit = {
        Surface(color = MaterialTheme.colors.surface, content = deleteSheetLambda)
    }

    /**
     * Both handlers are empty, so choosing delete or dismiss in deleteSheetLambda changes nothing.
     */
    private fun noOpDelete() {}
    private fun noOpDontDelete() {}
}
