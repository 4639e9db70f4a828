package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import app.payment.model.AddWithdrawFlowType
import com.torrerix.android.features.addwithdraw.presentation.navigation.addWithdrawPaymentMethodScreen

private const val ADD_WITHDRAW_GRAPH_ROUTE = "addWithdraw"

/**
 * The add/withdraw intro as a nested graph of another flow (the conversion's), with the destinations the intro leads
 * to: the walkthrough, the payment methods and DALLABEX. Opened with no flow type, the intro is the withdraw's; back
 * and close leave through [onBack].
 */
fun NavGraphBuilder.addWithdrawGraph(navController: NavController, onBack: () -> Unit) {
    navigation(startDestination = "addWithdraw/intro?addWithdrawFlowType={addWithdrawFlowType}", route = ADD_WITHDRAW_GRAPH_ROUTE) {
        introScreen(AddWithdrawFlowType.REGULAR_WITHDRAW, navController, onBack)
        addWithdrawWalkthroughScreen(navController, onBack, onBack)
        addWithdrawPaymentMethodScreen(AddWithdrawFlowType.REGULAR_WITHDRAW, navController, onBack, onBack)
        addDallabexScreen(navController, onBack)
    }
}

fun NavController.navigateToAddWithdrawIntro() {
    navigate(ADD_WITHDRAW_GRAPH_ROUTE)
}
