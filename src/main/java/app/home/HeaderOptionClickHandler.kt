/*
 * Shows a snackbar for a header message without blocking the caller, because each call launches
 * its own coroutine in the given scope.
 */
package app.home

import android.content.Context
import androidx.compose.material.SnackbarHostState
import app.message.handler.MessageHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class HeaderOptionClickHandler(
    private val scope: CoroutineScope,
    private val snackbarHostState: SnackbarHostState,
    private val context: Context,
) : (MessageHandler) -> Unit {
    override fun invoke(it: MessageHandler) {
        // showSnackbar suspends until the snackbar is dismissed, so it runs in a new coroutine; if
        // the scope is cancelled, no snackbar appears.
        scope.launch { ShowHeaderMessageSnackbar(snackbarHostState, it, context)() }
    }
}
