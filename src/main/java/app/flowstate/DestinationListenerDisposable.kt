/*
 * Effect result that removes the destination listener from its NavController on dispose, undoing
 * the add in observeDestinationChange.
 */
package app.flowstate

import androidx.compose.runtime.DisposableEffectResult
import androidx.navigation.NavController

class DestinationListenerDisposable(
    private val navController: NavController,
    private val onDestinationChangedListener: NavController.OnDestinationChangedListener
) : DisposableEffectResult {
    override fun dispose() {
        navController.removeOnDestinationChangedListener(onDestinationChangedListener)
    }
}
