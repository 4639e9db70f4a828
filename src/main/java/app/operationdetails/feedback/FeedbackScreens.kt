package app.operationdetails.feedback

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.actions2.ActionType
import app.operation.details.OperationDetails
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData
import com.torrerix.android.features.operationdetails.presentation.ui.screen.feedback.AddWithdrawCanceledScreen

/*
 * The operation details' feedback screens under the names its dispatcher calls them by.
 */

/** A canceled P2P add or withdraw: the add/withdraw canceled screen (the peer's rating, or the home's options). */
@Composable
fun CanceledScreen(
    operationDetails: OperationDetails,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (ActionType) -> Unit,
    onReload: () -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    modifier: Modifier = Modifier,
    navController: NavController,
) = AddWithdrawCanceledScreen(
    operationDetails = operationDetails,
    onGoToHome = onGoToHome,
    onGoToHomeOption = { name -> onGoToHomeOption(ActionType.valueOf(name)) },
    onReloadOperationDetails = onReload,
    onTryAgain = onTryAgain,
    modifier = modifier,
    navController = navController,
)

/**
 * A P2P add or withdraw whose other side asked to cancel it: the cancel-requested screen (accept the cancel, or decline
 * it and ask for mediation). Its info button opens the operation's details, its chat button the transaction details.
 */
@Composable
fun CancelRequestedScreen(
    operationDetails: OperationDetails,
    onCancelRequestClick: () -> Unit,
    onOpenOperation: () -> Unit,
    onGoToHome: () -> Unit,
    onReload: () -> Unit,
    onTimerDetailClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = AddWithdrawCancelRequestedFeedbackScreen(
    operationDetails = operationDetails,
    onChatClicked = onCancelRequestClick,
    onInfoClicked = onOpenOperation,
    onGoToHome = onGoToHome,
    onReloadOperationDetails = onReload,
    onTimerDetailClick = onTimerDetailClicked,
    modifier = modifier,
)

/** A completed P2P add or withdraw: the add/withdraw completed screen (its amount, the peer's rating, the CES and invite banners). */
@Composable
fun CompletedScreen(
    operationDetails: OperationDetails,
    navController: NavController,
    onGoToHome: () -> Unit,
    onGoToReferrals: () -> Unit,
    onReload: () -> Unit,
    onRefreshLocally: () -> Unit,
    modifier: Modifier = Modifier,
) = AddWithdrawCompletedFeedbackScreen(
    operationDetails = operationDetails,
    navController = navController,
    onGoHome = onGoToHome,
    onGoToReferrals = onGoToReferrals,
    onReloadOperationDetails = onReload,
    onRefreshLocallyOperationDetails = onRefreshLocally,
    modifier = modifier,
)
