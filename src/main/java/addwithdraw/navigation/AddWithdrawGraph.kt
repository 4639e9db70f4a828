package addwithdraw.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.navigation
import app.payment.model.AddWithdrawFlowType
import app.virtualcard.addVirtualCardFeesScreen
import app.virtualcard.navigateToVirtualCardFees
import com.torrerix.android.features.addwithdraw.presentation.navigation.addWithdrawPaymentMethodScreen
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

private const val ADD_WITHDRAW_GRAPH_ROUTE = "addWithdraw"

/**
 * The add/withdraw intro as a nested graph of another flow (the conversion's), with the destinations the intro leads
 * to: the walkthrough, the payment methods and DALLABEX, and the conversion step, accounts, confirmation, phone
 * verification and virtual-card fees that a payment method leads to. Opened with no flow type, the intro is the
 * withdraw's; back and close leave through [onBack], as do the virtual account and a send to a third party, which
 * only add/withdraw's own activity ends in. A created operation and a verification request go to the caller's
 * [onOperationCreated] and [onVerificationRequired].
 */
fun NavGraphBuilder.addWithdrawGraph(
    navController: NavController,
    onBack: () -> Unit,
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
) {
    navigation(startDestination = "addWithdraw/intro?addWithdrawFlowType={addWithdrawFlowType}", route = ADD_WITHDRAW_GRAPH_ROUTE) {
        introScreen(AddWithdrawFlowType.REGULAR_WITHDRAW, navController, onBack)
        addWithdrawWalkthroughScreen(navController, onBack, onBack)
        addWithdrawPaymentMethodScreen(AddWithdrawFlowType.REGULAR_WITHDRAW, navController, onBack, onBack)
        addDallabexScreen(navController, onBack)
        addWithdrawConversionScreen(navController, onBack, onOperationCreated, onVerificationRequired, navController::navigateToUrl, onBack) {
            navController.navigateToVirtualCardFees()
        }
        addPaymentMethodInstancesDestination(navController, onBack) { onBack() }
        createOperationScreen(navController, onOperationCreated, onVerificationRequired, onBack, onBack) {
            navController.navigateToVirtualCardFees()
        }
        addPhoneVerifyDestinations(navController, onBack)
        addVirtualCardFeesScreen(onBack)
    }
}

fun NavController.navigateToAddWithdrawIntro() {
    navigate(ADD_WITHDRAW_GRAPH_ROUTE)
}
