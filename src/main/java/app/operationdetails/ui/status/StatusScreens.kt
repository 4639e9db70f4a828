package app.operationdetails.ui.status

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import app.operation.details.OperationDetails
import operationdetails.ui.status.AddWithdrawAcceptedScreen
import operationdetails.ui.status.AddWithdrawConfirmScreen
import operationdetails.ui.status.AddWithdrawMediationScreen
import operationdetails.ui.status.AddWithdrawPendingScreen

/*
 * The operation details' status screens under the names its dispatcher calls them by.
 */

/** A P2P operation in mediation: the add/withdraw mediation screen. */
@Composable
fun MediationScreen(
    operationDetails: OperationDetails,
    navController: NavController,
    onBack: () -> Unit,
    onReload: () -> Unit,
    modifier: Modifier = Modifier,
) = AddWithdrawMediationScreen(
    operationDetails = operationDetails,
    navController = navController,
    onBack = onBack,
    onReloadOperationDetails = onReload,
    modifier = modifier,
)

/** A P2P add or withdraw waiting for its counterpart: the add/withdraw pending screen. */
@Composable
fun PendingScreen(
    navController: NavController,
    operationDetails: OperationDetails,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onTimerDetailClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = AddWithdrawPendingScreen(
    navController = navController,
    operationDetails = operationDetails,
    onBack = onBack,
    onReloadOperationDetails = { onReload() },
    onTimerDetailClick = onTimerDetailClicked,
    modifier = modifier,
)

/** A P2P add or withdraw whose payment the other side confirmed: the add/withdraw confirm screen. */
@Composable
fun ConfirmedScreen(
    modifier: Modifier = Modifier,
    operationDetails: OperationDetails,
    navController: NavController,
    onGoToHome: () -> Unit,
    onReload: () -> Unit,
    onTimerDetailClicked: () -> Unit,
) = AddWithdrawConfirmScreen(
    modifier = modifier,
    operationDetails = operationDetails,
    navController = navController,
    onGoToHome = onGoToHome,
    onReloadOperationDetails = { onReload() },
    onTimerDetailClicked = onTimerDetailClicked,
)

/** A P2P add or withdraw that a peer took, its payment not yet confirmed: the add/withdraw accepted screen. */
@Composable
fun AcceptedScreen(
    operationDetails: OperationDetails,
    navController: NavController,
    onBack: () -> Unit,
    onReload: () -> Unit,
    onTimerDetailClicked: () -> Unit,
    modifier: Modifier = Modifier,
) = AddWithdrawAcceptedScreen(
    operationDetails = operationDetails,
    navController = navController,
    onBack = onBack,
    onReloadOperationDetails = { onReload() },
    onTimerDetailClicked = onTimerDetailClicked,
    modifier = modifier,
)
