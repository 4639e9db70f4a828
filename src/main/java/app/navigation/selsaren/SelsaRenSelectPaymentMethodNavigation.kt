/*
 * Registers the select-payment-method destination and navigates to it with its arguments packed in
 * a Bundle. navigateToSelectPaymentMethod passes SelsaRenSelectPaymentMethodArgs.bundle to
 * navigateToRoute. On arrival, the composable rebuilds the args from the entry's arguments before
 * rendering the picker, and the chosen instance leaves through onSelectPaymentMethod.
 */
package app.navigation.selsaren

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable
import app.flowstate.navigateToRoute
import app.selsaren.compose.selectPaymentMethodScreen
import com.torrerix.android.domain.models.operations.selsaren.SelectablePaymentMethodInstance

/**
 * The placeholder names must match the navArgument names below and the keys written by
 * SelsaRenSelectPaymentMethodArgs.bundle.
 */
private const val selectPaymentMethodRoute =
    "PEER_TRANSFERS/select-payment-method/{paymentMethodImageUrl}/{instances}"

fun NavController.navigateToSelectPaymentMethod(
    args: SelsaRenSelectPaymentMethodArgs,
    navOptions: NavOptions? = null
) {
    navigateToRoute(
        route = selectPaymentMethodRoute,
        args = args.bundle,
        navOptions = navOptions
    )
}

fun NavGraphBuilder.selsaRenSelectPaymentMethodScreen(
    onNavigateBack: () -> Unit,
    onSelectPaymentMethod: (SelectablePaymentMethodInstance) -> Unit
) {
    // The declared types must match what the bundle holds: a String, and a parcelable array of
    // SelectablePaymentMethodInstance.
    composable(
        route = selectPaymentMethodRoute,
        arguments = listOf(
            navArgument("paymentMethodImageUrl") {
                type = NavType.StringType
            },
            navArgument("instances") {
                type = NavType.ParcelableArrayType(SelectablePaymentMethodInstance::class.java)
            }
        )
    ) {
        // Throws IllegalStateException if the entry has no arguments, since the screen needs both
        // the image URL and the instances.
        val arguments = checkNotNull(it.arguments)
        val args = SelsaRenSelectPaymentMethodArgs(bundle = arguments)

        selectPaymentMethodScreen(
            paymentMethodImageUrl = args.paymentMethodImageUrl,
            instances = args.instances,
            onSelectPaymentMethod = onSelectPaymentMethod,
            onNavigateBack = onNavigateBack
        )
    }
}
