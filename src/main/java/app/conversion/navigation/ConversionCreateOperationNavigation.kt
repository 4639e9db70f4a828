/*
 * Registers the create-operation destination and offers a typed way to open it.
 * addConversionCreateOperationScreen declares the argument types so the navigation library can
 * restore them into the destination's SavedStateHandle, where ConversionCreateOperationArgs reads
 * them. It then hands every callback unchanged to ConversionCreateOperationScreen.
 * navigateToConversionCreateOperation goes the other way: it turns the args into a Bundle and
 * passes that bundle, with the route template, to navigateToRoute.
 */
package app.conversion.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.conversion.ui.ConversionCreateOperationScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel.CreateOperationResult
import app.conversion3.TransferDirection
import app.flowstate.navigateToRoute
import com.torrerix.android.features.conversion.presentation.ui.navigation.ConversionInfo

/**
 * The four braced segments name arguments declared below. The tab argument is not among them.
 */
public const val CONVERSION_CREATE_OPERATION_ROUTE: String =
    "conversion/create-operation/{fromConversionInfo}/{fromSelectedInstancePuri}/{toConversionInfo}/{toSelectedInstancePuri}"

public fun NavGraphBuilder.addConversionCreateOperationScreen(
    navController: NavController,
    onNavigateBack: () -> Unit,
    onBackToHome: () -> Unit,
    onVerificationRequired: () -> Unit,
    onNavigateToPhoneVerification: () -> Unit,
    onOperationCreated: (CreateOperationResult) -> Unit,
) {
    // These argument names must match the keys that ConversionCreateOperationArgs writes in
    // toBundle and reads from SavedStateHandle.
    composable(
        route = CONVERSION_CREATE_OPERATION_ROUTE,
        arguments = listOf(
            navArgument("fromConversionInfo") { type = NavType.ParcelableType(ConversionInfo::class.java) },
            navArgument("fromSelectedInstancePuri") { type = NavType.StringType },
            navArgument("toConversionInfo") { type = NavType.ParcelableType(ConversionInfo::class.java) },
            navArgument("toSelectedInstancePuri") { type = NavType.StringType },
            // An enum's type, with a default, as the route does not name it.
            navArgument("selectionTab") { type = NavType.EnumType(TransferDirection::class.java); defaultValue = TransferDirection.FROM },
        ),
    ) {
        ConversionCreateOperationScreen(
            navController = navController,
            onNavigateBack = onNavigateBack,
            onBackToHome = onBackToHome,
            onVerificationRequired = onVerificationRequired,
            onNavigateToPhoneVerification = onNavigateToPhoneVerification,
            onOperationCreated = onOperationCreated,
        )
    }
}

public fun NavController.navigateToConversionCreateOperation(
    args: ConversionCreateOperationArgs,
    navOptions: NavOptions? = null,
) {
    // The route passed here is the unfilled template, so the argument values travel only in the
    // bundle.
    navigateToRoute(CONVERSION_CREATE_OPERATION_ROUTE, args.toBundle(), navOptions)
}
