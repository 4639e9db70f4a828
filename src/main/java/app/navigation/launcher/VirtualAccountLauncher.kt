/*
 * Builds a remembered launcher whose typed VirtualAccountContract delivers a SessionEvent instead
 * of a raw result code. It turns that event into navigation through the latest onNavigate, held by
 * rememberUpdatedState, so a recomposition with a new lambda needs no new registration.
 */
package app.navigation.launcher

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.home.navigation.NavigationEvent2 as NavigationEvent
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings
import app.session.NoOpHolder
import app.session.SessionEvent
import app.session.VirtualAccountContract

/**
 * Remembers the activity launcher for the Virtual Account flow.
 *
 * Closing the flow does nothing, [SessionEvent.GoToVerificationEvent] opens
 * the Verification settings tab and [SessionEvent.LogOutRequiredEvent] maps
 * to [NavigationEvent.LogoutToWelcome].
 */
@Composable
internal fun rememberVirtualAccountLauncher(
    onNavigate: (NavigationEvent) -> Unit
): ManagedActivityResultLauncher<NoOpHolder, SessionEvent> {
    val primaryOnNavigate by rememberUpdatedState(onNavigate)

    // The launcher is started with a NoOpHolder input. The when uses is-checks, so a ClosedEvent
    // produces no navigation, and only the two other listed event types reach onNavigate.
    return rememberLauncherForActivityResult(
        contract = VirtualAccountContract(),
        onResult = { result ->
            when (result) {
                is SessionEvent.ClosedEvent -> Unit
                is SessionEvent.GoToVerificationEvent ->
                    primaryOnNavigate(
                        NavigationEvent.ExecuteNavigation { navController ->
                            navController.navigateToSettings(
                                menuItem = SettingsMenuItem.TabMenuItem(tab = SettingsTab.VERIFICATION)
                            )
                        }
                    )
                is SessionEvent.LogOutRequiredEvent ->
                    primaryOnNavigate(NavigationEvent.LogoutToWelcome)
            }
        }
    )
}
