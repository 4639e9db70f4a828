/*
 * Builds remembered Compose launchers for the Add Funds/Withdraw and Conversion activities and
 * turns each returned result code into a NavigationEvent for onNavigate. Both launchers send
 * RESULT_OK through dispatchOperationResult, which reads OPERATION_ID and an optional
 * PaymentMethodType from the returned Intent and emits LaunchOperationDetailsFlow. Before that,
 * the conversion launcher may start ConversionTrackingService with the returned id, using the
 * Context taken from composition.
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
import androidx.compose.ui.platform.LocalContext
import app.checkout.PaymentMethodType
import app.home.navigation.NavigationEvent2 as NavigationEvent
import app.navigation.SettingsMenuItem
import app.navigation.SettingsTab
import settings.navigateToSettings
import app.operation3.OperationDeepLink
import com.torrerix.android.features.conversion.presentation.ui.service.ConversionTrackingService

/**
 * Shared helper for navigating to the operation-detail flow from any
 * launcher whose result carries an OPERATION_ID (Add Funds, Withdraw,
 * Conversion). Does nothing when the result has no data.
 */
private fun dispatchOperationResult(
    onNavigate: (NavigationEvent) -> Unit,
    result: ActivityResult
) {
    // A null Intent means no navigation. A non-null Intent always navigates, even without
    // OPERATION_ID; in that case the id is the empty string.
    val data = result.data
    data?.let {
        val operationId = it.getStringExtra("OPERATION_ID") ?: ""
        val pendingCreationScreen =
            it.extras?.let { extras ->
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On API 33 and later the typed getSerializable overload is called. Older
                    // releases use the untyped call with a safe cast, so a value of another type
                    // becomes a null pending screen instead of throwing.
                    extras.getSerializable("OPERATION_PENDING_CREATION_SCREEN", PaymentMethodType::class.java)
                } else {
                    extras.getSerializable("OPERATION_PENDING_CREATION_SCREEN") as? PaymentMethodType
                }
            }
        onNavigate(
            NavigationEvent.LaunchOperationDetailsFlow(
                operationId = operationId,
                pendingCreationScreen = pendingCreationScreen
            )
        )
    }
}

/**
 * Remembers the activity launcher for Add Funds and Withdraw flows.
 *
 * RESULT_OK opens the operation details, 43001 logs out, 27070101 opens the
 * Verification settings tab, 27070102 starts a send with the returned e-mail
 * (if any) and 27070103 starts the USA account flow.
 */
@Composable
internal fun rememberAddWithdrawLauncher(
    onNavigate: (NavigationEvent) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val primaryOnNavigate by rememberUpdatedState(onNavigate)

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            when (result.resultCode) {

                // Codes not listed in this when, such as RESULT_CANCELED, fall through with no
                // navigation.
                Activity.RESULT_OK -> {
                    dispatchOperationResult(
                        onNavigate = primaryOnNavigate,
                        result = result
                    )
                }

                43001 ->
                    primaryOnNavigate(NavigationEvent.LogoutToWelcome)

                27070101 ->
                    primaryOnNavigate(
                        NavigationEvent.ExecuteNavigation { navController ->
                            navController.navigateToSettings(
                                menuItem = SettingsMenuItem.TabMenuItem(tab = SettingsTab.VERIFICATION)
                            )
                        }
                    )

                27070102 -> {
                    // An empty e-mail extra is turned into null below, so a missing or empty value
                    // both start the send flow with no preselected user.
                    val email = result.data?.getStringExtra("GO_TO_SEND_EMAIL_KEY")
                    primaryOnNavigate(
                        NavigationEvent.LaunchSendRequestFlow(
                            sendRequestType = OperationDeepLink.SEND,
                            preselectedUserEmail = email?.takeIf { e -> e.isNotEmpty() }
                        )
                    )
                }

                27070103 -> {
                    primaryOnNavigate(NavigationEvent.LaunchUSAccountFlow)
                }
            }
        }
    )
}

/**
 * Remembers the activity launcher for the Conversion flow.
 *
 * On RESULT_OK, starts conversion tracking for the returned operation unless it
 * is the second operation of a conversion, then opens the operation details.
 */
@Composable
internal fun rememberConversionLauncher(
    onNavigate: (NavigationEvent) -> Unit
): ManagedActivityResultLauncher<Intent, ActivityResult> {
    val primaryOnNavigate by rememberUpdatedState(onNavigate)
    // Read during composition because the result callback runs outside it and needs a Context to
    // start the tracking service.
    val context = LocalContext.current

    return rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartActivityForResult(),
        onResult = { result ->
            when (result.resultCode) {

                Activity.RESULT_OK -> {
                    // Defaults to false when the Intent is null or the extra is absent, so
                    // tracking is skipped only when the returned Intent sets the flag to true.
                    val isSecondConversionOperation = result.data
                        ?.getBooleanExtra("isSecondConversionOperation", false)
                        ?: false

                    val operationId = result.data?.getStringExtra("OPERATION_ID")

                    // Example: OPERATION_ID "op1" with no flag starts tracking for op1. The same
                    // result with isSecondConversionOperation=true skips tracking but still opens
                    // the details. A missing id skips tracking, yet dispatchOperationResult still
                    // navigates with an empty id.
                    if (!isSecondConversionOperation && operationId != null) {
                        ConversionTrackingService.start(context, operationId)
                    }

                    dispatchOperationResult(
                        onNavigate = primaryOnNavigate,
                        result = result
                    )
                }

                // This launcher maps 2001 to the same Verification navigation that the
                // Add/Withdraw launcher maps to 27070101.
                2001 ->
                    primaryOnNavigate(
                        NavigationEvent.ExecuteNavigation { navController ->
                            navController.navigateToSettings(
                                menuItem = SettingsMenuItem.TabMenuItem(tab = SettingsTab.VERIFICATION)
                            )
                        }
                    )

                43001 ->
                    primaryOnNavigate(NavigationEvent.LogoutToWelcome)
            }
        }
    )
}
