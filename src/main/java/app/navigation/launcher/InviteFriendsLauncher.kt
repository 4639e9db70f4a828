/*
 * Registers a Compose launcher whose only reaction to the started activity's result is logging
 * out. Code 43001 emits LogoutToWelcome, and every other code, including a normal finish or
 * cancel, leaves the screen as it is.
 */
package app.navigation.launcher

import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.home.navigation.NavigationEvent2

/**
 * Launches the InviteFriends activity from Compose.
 *
 * Lanza el activity de InviteFriends desde Compose.
 */
@Composable
fun rememberInviteFriendsLauncher(
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Delegated State, so the callback invoked on result is the latest onNavigate passed in by
    // recomposition.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            when (result.resultCode) {
                // This is the same logout code that the Earn, PrepaidCard and ZalroVio launchers
                // handle.
                43001 -> {
                    onNavigateCallback(NavigationEvent2.LogoutToWelcome)
                }
            }
        },
    )
}
