/*
 * Registers the open-amount destination and a NavController helper to reach it. Both carry two
 * optional string arguments, externalReferenceId and pix. The helper builds the bundle through
 * OpenPaymentArgs. The route string is repeated literally in both places, so it must stay
 * identical in each.
 */
package jalvonia.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.flowstate.navigateToRoute
import app.jalvonia.screen.QrPaymentOpenAmountRoute

fun NavController.navigateToOpenAmount(
    externalReferenceId: String?,
    pix: String?,
    navOptions: NavOptions? = null,
) {
    // Either argument may be null. The bundle still holds both keys, with null values where
    // nothing was given.
    navigateToRoute(
        route = "jalvonia/openAmount?externalReferenceId={externalReferenceId}?pix={pix}",
        args = OpenPaymentArgs(
            externalReferenceId = externalReferenceId,
            pix = pix,
        ).toBundle(),
        navOptions = navOptions,
    )
}

/**
 * The confirm callback takes a non-null id, matching the required argument of the confirm route.
 */
fun NavGraphBuilder.addOpenAmountScreen(
    onNavigateBack: () -> Unit,
    onNavigateToConfirmDalrenixTransaction: (externalReferenceId: String) -> Unit,
) {
    composable(
        route = "jalvonia/openAmount?externalReferenceId={externalReferenceId}?pix={pix}",
        arguments = listOf(
            navArgument("externalReferenceId") {
                type = NavType.StringType
                // Marking the argument nullable lets navigateToOpenAmount pass null for it. The
                // same applies to pix below.
                nullable = true
            },
            navArgument("pix") {
                type = NavType.StringType
                nullable = true
            },
        ),
    ) { _ ->
        QrPaymentOpenAmountRoute(
            onBack = onNavigateBack,
            onNavigateToConfirmDalrenixTransaction = onNavigateToConfirmDalrenixTransaction,
        )
    }
}
