/*
 * Registers a Compose launcher for the payments activity and maps six custom result codes, 1001 to
 * 1006, to follow-up navigation; every other code is ignored. SendRequestType is an import alias
 * for OperationDeepLink, and navigateToSettingsMenuItem is an alias for
 * settings.navigateToSettings. Codes that open Settings wrap the call in an ExecuteNavigation
 * lambda that receives the NavController.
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
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings as navigateToSettingsMenuItem
import app.payment.model.AddWithdrawFlowType
import app.operation3.OperationDeepLink as SendRequestType

/**
 * Launches the Payments activity from Compose.
 *
 * Lanza el activity de Payments desde Compose.
 */
@Composable
fun rememberPaymentsLauncher(
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // Delegated State, so each result uses the latest onNavigate.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            when (result.resultCode) {
                // Codes 1001 and 1002 both start the send/request flow and differ only in SEND
                // versus REQUEST.
                1001 -> {
                    onNavigateCallback(
                        NavigationEvent2.LaunchSendRequestFlow(
                            sendRequestType = SendRequestType.SEND,
                        ),
                    )
                }
                1002 -> {
                    onNavigateCallback(
                        NavigationEvent2.LaunchSendRequestFlow(
                            sendRequestType = SendRequestType.REQUEST,
                        ),
                    )
                }
                // Starts add/withdraw in PAY_LOCAL mode with no conversion args.
                1003 -> {
                    onNavigateCallback(
                        NavigationEvent2.LaunchAddWithdrawFlow(
                            addWithdrawFlowType = AddWithdrawFlowType.PAY_LOCAL,
                        ),
                    )
                }
                // Codes 1004 and 1005 open Settings at the VERIFICATION and PROFILE tabs
                // respectively.
                1004 -> {
                    onNavigateCallback(
                        NavigationEvent2.ExecuteNavigation { navController ->
                            navController.navigateToSettingsMenuItem(
                                SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION),
                            )
                        },
                    )
                }
                1005 -> {
                    onNavigateCallback(
                        NavigationEvent2.ExecuteNavigation { navController ->
                            navController.navigateToSettingsMenuItem(
                                SettingsMenuItem.TabMenuItem(SettingsTab.PROFILE),
                            )
                        },
                    )
                }
                // Starts the pay-merchant flow with LaunchPayMerchant's default arguments.
                1006 -> {
                    onNavigateCallback(
                        NavigationEvent2.LaunchPayMerchant(),
                    )
                }
            }
        },
    )
}
