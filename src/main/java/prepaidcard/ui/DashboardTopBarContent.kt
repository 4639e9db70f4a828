/*
 * Draws two icon buttons in the top bar, one wired to the show-logs callback and one to the
 * go-back callback.
 */
package prepaidcard.ui

import androidx.compose.material.IconButton
import androidx.compose.runtime.Composable

class DashboardTopBarContent(private val onShowLogs: () -> Unit, private val onGoBack: () -> Unit) {
    @Composable
    fun Content() {
        IconButton(onShowLogs, content = VirtualCardDashboardComposables.cardIcon())
        IconButton(onGoBack, content = VirtualCardDashboardComposables.cardTitle())
    }
}
