/*
 * Renders the fees detail screen with a back action that does nothing.
 */
package app.virtualcard.ui

import androidx.compose.runtime.Composable

internal object SingletonLambda3 {

    @Composable
    fun render() {
        VirtualCardFeesDetailScreen(onBackClick = {})
    }
}
