/*
 * Starts a data fetch from composition once the card is reported as tokenized.
 */
package prepaidcard.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect

class DashboardBooleanContent(private val onFetchData: () -> Unit) {
    @Composable
    fun Content(isTokenized: Boolean) {
        // The effect reruns only when the flag changes, and a false value skips the fetch.
        LaunchedEffect(isTokenized) {
            if (isTokenized)
                onFetchData()
        }
    }
}
