/*
 * Maps each OperationDetailsActivityResult from the operation-details screen to navigation events
 * and to a flag telling the caller whether conversion navigation should continue.
 * rememberOperationDetailsLauncher registers the custom OperationDetailsActivityContract, which
 * builds the launch from OperationDetailsActivityArgs and parses the returned result. It then
 * hands that result to handleOperationDetailsResult. Branches differ in which callbacks they fire:
 * some only navigate, some only report the flag, and some do both, with navigation first.
 */
package app.navigation.launcher

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import app.home.navigation.HomeNavItem
import app.home.navigation.NavigationEvent2
import app.home.navigation2.toHomeMenuItem
import app.navigation.SettingsTab
import app.navigation.SettingsMenuItem
import settings.navigateToSettings
import deeplink.DeepLink
import app.payment.model.OperationTypeMapper
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import app.operationdetails.navigation.OperationDetailsActivityArgs
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityContract
import com.torrerix.android.features.operationdetails.presentation.ui.activity.contract.OperationDetailsActivityResult

/**
 * An extension so the result can be handled outside Compose too; all effects go through the two
 * callbacks. The flag callback gets true after a close or a return home and false when a second
 * conversion operation is requested. It is not called at all for logout, referrals, add/withdraw
 * retry, virtual card or verify.
 */
fun OperationDetailsActivityResult.handleOperationDetailsResult(
    onCheckIfShouldContinueConversionNavigation: (Boolean) -> Unit,
    onNavigate: (NavigationEvent2) -> Unit,
) {
    when (val result = this) {
        // A plain close causes no navigation and only reports that conversion navigation may
        // continue.
        OperationDetailsActivityResult.Closed -> {
            onCheckIfShouldContinueConversionNavigation(true)
        }
        is OperationDetailsActivityResult.GoToHomeOption -> {
            // The chosen home option becomes a navigation event before the continue flag is
            // reported.
            onNavigate(result.option.toHomeMenuItem())
            onCheckIfShouldContinueConversionNavigation(true)
        }
        // Logout reports no continue flag.
        OperationDetailsActivityResult.LogOutRequired -> {
            onNavigate(NavigationEvent2.LogoutToWelcome)
        }
        OperationDetailsActivityResult.GoToReferrals -> {
            onNavigate(NavigationEvent2.LaunchInviteFriends)
        }
        // Selects the HOME tab, then reports true, mirroring GoToHomeOption with a fixed item.
        OperationDetailsActivityResult.GoToHome -> {
            onNavigate(
                NavigationEvent2.SelectMenuItem(HomeNavItem.HOME),
            )
            onCheckIfShouldContinueConversionNavigation(true)
        }
        is OperationDetailsActivityResult.GoToAddWithdraw -> {
            val tryAgainData = result.tryAgainData
            // Converts the raw operation type into a screen flow type. The conversion args convert
            // it back with toOperationType, so both parts of the event describe the same
            // operation.
            val operationType = OperationTypeMapper.toScreenOperationType(
                tryAgainData.type,
            )
            // An unmappable type drops the retry silently, with no navigation and no flag call.
            if (operationType != null) {
                onNavigate(
                    NavigationEvent2.LaunchAddWithdrawFlow(
                        addWithdrawFlowType = operationType,
                        addWithdrawConversionArgs = AddWithdrawConversionArgs(
                            conversionMethod = ConversionMethod.PaymentMethodCategory(
                                tryAgainData.paymentMethodCategoryId,
                            ),
                            type = OperationTypeMapper.toOperationType(operationType),
                            isThirdParty = tryAgainData.isThirdParty,
                            amount = tryAgainData.amount,
                        ),
                    ),
                )
            }
        }
        is OperationDetailsActivityResult.GoToConversionSecondOperation -> {
            // The only branch that passes false to the flag callback.
            onCheckIfShouldContinueConversionNavigation(false)
        }
        is OperationDetailsActivityResult.GoToVirtualCard -> {
            // Opens the prepaid flow deep-linked straight to the virtual card screen.
            onNavigate(
                NavigationEvent2.LaunchPrepaidFlow(
                    cardsDeepLink = DeepLink.VIRTUAL_PREPAID_CARD,
                ),
            )
        }
        // Navigation runs inside the NavController lambda and opens the Settings VERIFICATION tab.
        OperationDetailsActivityResult.GoToVerify -> {
            onNavigate(
                NavigationEvent2.ExecuteNavigation { navController ->
                    navController.navigateToSettings(
                        SettingsMenuItem.TabMenuItem(SettingsTab.VERIFICATION),
                    )
                },
            )
        }
    }
}

/**
 * Launches the OperationDetails activity from Compose with a custom contract.
 *
 * Lanza el activity de OperationDetails desde Compose con un contrato personalizado.
 */
@Composable
fun rememberOperationDetailsLauncher(
    onCheckIfShouldContinueConversionNavigation: (Boolean) -> Unit,
    onNavigate: (NavigationEvent2) -> Unit,
): ManagedActivityResultLauncher<OperationDetailsActivityArgs, OperationDetailsActivityResult> {
    // Both callbacks are read through State delegates at result time, so the values passed to
    // handleOperationDetailsResult are those of the latest recomposition.
    val onCheckCallback by rememberUpdatedState(onCheckIfShouldContinueConversionNavigation)
    val onNavigateCallback by rememberUpdatedState(onNavigate)

    // With the custom contract, launch takes OperationDetailsActivityArgs instead of an Intent,
    // and results arrive already parsed.
    return rememberLauncherForActivityResult(
        contract = OperationDetailsActivityContract(),
        onResult = { result: OperationDetailsActivityResult ->
            result.handleOperationDetailsResult(onCheckCallback, onNavigateCallback)
        },
    )
}
