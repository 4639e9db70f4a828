/*
 * Exposes the ZalroVio activity's own createIntent in this package and registers a Compose
 * launcher that handles two result codes from that activity. Code 7002 opens the Settings
 * VERIFICATION tab through an ExecuteNavigation action, and 43001 logs out to the welcome screen.
 * Every other code, including RESULT_OK and RESULT_CANCELED, is ignored. Sharing the name
 * createIntent with the CompleteProfile builder works because the parameter lists differ, so
 * Kotlin resolves them as overloads.
 */
package app.navigation.launcher

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.dashboard.DashboardDestination
import com.torrerix.android.features.zalrovio.presentation.ui.activity.ZalroVioActivity
import app.home.navigation.NavigationEvent2
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings as navigateToSettingsMenuItem

/** The activity's own createIntent: the flow type under the key it reads back. */
fun createIntent(context: Context, zalroVioFlowType: DashboardDestination): Intent =
    ZalroVioActivity.createIntent(context, zalroVioFlowType)

/**
 * Launches the ZalroVio activity from Compose.
 *
 * Lanza el activity de ZalroVio desde Compose.
 */
@Composable
fun rememberZalroVioLauncher(
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Delegated State, so the result lambda calls whichever onNavigate the latest composition
    // supplied.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            when (result.resultCode) {
                // The settings call uses the import alias navigateToSettingsMenuItem for
                // settings.navigateToSettings.
                7002 -> {
                    onNavigateCallback(
                        NavigationEvent2.ExecuteNavigation { navController ->
                            navController.navigateToSettingsMenuItem(SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION))
                        },
                    )
                }
                // This logout code is also handled by the Earn, InviteFriends and PrepaidCard
                // launchers.
                43001 -> {
                    onNavigateCallback(NavigationEvent2.LogoutToWelcome)
                }
            }
        },
    )
}
