/*
 * Registers the add/withdraw intro destination and maps the screen's navigation requests to
 * actions. The flow type comes from the back stack arguments, with the graph builder's value used
 * as the declared default. Each IntroDestination the screen emits is routed through
 * navigateFromIntroDestination, together with the resolved flow type.
 */
package addwithdraw.navigation

import addwithdraw.intro.IntroDestination
import addwithdraw.walkthrough.AddWithdrawIntroScreen
import android.os.Build
import app.payment.model.AddWithdrawFlowType
import com.torrerix.android.features.addwithdraw.presentation.navigation.navigateToAddWithdrawPaymentMethod
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawIntroViewModel
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavType
import androidx.navigation.navArgument
import androidx.navigation.compose.composable

fun NavGraphBuilder.introScreen(
    addWithdrawFlowType: AddWithdrawFlowType,
    navController: NavController,
    onBackPressed: () -> Unit,
) {
    // With no query value, the addWithdrawFlowType passed to introScreen is used.
    composable(route = "addWithdraw/intro?addWithdrawFlowType={addWithdrawFlowType}", arguments = listOf(
        navArgument(name = "addWithdrawFlowType") {
            type = NavType.EnumType(AddWithdrawFlowType::class.java)
            nullable = false
            defaultValue = addWithdrawFlowType
        }
    )) { backStackEntry ->
        val args = backStackEntry.arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 33) {
                bundle.getSerializable("addWithdrawFlowType", AddWithdrawFlowType::class.java)
            } else {
                bundle.getSerializable("addWithdrawFlowType") as? AddWithdrawFlowType
            }
        }
        val viewModel = hiltViewModel<AddWithdrawIntroViewModel>()
        val onNavigate = { destination: IntroDestination ->
            navigateFromIntroDestination(
                addWithdrawFlowType = args ?: AddWithdrawFlowType.REGULAR_ADD,
                destination = destination,
                navController = navController,
                onBackPressed = onBackPressed
            )
        }
        AddWithdrawIntroScreen(
            viewModel = viewModel,
            onNavigate = onNavigate,
        )
    }
}

fun navigateFromIntroDestination(
    addWithdrawFlowType: AddWithdrawFlowType,
    destination: IntroDestination,
    navController: NavController,
    onBackPressed: () -> Unit,
) {
    when (destination) {
        IntroDestination.Back -> onBackPressed()
        IntroDestination.PaymentMethods -> navController.navigateToAddWithdrawPaymentMethod(addWithdrawFlowType)
        IntroDestination.Walkthrough -> navController.navigateToWalkthrough(addWithdrawFlowType)
        // Unlike the other branches, this one does not forward the flow type.
        IntroDestination.Dallabex -> navController.addDallabexNavigationRoute()
    }
}
