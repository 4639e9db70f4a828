/*
 * Builds a remembered Compose launcher for the QR payments activity and turns its result code into
 * at most one NavigationEvent for onNavigate. The 3003 branch repeats the OPERATION_ID and
 * pending-screen extraction that dispatchOperationResult performs in AddWithdrawLauncher.kt. Codes
 * not listed, such as RESULT_OK or RESULT_CANCELED, produce no navigation.
 */
package app.navigation.launcher

import android.content.Intent
import android.os.Build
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
 * Remembers the activity launcher for the QR payments flow and maps its
 * result codes to navigation events:
 *
 * - 3002: opens the Verification settings tab.
 * - 3003: opens the operation details for the returned OPERATION_ID, together
 *   with the pending creation screen carried in the result extras.
 * - 43001: logs out via [NavigationEvent.LogoutToWelcome].
 */
@Composable
internal fun rememberJalvoNiaLauncher(
    onNavigate: (NavigationEvent) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Delegated through rememberUpdatedState, so a result delivered after a recomposition reaches
    // the newest onNavigate.
    val primaryOnNavigate by rememberUpdatedState(onNavigate)

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            when (result.resultCode) {

                // 3002 — navigate to the Verification settings tab.
                3002 ->
                    primaryOnNavigate(
                        NavigationEvent.ExecuteNavigation { navController ->
                            navController.navigateToSettings(
                                menuItem = SettingsMenuItem.TabMenuItem(tab = SettingsTab.VERIFICATION)
                            )
                        }
                    )

                // 3003 — operation created; open its details.
                3003 -> {
                    val data = result.data
                    // A null Intent skips navigation entirely; there is no fallback event for this
                    // case.
                    if (data != null) {
                        // A missing id still navigates, with operationId set to the empty string.
                        val operationId = data.getStringExtra("OPERATION_ID") ?: ""
                        val pendingCreationScreen =
                            data.extras?.let { extras ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // API 33 and later use the typed overload. Earlier releases
                                    // use the untyped call with a safe cast, so a value that is
                                    // not a PaymentMethodType yields null and the details flow
                                    // opens with no pending creation screen.
                                    extras.getSerializable(
                                        "OPERATION_PENDING_CREATION_SCREEN",
                                        PaymentMethodType::class.java
                                    )
                                } else {
                                    extras.getSerializable("OPERATION_PENDING_CREATION_SCREEN") as? PaymentMethodType
                                }
                            }

                        primaryOnNavigate(
                            NavigationEvent.LaunchOperationDetailsFlow(
                                operationId = operationId,
                                pendingCreationScreen = pendingCreationScreen
                            )
                        )
                    }
                }

                43001 ->
                    primaryOnNavigate(NavigationEvent.LogoutToWelcome)
            }
        }
    )
}
