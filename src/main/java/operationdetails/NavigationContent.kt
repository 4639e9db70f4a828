package operationdetails

import androidx.compose.runtime.Composable
import androidx.fragment.app.FragmentManager
import app.actions2.ActionType
import app.chat3.DisplayChatMessage
import app.checkout.PaymentMethodType
import app.operationdetails.OperationDetailsNavigationScreen
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData

/**
 * The screens of OperationDetailsActivity: the operation's navigation graph
 * ([OperationDetailsNavigationScreen]), each way out of it turned into the activity's result.
 */
@Composable
fun navigationContent(
    fragmentManager: FragmentManager,
    operationId: String,
    pendingCreationScreen: PaymentMethodType,
    onClose: () -> Unit,
    onAttachmentClick: (DisplayChatMessage) -> Unit,
    onFinishWithCode1002: () -> Unit,
    onHomeOption: (ActionType) -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    onFinishWithCode1001: () -> Unit,
    onOperationSelected: (String) -> Unit,
    onFinishWithCode1005: () -> Unit,
    onFinishWithCode1006: () -> Unit,
) = OperationDetailsNavigationScreen(
    fragmentManager = fragmentManager,
    operationId = operationId,
    pendingCreationScreen = pendingCreationScreen,
    onFinishFlow = onClose,
    onNavigateToPhotoViewer = { url -> onAttachmentClick(DisplayChatMessage(attachmentFullUrl = url)) },
    // Result codes as the contract reads them: 1002 home, 1001 referrals, 1005 virtual card, 1006 verify.
    onGoToHome = onFinishWithCode1002,
    onGoToHomeOption = { option -> onHomeOption(ActionType.valueOf(option)) },
    onTryAgain = onTryAgain,
    onGoToReferrals = onFinishWithCode1001,
    onGoToConversionSecondOperation = onOperationSelected,
    onNavigateToVirtualCard = onFinishWithCode1005,
    onNavigateToVerify = onFinishWithCode1006,
)
