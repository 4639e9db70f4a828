/*
 * Registers the operation details destination, whose operation id and pending creation screen come
 * from argument defaults fixed when the graph is built, and adds helpers to reach it. Navigation
 * always uses the bare route, so the screen sees whatever defaults operationDetailsScreen
 * captured. updateOperationDetailsBackStackEntry either pops back to an existing entry or replaces
 * the current destination with a fresh one, passing the entry to a callback.
 */
package operationdetails.navigation

import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.checkout.PaymentMethodType
import app.operationdetails.screenWithViewModel
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData

// The operation id is not a path placeholder; it is supplied through the argument's default value.
internal const val OPERATION_DETAILS_ROUTE = "operationDetails/operationId?pendingCreationScreen={pendingCreationScreen}"

/**
 * No arguments are filled in, so both values fall back to the defaults declared in
 * operationDetailsScreen.
 */
fun NavController.navigateToOperationDetails() {
    navigate(OPERATION_DETAILS_ROUTE)
}

fun NavGraphBuilder.operationDetailsScreen(
    navController: NavController,
    fragmentManager: FragmentManager,
    defaultOperationId: String?,
    defaultCreationScreen: PaymentMethodType,
    onBack: () -> Unit,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (optionId: String) -> Unit,
    onGoToConversionSecondOperation: (operationId: String) -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    onGoToReferrals: () -> Unit,
) {
    composable(
        route = OPERATION_DETAILS_ROUTE,
        arguments = listOf(
            navArgument("operationId") {
                type = NavType.StringType
                // A null default reaches OperationDetailsArgs as a missing operationId, where
                // checkNotNull then throws.
                defaultValue = defaultOperationId
            },
            navArgument("pendingCreationScreen") {
                type = NavType.EnumType(PaymentMethodType::class.java)
                defaultValue = defaultCreationScreen
            },
        )
    ) {
        screenWithViewModel(
            navController = navController,
            parentFragmentManager = fragmentManager,
            onBack = onBack,
            onGoToHome = onGoToHome,
            onGoToHomeOption = onGoToHomeOption,
            onGoToReferrals = onGoToReferrals,
            onGoToConversionSecondOperation = onGoToConversionSecondOperation,
            onTryAgain = onTryAgain,
        )
    }
}

// Reuses the operation details entry on the back stack if there is one; otherwise replaces the current destination with it.
fun NavController.updateOperationDetailsBackStackEntry(
    updateDestination: Boolean = false,
    onUpdateBackStackEntry: (NavBackStackEntry) -> Unit = {},
) {
    // getBackStackEntry throws when no entry matches the route; runCatching turns that into null
    // so the fallback branch runs.
    val backStackEntry = runCatching {
        getBackStackEntry(OPERATION_DETAILS_ROUTE)
    }.getOrNull()

    if (backStackEntry != null) {
        onUpdateBackStackEntry(backStackEntry)
        // The callback runs before the pop, while the entry is still on the stack. With
        // updateDestination false the entry stays on top; with true it is removed as well.
        popBackStack(OPERATION_DETAILS_ROUTE, updateDestination)
    } else {
        // Popping first makes the new entry take the current destination's place instead of
        // stacking above it; updateDestination is not used on this path.
        popBackStack()

        navigateToOperationDetails()
        // After navigate, the current entry is the newly pushed operation details entry, so the
        // callback updates that one.
        currentBackStackEntry?.let { onUpdateBackStackEntry(it) }
    }
}
