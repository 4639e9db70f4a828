/*
 * Registers a Compose launcher for the prepaid card activity and turns its result codes into
 * navigation events. It handles RESULT_OK, 2000, 2001, 2002 and 43001, and other codes do nothing.
 * Code 2001 is the only one that reads the returned Intent. It pulls an operation id and an
 * optional pending payment method type from the extras to open operation details.
 */
package app.navigation.launcher

import android.app.Activity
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
import app.home.navigation.HomeNavItem
import app.home.navigation.NavigationEvent2
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings as navigateToSettingsMenuItem
import app.payment.model.AddWithdrawFlowType

/**
 * Launches the PrepaidCard activity from Compose.
 *
 * Lanza el activity de PrepaidCard desde Compose.
 */
@Composable
fun rememberPrepaidCardLauncher(
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    // State delegate, which keeps the callback current across recompositions.
    val onNavigateCallback by rememberUpdatedState(onNavigate)
    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result: ActivityResult ->
            when (result.resultCode) {
                Activity.RESULT_OK -> {
                    onNavigateCallback(NavigationEvent2.SelectMenuItem(HomeNavItem.HOME))
                }
                // Emits two events in order: it selects the HOME tab first, then starts a
                // REGULAR_ADD add flow on top of it.
                2000 -> {
                    onNavigateCallback(NavigationEvent2.SelectMenuItem(HomeNavItem.HOME))
                    onNavigateCallback(
                        NavigationEvent2.LaunchAddWithdrawFlow(
                            addWithdrawFlowType = AddWithdrawFlowType.REGULAR_ADD,
                        ),
                    )
                }
                2001 -> {
                    // Without a result Intent, the 2001 result is ignored entirely.
                    val intent = result.data
                    if (intent != null) {
                        // A missing OPERATION_ID extra becomes an empty string rather than null,
                        // so the event is still sent.
                        val operationId = intent.getStringExtra("OPERATION_ID").orEmpty()
                        // Null when there are no extras, when the key is absent, or when the
                        // stored value is not a PaymentMethodType.
                        val pendingMethodType = intent.extras?.let { extras ->
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                // API 33 and later offer the typed getSerializable overload, which
                                // checks the class itself.
                                extras.getSerializable(
                                    "OPERATION_PENDING_CREATION_SCREEN",
                                    PaymentMethodType::class.java,
                                )
                            } else {
                                // Older APIs use the untyped call, and the safe cast yields null
                                // on a type mismatch instead of throwing.
                                @Suppress("DEPRECATION")
                                extras.getSerializable(
                                    "OPERATION_PENDING_CREATION_SCREEN",
                                ) as? PaymentMethodType
                            }
                        }
                        onNavigateCallback(
                            NavigationEvent2.LaunchOperationDetailsFlow(
                                operationId = operationId,
                                pendingCreationScreen = pendingMethodType,
                            ),
                        )
                    }
                }
                // Opens the Settings VERIFICATION tab through a NavController action.
                2002 -> {
                    onNavigateCallback(
                        NavigationEvent2.ExecuteNavigation { navController ->
                            navController.navigateToSettingsMenuItem(
                                SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION),
                            )
                        },
                    )
                }
                // Shared logout code that returns to the welcome screen.
                43001 -> {
                    onNavigateCallback(NavigationEvent2.LogoutToWelcome)
                }
            }
        },
    )
}
