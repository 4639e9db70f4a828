/*
 * Wires the add/withdraw conversion screen into a Compose navigation graph and provides helpers to
 * reach it and to open external URLs. addWithdrawConversionScreen declares the route and its typed
 * arguments, then renders AddWithdrawConversionScreen. It passes most callbacks straight through,
 * but turns each Valridor direct-add destination into a connection navigation, a created-operation
 * callback or a verification request. navigateToAddWithdrawConversion is the matching entry point:
 * it builds a route string through AddWithdrawConversionArgs, so the argument names and order
 * there must stay in step with the route declared here.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.addwithdraw.conversion.AddWithdrawConversionScreen
import app.domain.enums.TransactionType
import app.payment3.RequestOperationResponse
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel
import java.math.BigDecimal

/**
 * Registers the destination on the graph being built; the host supplies what happens when the user
 * leaves the screen, and only the Valridor destinations are translated here.
 */
fun NavGraphBuilder.addWithdrawConversionScreen(
    navController: NavController,
    onNavigateBack: () -> Unit,
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    onShowVirtualCardFees: () -> Unit
) {
    // conversionMethod, type and isThirdParty sit in the path, while amount and payLocal follow as
    // query values that may be left out.
    composable(
        route = "addWithdraw/conversion/{conversionMethod}/{type}/{isThirdParty}?amount={amount}?payLocal={payLocal}",

        arguments = listOf(
            navArgument("conversionMethod") { type = NavType.StringType },
            navArgument("type") {
                // The type segment is parsed by name into a ConversionMode constant, and ADD is
                // used when no value is given.
                type = NavType.EnumType(ConversionMode::class.java)
                defaultValue = ConversionMode.ADD
            },
            navArgument("isThirdParty") { type = NavType.BoolType },
            navArgument("amount") {
                // amount travels as nullable text, which matches the null default of
                // navigateToAddWithdrawConversion.
                type = NavType.StringType
                nullable = true
            },
            navArgument("payLocal") {
                // The default of false is the same one the navigate helper uses.
                type = NavType.BoolType
                defaultValue = false
            }
        )
    ) {
        AddWithdrawConversionScreen(
            navController = navController,
            onNavigateBack = onNavigateBack,
            onValridorDirectAddNavigation = { destination ->
                when (destination) {
                    is TabValridorDirectAddViewModel.NavDestination.ConnectAccount -> {
                        // The Valridor account connection link opens on the in-app connection page,
                        // which hands the connection code back to this screen.
                        navController.navigateToValridorConnect(destination.connectionLink)
                    }

                    is TabValridorDirectAddViewModel.NavDestination.TransactionSuccess -> {
                        // A Valridor direct add success is wrapped as a created operation of type
                        // VALRIDOR_DIRECT_ADD so the caller handles it like any other new
                        // operation.
                        onOperationCreated(
                            CreateOperationViewModel.CreateOperationResult(
                                RequestOperationResponse(
                                    operationId = destination.operationId,
                                    hash = destination.hash
                                ),
                                TransactionType.VALRIDOR_DIRECT_ADD
                            )
                        )
                    }

                    // VerifyIdentity carries no data, so it is matched by value rather than by
                    // type.
                    TabValridorDirectAddViewModel.NavDestination.VerifyIdentity -> {
                        onVerificationRequired()
                    }
                }
            },
            onDrareraUrlNavigation = onDrareraUrlNavigation,
            onNavigateToVirtualAccount = onNavigateToVirtualAccount,
            onShowVirtualCardFees = onShowVirtualCardFees
        )
    }
}

/**
 * The parameters are packed into AddWithdrawConversionArgs and turned into a route by toRoute; a
 * null navOptions leaves navigate with its default behaviour.
 */
fun NavController.navigateToAddWithdrawConversion(
    conversionMethod: ConversionMethod,
    type: ConversionMode,
    thirdParty: Boolean,
    amount: BigDecimal? = null,
    navOptions: NavOptions? = null,
    payLocal: Boolean = false
) = navigate(
    AddWithdrawConversionArgs(
        conversionMethod,
        type,
        thirdParty,
        amount,
        payLocal
    ).toRoute(),
    navOptions
)

/** Opens [url] outside the app (the browser), from the navigation's context. */
fun NavController.navigateToUrl(url: String) {
    // FLAG_ACTIVITY_NEW_TASK lets the start succeed even when the NavController's context is not
    // an Activity; if no installed app can view the URI, startActivity throws
    // ActivityNotFoundException to the caller.
    context.startActivity(
        android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse(url))
            .addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK),
    )
}
