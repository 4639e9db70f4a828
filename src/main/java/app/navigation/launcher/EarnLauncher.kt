/*
 * Registers a Compose launcher for an activity started with a plain Intent and turns two custom
 * result codes into navigation events. Code 2001 opens the payments flow with openTorrerixMe set,
 * and 43001 logs out to the welcome screen. Any other code, including RESULT_OK and
 * RESULT_CANCELED, is dropped.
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
 * Launches the Earn activity from Compose.
 *
 * Lanza el activity de Earn desde Compose.
 */
@Composable
fun rememberEarnLauncher(
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // State delegate, so the result lambda always calls the current onNavigate, not a stale
    // capture.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            when (result.resultCode) {
                // Custom code that switches into the payments flow with openTorrerixMe = true.
                2001 -> {
                    onNavigateCallback(
                        NavigationEvent2.LaunchPaymentsFlow(
                            openTorrerixMe = true,
                        ),
                    )
                }
                43001 -> {
                    onNavigateCallback(NavigationEvent2.LogoutToWelcome)
                }
            }
        },
    )
}
