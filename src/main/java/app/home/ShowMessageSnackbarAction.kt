/*
 * Shows a HomeViewModel error effect as a snackbar, turning the effect's message into text with
 * ErrorMessageFormatter.
 */
package app.home

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.error2.ErrorMessageFormatter
import com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel

internal class ShowMessageSnackbarAction(
    private val snackbarHostState: SnackbarHostState,
    private val effect: HomeViewModel.UiEffect.Error,
    private val context: Context,
) {
    suspend operator fun invoke() {
        val message = ErrorMessageFormatter.getDisplayText(effect.message, context)
        // If another snackbar is showing, this call waits its turn, because SnackbarHostState
        // shows one at a time.
        snackbarHostState.showSnackbar(message)
    }
}
