/*
 * Holds two reusable composable lambdas: one draws the filled Close icon, and the other shows the
 * app snackbar host bound to the SnackbarHostState it receives.
 */
package app.invitefriends.ui

import androidx.compose.material.Icon
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost

object InviteFriendsComposables {
    /**
     * The empty contentDescription gives this icon no spoken label.
     */
    internal val `lambda-1`: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.Filled.Close,
            contentDescription = ""
        )
    }

    internal val `lambda-2`: @Composable (SnackbarHostState) -> Unit = {
        AppSnackbarHost.snackbarHost(it)
    }
}
