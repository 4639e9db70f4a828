/*
 * Turns a notification tap into a coroutine launched in the given scope. The coroutine resolves
 * the link's redirects while the shared flag is true, then passes the resolved URL to onClick.
 */
package app.notification.screen

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.torrerix.android.services.push.ClevertapNotification

internal class NotificationItemsContent(
    private val scope: CoroutineScope,
    private val onClick: (String) -> Unit,
    private val flag: MutableState<Boolean>
) {
    @Composable
    fun Content(items: List<ClevertapNotification>) {

        // Keyed on scope and onClick, so the same lambda is reused across recompositions while
        // both stay unchanged.
        val clickHandler: (String) -> Unit = remember(scope, onClick) {
            {
                openUrl(scope, onClick, flag, it)
            }
        }
        NotificationsList(list = items, onNotificationClicked = clickHandler)
    }

    private fun openUrl(scope: CoroutineScope, onClick: (String) -> Unit, flag: MutableState<Boolean>, item: String) {
        scope.launch {
            LinkOpenCoroutine(flag, item, onClick).run()
        }
    }
}
