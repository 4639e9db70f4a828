/*
 * Defines the EllaLia payment method destination and the call that opens it.
 * navigateToEllaLiaPaymentMethod hands the bundle from EllaLiaPaymentMethodArgs to navigateToRoute
 * with the route template. The destination registered by ellaLiaPaymentMethodScreen declares the
 * same three placeholders, each with a default value. The screen reports user actions back through
 * onActionClick, together with a configuration and an optional string.
 */
package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptions
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.account2.AccountType2
import app.ellalia.EllaLiaPaymentMethodScreen
import app.flowstate.navigateToRoute
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.toEllaLiaConfiguration

/**
 * The placeholders match the keys written by EllaLiaPaymentMethodArgs.toBundle and read by
 * its SavedStateHandle constructor.
 */
fun NavController.navigateToEllaLiaPaymentMethod(args: EllaLiaPaymentMethodArgs, navOptions: NavOptions? = null) {
    navigateToRoute(
        route = "limited-us/auto-withdraw/paymentMethod/{ellaLiaType}/{ellaLiaConfiguration}/{actionType}",
        args = args.toBundle(),
        navOptions = navOptions
    )
}

fun NavGraphBuilder.ellaLiaPaymentMethodScreen(
    defaultEllaLiaType: AccountType2,
    configuration: EllaLiaConfiguration?,
    onNavigateBack: () -> Unit,
    onActionClick: (EllaLiaPaymentMethodArgs.EllaLiaActionType, EllaLiaConfiguration, String?) -> Unit,
) {
    // This route string is repeated in navigateToEllaLiaPaymentMethod, and the two must change
    // together.
    composable(
        route = "limited-us/auto-withdraw/paymentMethod/{ellaLiaType}/{ellaLiaConfiguration}/{actionType}",
        arguments = listOf(
            navArgument("ellaLiaType") {
                defaultValue = defaultEllaLiaType
                // The default is set before the type, and NavType.EnumType must accept
                // AccountType2 for that default to hold.
                type = NavType.EnumType(AccountType2::class.java)
            },
            navArgument("ellaLiaConfiguration") {
                // A null configuration falls back to one derived from defaultEllaLiaType, so
                // the argument always has a value.
                defaultValue = configuration ?: defaultEllaLiaType.toEllaLiaConfiguration()
                type = NavType.ParcelableType(EllaLiaConfiguration::class.java)
            },
            navArgument("actionType") {
                // If no action type is supplied, the destination opens as CONFIGURE_OTHER.
                defaultValue = EllaLiaPaymentMethodArgs.EllaLiaActionType.CONFIGURE_OTHER
                type = NavType.EnumType(EllaLiaPaymentMethodArgs.EllaLiaActionType::class.java)
            }
        ),
    ) {
        // No arguments are passed to the screen directly; the values declared above are held in
        // the back stack entry's arguments.
        EllaLiaPaymentMethodScreen(
            onNavigateBack = onNavigateBack,
            onActionClick = onActionClick
        )
    }
}
