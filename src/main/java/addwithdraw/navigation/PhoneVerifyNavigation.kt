/*
 * Wires a two-step phone verification flow in which both screens share onBackPressed. The type
 * screen hands a method, country code and phone to navigateToPhoneVerifyCode, which pushes the
 * code screen with these as path segments. On success, the code screen pops back to the
 * create-operation screen and flags it to reload the user.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.setSavedStateValue
import app.phoneverification.PhoneVerificationMethod
import phoneverify.PhoneVerifySendCodeScreen
import phoneverify.PhoneVerifyWithCodeScreen

fun NavController.navigateToPhoneVerifyCode(
    codeType: PhoneVerificationMethod,
    countryCode: String,
    phone: String,
    navOptions: NavOptions? = null
) {
    // The route is built by PhoneVerifyCodeArgs so its segment order matches the code destination
    // registered below.
    val args = PhoneVerifyCodeArgs(codeType, countryCode, phone)
    this.navigate(args.buildRoute(), navOptions)
}

fun NavController.navigateToPhoneVerifyType(
    navOptions: NavOptions? = null
) {
    this.navigate("addWithdraw/phoneVerify/type", navOptions)
}

fun NavGraphBuilder.addPhoneVerifyDestinations(
    navController: NavController,
    onBackPressed: () -> Unit
) {
    composable(
        route = "addWithdraw/phoneVerify/type",
    ) {
        PhoneVerifySendCodeScreen(
            onBack = onBackPressed,
            onNavigateToVerifyPhoneWithCode = { codeType, countryCode, phone ->
                navController.navigateToPhoneVerifyCode(codeType, countryCode, phone)
            }
        )
    }

    // Only codeType is declared here; countryCode and phone stay undeclared path segments, and
    // PhoneVerifyCodeArgs reads all three as strings.
    composable(
        route = "addWithdraw/phoneVerify/code/{codeType}/{countryCode}/{phone}",
        arguments = listOf(
            navArgument("codeType") { type = NavType.StringType }
        )
    ) {
        // Pops first, keeping the create-operation entry (inclusive is false), so that entry is on
        // top when its saved state receives UPDATE_USER_ARG. getBackStackEntry throws if no entry
        // with that exact route is on the stack.
        PhoneVerifyWithCodeScreen(
            onBack = onBackPressed,
            onNavigateToCreateOperations = {
                // Pop back to the create operation screen and trigger refresh of user from repository
                navController.popBackStack(
                    "addWithdraw/conversion/paymentMethodInstances/createOperationScreen/{paymentMethodId}/{operationType}/{localAmount}/{walletAmount}/{isThirdParty}/{paymentMethodInstancePuri}/{paymentMethodName}/{walletCurrencyId}/{localCurrencyId}/{quoteHash}?currencyIcon={currencyIcon}&alvoTraId={alvoTraId}",
                    false
                )

                // Set the parameter state on the create operation screen
                navController.getBackStackEntry("addWithdraw/conversion/paymentMethodInstances/createOperationScreen/{paymentMethodId}/{operationType}/{localAmount}/{walletAmount}/{isThirdParty}/{paymentMethodInstancePuri}/{paymentMethodName}/{walletCurrencyId}/{localCurrencyId}/{quoteHash}?currencyIcon={currencyIcon}&alvoTraId={alvoTraId}")
                    .setSavedStateValue("UPDATE_USER_ARG", true)
            }
        )
    }
}
