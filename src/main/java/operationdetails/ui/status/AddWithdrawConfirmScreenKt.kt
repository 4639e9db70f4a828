/*
 * Shows the status screen for an add or withdraw operation. The public composable collects two
 * view-model flows into Compose state and passes the operation details to the view model once for
 * each distinct details value. It then hands plain state and callbacks to a private scaffold. The
 * scaffold draws a toolbar with a back arrow, a bottom button that goes home, an optional cashier
 * card, an optional deadline timer, a status badge and a fixed message, and shows the reminder
 * result in a snackbar. Every navigation and reload action is a lambda built in the outer
 * composable, so the scaffold never touches the navigation controller or the view model.
 */
package operationdetails.ui.status

import app.addwithdraw.AddWithdrawConfirmScreenState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController as q_2
import app.ui.operation.OperationStatusBadge
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.cashier.state.CashierState
import com.torrerix.android.features.operationdetails.presentation.viewmodel.status.AddWithdrawConfirmViewModel
import app.operationdetails.composable.CashierInfoCard
import app.operationdetails.composable.DeadlineTimer
import designsystem.LoadResultSnackbar
import app.ui.component.TitleToolbars
import app.message.handler.LoadResult
import localization.LocalizableString
import messages.Messages
import navigation.navigateBackToOperation
import operationdetails.navigation.navigateToTelvaBex as navigateToCashierInfo
import app.operation.details.OperationDetails
import theme.AppTheme
import app.theme2.Dimensions
import theme.LocalDimensions
import translation.Translations

/**
 * The view model defaults to Hilt's instance, so a caller can pass its own. Back and reload use
 * operationDetails.id, while cashier-info navigation uses the operationId held in the view model's
 * screen state.
 */
@Composable
fun AddWithdrawConfirmScreen(
    modifier: Modifier = Modifier,
    operationDetails: OperationDetails,
    navController: q_2,
    onGoToHome: () -> Unit,
    onReloadOperationDetails: (String) -> Unit,
    onTimerDetailClicked: () -> Unit,
    model: AddWithdrawConfirmViewModel = hiltViewModel()
) {
    // By default this collects only while the lifecycle is at least STARTED, so updates pause
    // while the screen is in the background.
    val screenState: State<AddWithdrawConfirmScreenState> = model.screenState.collectAsStateWithLifecycle()
    val sendReminder: State<LoadResult<*>> = model.sendReminder.collectAsStateWithLifecycle()
    // Remembered so the snackbar host survives recomposition; LoadResultSnackbar below uses this
    // same state to show its message.
    val scaffoldState: ScaffoldState = rememberScaffoldState()

    // Runs on first composition and again only when a details value not equal to the previous one
    // arrives, cancelling the earlier run; recompositions with equal details do not re-initialise
    // the view model.
    LaunchedEffect(key1 = operationDetails) {
        model.initWithOperationDetails(operationDetails)
    }

    // The onRelatedScreen lambda reads screenState.value when it is clicked, not when it is
    // composed, so it navigates with the latest operationId.
    ScreenScaffold(
        modifier = modifier,
        state = screenState.value,
        loadResult = sendReminder.value,
        scaffoldState = scaffoldState,
        onBackClick = {
            navController.navigateBackToOperation(operationDetails.id)
        },
        onReloadOperationDetails = {
            onReloadOperationDetails(operationDetails.id)
        },
        onGoToHome = onGoToHome,
        onRelatedScreen = {
            navController.navigateToCashierInfo(screenState.value.operationId)
        },
        onTimerDetailClicked = onTimerDetailClicked
    )
}

/**
 * Stateless: it only renders the given state and forwards clicks to the callbacks.
 */
@Composable
private fun ScreenScaffold(
    modifier: Modifier = Modifier,
    state: AddWithdrawConfirmScreenState,
    loadResult: LoadResult<*>,
    scaffoldState: ScaffoldState,
    onBackClick: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    onGoToHome: () -> Unit,
    onRelatedScreen: () -> Unit,
    onTimerDetailClicked: () -> Unit,
) {
    // Supplies the spacing values used for the card, the padding and the spacers below.
    val dimensions: Dimensions = LocalDimensions.current

    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithActions(
                title = state.title,
                navigationIcon = {
                    IconButton(onClick = { onBackClick() }) {
                        // A null contentDescription leaves the back icon without an accessibility
                        // label.
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            BottomBarButton(
                text = LocalizableString(Messages.get().operationDetails.category, "HOME"),
                variant = ButtonVariant.SECONDARY,
                onClick = onGoToHome,
            )
        },
        content = { paddingValues ->
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(paddingValues),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The card appears only when peerInformation is non-null; its second callback is a
                // no-op, so only onRelatedScreen reacts to input.
                state.peerInformation?.let { peerInformation ->
                    CashierInfoCard(
                        Modifier,
                        CashierState.CashierInfoState(
                            state.operationId,
                            peerInformation,
                            false,
                            false,
                            dimensions.medium,
                            state.isMine,
                            null
                        ),
                        onRelatedScreen,
                        { }
                    )
                }
                // weight(1f, fill = true) gives this column all the height left below the card,
                // and verticalScroll lets taller content scroll. When the content fits,
                // Arrangement.Center centres it vertically.
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .weight(1.0f, true)
                        .verticalScroll(rememberScrollState())
                        .padding(horizontal = dimensions.spacing),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // The timer appears only when a deadline exists; its reload button reloads the
                    // details by operationDetails.id.
                    state.deadline?.let {
                        DeadlineTimer(
                            deadline = it,
                            modifier = Modifier
                                .align(Alignment.CenterHorizontally)
                                .padding(top = dimensions.spacing),
                            onReloadClick = onReloadOperationDetails,
                            onTimerDetailClicked = onTimerDetailClicked
                        )
                    }
                    // Keeps the badge a fixed distance below the timer, or below the top of the
                    // column when there is no timer.
                    Spacer(Modifier.height(dimensions.spacing))
                    // The badge is chosen from three inputs: whether the operation is the user's
                    // own, its status and its type.
                    OperationStatusBadge(
                        isMaker = state.isMine,
                        status = state.status,
                        operationType = state.operationType
                    )
                    Spacer(Modifier.height(dimensions.largeSpacing))
                    // This message uses the same localization key whatever the status or the
                    // isMine flag.
                    Text(
                        text = Translations.translate(
                            LocalizableString(Messages.get().operationDetails.category, "BUY_MAKER_PENDING_RECEIVE")
                        ),
                        color = AppTheme.textColor,
                        textAlign = TextAlign.Center,
                        style = MaterialTheme.typography.body2
                    )
                }
                // Reports the reminder sending result through the scaffold's snackbar host.
                LoadResultSnackbar(loadResult, scaffoldState.snackbarHostState)
            }
        }
    )
}
