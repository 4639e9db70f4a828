/*
 * Builds a remembered Compose launcher for the Send/Request activity and maps each handled result
 * code to one NavigationEvent for onNavigate. The latest callback is read through
 * rememberUpdatedState. Codes outside the when, such as RESULT_OK or RESULT_CANCELED, cause no
 * navigation.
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
import app.checkout.PaymentMethodType
import app.home.navigation.NavigationEvent2 as NavigationEvent
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings

/**
 * Remembers the activity launcher for the Send/Request flow.
 *
 * Each result code maps to exactly one navigation action:
 *
 * - 43001 triggers logout navigation.
 * - 1001 opens the operation feedback screen.
 * - 1002 switches to the Limits settings tab.
 * - 1003 switches to the Verification settings tab.
 */
@Composable
internal fun rememberSendRequestLauncher(
    onNavigate: (NavigationEvent) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val primaryOnNavigate by rememberUpdatedState(onNavigate)

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            when (result.resultCode) {

                43001 ->
                    primaryOnNavigate(NavigationEvent.LogoutToWelcome)

                // Code 1001 is handled differently here than in ActivityHistoryLauncher.kt: only
                // the OPERATION_ID string is read, not a parcelable result.
                1001 -> {
                    val data = result.data
                    // Without a returned Intent nothing happens; with one, a missing OPERATION_ID
                    // becomes the empty string.
                    if (data != null) {
                        val operationId = data.getStringExtra("OPERATION_ID") ?: ""
                        // The pending creation screen is fixed to SEND_REQUEST_FEEDBACK instead of
                        // being read from the extras, which is how this branch reaches the
                        // feedback screen.
                        primaryOnNavigate(
                            NavigationEvent.LaunchOperationDetailsFlow(
                                operationId = operationId,
                                pendingCreationScreen = PaymentMethodType.SEND_REQUEST_FEEDBACK
                            )
                        )
                    }
                }

                // 1002 and 1003 build the same settings navigation and differ only in the tab:
                // LIMITS versus VERIFICATION.
                1002 ->
                    primaryOnNavigate(
                        NavigationEvent.ExecuteNavigation { navController ->
                            navController.navigateToSettings(
                                menuItem = SettingsMenuItem.TabMenuItem(tab = SettingsTab.LIMITS)
                            )
                        }
                    )

                1003 ->
                    primaryOnNavigate(
                        NavigationEvent.ExecuteNavigation { navController ->
                            navController.navigateToSettings(
                                menuItem = SettingsMenuItem.TabMenuItem(tab = SettingsTab.VERIFICATION)
                            )
                        }
                    )
            }
        }
    )
}
