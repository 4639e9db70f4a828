/*
 * Registers the create-operation destination in a navigation graph and gives callers a typed way
 * to open it. The registration declares one route pattern with ten path arguments and two optional
 * query arguments, then shows CreateOperationScreen with the caller's callbacks. The navigate
 * helper packs its parameters into CreateOperationArgs, turns them into a route and hands that to
 * navigateToRoute together with the same pattern. Because the pattern string appears twice,
 * adding, removing or reordering an argument means editing both copies and the navArgument list
 * together.
 */
package addwithdraw.navigation

import addwithdraw.ui.CreateOperationScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import app.domain.enums.TransactionType
import app.flowstate.navigateToRoute
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable

/**
 * The five lambdas are passed through unchanged, so the host graph decides what happens after
 * creation, verification, going home, going back or opening the virtual card fee view.
 */
fun NavGraphBuilder.createOperationScreen(
    navController: NavController,
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    onBackToHome: () -> Unit,
    onNavigateBack: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
) {
    // Path segments must always be present, even those that declare defaults; only currencyIcon
    // and alvoTraId sit in the query, so the first defaults to empty and the second to null when
    // omitted.
    composable(
        route = "addWithdraw/conversion/paymentMethodInstances/createOperationScreen/{paymentMethodId}/{operationType}/{localAmount}/{walletAmount}/{isThirdParty}/{paymentMethodInstancePuri}/{paymentMethodName}/{walletCurrencyId}/{localCurrencyId}/{quoteHash}?currencyIcon={currencyIcon}&alvoTraId={alvoTraId}",
        arguments = listOf(
            navArgument("paymentMethodId") { type = NavType.StringType },
            navArgument("operationType") {
                // The enum argument is matched against TransactionType constant names, and SELL is
                // the declared default.
                type = NavType.EnumType(TransactionType::class.java)
                defaultValue = TransactionType.SELL
            },
            navArgument("localAmount") { type = NavType.StringType },
            navArgument("walletAmount") { type = NavType.StringType },
            navArgument("isThirdParty") {
                type = NavType.BoolType
                defaultValue = false
            },
            navArgument("paymentMethodInstancePuri") {
                type = NavType.StringType
                defaultValue = ""
            },
            navArgument("paymentMethodName") {
                type = NavType.StringType
                defaultValue = ""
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
            navArgument("alvoTraId") { type = NavType.StringType; nullable = true },
        ),
    ) {
        // The back stack entry is not read here; only the nav controller and callbacks reach the
        // screen.
        CreateOperationScreen(
            navController = navController,
            onOperationCreated = onOperationCreated,
            onVerificationRequired = onVerificationRequired,
            onBackToHome = onBackToHome,
            onNavigateBack = onNavigateBack,
            onShowVirtualCardFees = onShowVirtualCardFees,
        )
    }
}

/**
 * Since isThirdParty has a default but comes before required parameters, callers that want that
 * default must pass the later arguments by name.
 */
fun NavController.navigateToCreateOperation(
    paymentMethodId: String,
    operationType: TransactionType,
    localAmount: String,
    walletAmount: String,
    isThirdParty: Boolean = false,
    currencyIcon: String,
    paymentMethodInstancePuri: String,
    paymentMethodName: String,
    walletCurrencyId: String,
    localCurrencyId: String,
    quoteHash: String,
    alvoTraId: String? = null,
    navOptions: NavOptions? = null,
) {
    val route = CreateOperationArgs(
        paymentMethodId = paymentMethodId,
        operationType = operationType,
        localAmount = localAmount,
        walletAmount = walletAmount,
        isThirdParty = isThirdParty,
        paymentMethodInstancePuri = paymentMethodInstancePuri,
        paymentMethodName = paymentMethodName,
        walletCurrencyId = walletCurrencyId,
        localCurrencyId = localCurrencyId,
        currencyIcon = currencyIcon,
        quoteHash = quoteHash,
        alvoTraId = alvoTraId,
    ).toRoute()

    // The first argument is the pattern that createOperationScreen registers, and the second is
    // the route filled in with the values given above.
    this.navigateToRoute(
        "addWithdraw/conversion/paymentMethodInstances/createOperationScreen/{paymentMethodId}/{operationType}/{localAmount}/{walletAmount}/{isThirdParty}/{paymentMethodInstancePuri}/{paymentMethodName}/{walletCurrencyId}/{localCurrencyId}/{quoteHash}?currencyIcon={currencyIcon}&alvoTraId={alvoTraId}",
        route,
        navOptions,
    )
}
