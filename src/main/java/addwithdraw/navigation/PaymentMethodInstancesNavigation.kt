/*
 * Routes to the payment method instances screen in two halves. The caller-side function packs its
 * inputs into PaymentMethodInstancesArgs and hands a route template plus a bundle to
 * navigateToRoute. The graph-side function registers the destination under the same template, with
 * typed arguments and defaults. The template string is written out in both places, so the two
 * copies must stay identical for navigation to resolve. The screen itself receives only the
 * controller and callbacks.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.domain.enums.TransactionType
import app.flowstate.navigateToRoute
import com.torrerix.android.features.addwithdraw.presentation.ui.screen.instances.PaymentMethodInstancesScreen
import java.net.URLEncoder
import java.nio.charset.StandardCharsets

/**
 * Extension function to navigate to the payment method instances screen
 */
fun NavController.navigateToPaymentMethodInstance(
    paymentMethodId: String,
    operationType: TransactionType,
    localAmount: String,
    walletAmount: String,
    isThirdParty: Boolean = false,
    currencyIcon: String,
    walletCurrencyId: String,
    localCurrencyId: String,
    quoteHash: String,
    payLocal: Boolean = false,
    supportsBridgeDirectWithdraw: Boolean = false,
    navOptions: NavOptions? = null
) {
    // Percent-encodes the icon as UTF-8 so reserved characters cannot break the route; for example
    // "a/b c.png" becomes "a%2Fb+c.png". It is the only argument encoded here.
    val encodedCurrencyIcon = URLEncoder.encode(
       currencyIcon,
        StandardCharsets.UTF_8.toString()
    )
    // Kept as an unfilled template with its placeholders; the actual values travel in the bundle,
    // not in this string.
    val route = "addWithdraw/conversion/paymentMethodInstances/{paymentMethodId}/{operationType}/{localAmount}/{walletAmount}/{isThirdParty}/{walletCurrencyId}/{localCurrencyId}?currencyIcon={currencyIcon}?quoteHash={quoteHash}?payLocal={payLocal}?supportsBridgeDirectWithdraw={supportsBridgeDirectWithdraw}"
    // The payLocal parameter is stored under isPayLocal, and the icon is passed in its encoded
    // form.
    val args = PaymentMethodInstancesArgs(
        paymentMethodId = paymentMethodId,
        operationType = operationType,
        localAmount = localAmount,
        walletAmount = walletAmount,
        isThirdParty = isThirdParty,
        currencyIcon = encodedCurrencyIcon,
        walletCurrencyId = walletCurrencyId,
        localCurrencyId = localCurrencyId,
        quoteHash = quoteHash,
        isPayLocal = payLocal,
        supportsBridgeDirectWithdraw = supportsBridgeDirectWithdraw
    )

    this.navigateToRoute(route, args.toBundle(), navOptions)
}

/**
 * Payment method instances destination
 */
fun NavGraphBuilder.addPaymentMethodInstancesDestination(
    navController: NavController,
    onBackToHome: () -> Unit,
    onNavigateToSend: (String) -> Unit
) {
    // Must match the template in navigateToPaymentMethodInstance character for character.
    // paymentMethodId, localAmount and walletAmount have no default; every other argument falls
    // back to the value set below.
    composable(
        route = "addWithdraw/conversion/paymentMethodInstances/{paymentMethodId}/{operationType}/{localAmount}/{walletAmount}/{isThirdParty}/{walletCurrencyId}/{localCurrencyId}?currencyIcon={currencyIcon}?quoteHash={quoteHash}?payLocal={payLocal}?supportsBridgeDirectWithdraw={supportsBridgeDirectWithdraw}",
        arguments = listOf(
            navArgument("paymentMethodId") {
                type = NavType.StringType
            },
            navArgument("operationType") {
                // Parsed by enum name against TransactionType; an absent value yields SELL.
                type = NavType.EnumType(TransactionType::class.java)
                defaultValue = TransactionType.SELL
            },
            navArgument("localAmount") {
                type = NavType.StringType
            },
            navArgument("walletAmount") {
                type = NavType.StringType
            },
            navArgument("isThirdParty") {
                // Defaults to false, matching the default of isThirdParty in
                // navigateToPaymentMethodInstance.
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("walletCurrencyId") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("localCurrencyId") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("currencyIcon") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("quoteHash") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("payLocal") {
                // A default of false mirrors the payLocal default in
                // navigateToPaymentMethodInstance.
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("supportsBridgeDirectWithdraw") {
                type = NavType.BoolType
                defaultValue = false
            },
        )
    ) { backStackEntry ->

            PaymentMethodInstancesScreen(
                navController = navController,
                onBackToHome = onBackToHome,
                onNavigateToSend = onNavigateToSend
            )

    }
}
