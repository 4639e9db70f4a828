/*
 * Shows only a loading state: a full-width box with an indeterminate circular progress indicator,
 * centered and padded by 24dp. It takes no parameters and shows no transaction data.
 */
package app.home

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun HomeRecentTransactionsContent() {
    Box(
        Modifier.fillMaxWidth(),
    ) {
        CircularProgressIndicator(
            Modifier
                .align(Alignment.Center)
                .padding(24.dp),
        )
    }
}
