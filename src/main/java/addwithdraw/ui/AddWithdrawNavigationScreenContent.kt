package addwithdraw.ui

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import app.payment.model.AddWithdrawFlowType
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawNavigationViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel

/**
 * AddWithdrawActivity's content: the add/withdraw navigation screen with the activity's extras and
 * results. The purchase id and origin are the checkout route's defaults, the initial route is
 * opened over the start destination, and a verification request ends the activity with the
 * result that opens the verification settings (onSuccessAdd).
 */
@Composable
fun AddWithdrawNavigationScreenContent(
    navigationViewModel: AddWithdrawNavigationViewModel,
    purchaseId: String,
    origin: String,
    flowType: AddWithdrawFlowType,
    fragmentManager: FragmentManager,
    onSuccess: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onSuccessAdd: () -> Unit,
    onLogout: () -> Unit,
    onClose: () -> Unit,
    onSendToEmail: (String) -> Unit,
    onOpenUrl: (String) -> Unit,
    onVirtualAccountCreated: () -> Unit,
    conversionArgs: AddWithdrawConversionArgs?,
    initialRoute: String?,
) = AddWithdrawNavigationScreen(
    viewModel = navigationViewModel,
    startRoute = purchaseId,
    route = origin,
    addWithdrawFlowType = flowType,
    fragmentManager = fragmentManager,
    onOperationCreated = onSuccess,
    onVerificationRequired = onSuccessAdd,
    onLogoutRequired = onLogout,
    onBackToHome = onClose,
    onNavigateToSend = onSendToEmail,
    onDrareraUrlNavigation = onOpenUrl,
    onNavigateToVirtualAccount = onVirtualAccountCreated,
    conversionArgs = conversionArgs,
    paymentCategory = initialRoute,
)
