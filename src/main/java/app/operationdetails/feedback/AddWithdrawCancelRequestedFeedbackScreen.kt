/*
 * Shows the screen for a withdraw operation whose cancellation has been requested: the user can
 * accept or decline the request, or go home when no confirmation is pending. The first overload
 * wires a Hilt ViewModel to the screen. It passes the operation details in, collects the screen
 * state in a lifecycle-aware way, and runs the reload callback when that state asks for it. The
 * second overload draws only from the state and callbacks it is given. Accepting goes through a
 * modal bottom sheet before the ViewModel hears of it, while declining goes straight to the
 * ViewModel. The private extensions at the end map OperationDetails2 and related types to the
 * names the layout reads.
 */
package app.operationdetails.feedback

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.outlined.Info
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operationdetails2.AcceptCancelRequestBottomSheet
import app.operationdetails.composable.CashierNameRow
import app.operationdetails.composable.StatusTimerSection
import app.common.formatDate
import app.common.formatDurationHoursMinutes
import app.ui.alertbox.AlertBanner
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.alertbox.AlertBox
import app.ui.alertbox.AlertBoxColorDefaults
import app.ui.component.HtmlText
import app.ui.component.primaryButton
import app.ui.component.secondaryButton
import app.ui.component.titleToolbarWithBack
import app.theme2.LocalDimensions
import app.theme2.ThemeColor
import app.theme2.ThemeTextColor
import app.di2.localizedStrings
import com.torrerix.android.features.operationdetails.presentation.viewmodel.feedback.AddWithdrawCancelRequestedFeedbackViewModel
import localization.LocalizableString
import payment.resolveString
import app.operation.state.WithdrawRequestCanceledScreenState
import kotlinx.coroutines.launch

/**
 * Stateful entry point: it owns the ViewModel and turns its state into arguments for the stateless
 * overload below, so previews or tests can call that overload without Hilt.
 */
@Composable
internal fun AddWithdrawCancelRequestedFeedbackScreen(
    operationDetails: OperationDetails,
    onChatClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onGoToHome: () -> Unit,
    onReloadOperationDetails: () -> Unit,
    onTimerDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AddWithdrawCancelRequestedFeedbackViewModel =
        hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED, so state changes made in the
    // background are seen on return rather than as they happen.
    val uiState by viewModel.screenState.collectAsStateWithLifecycle()
    // Keyed on operationDetails, so the ViewModel is initialised again whenever an unequal details
    // object arrives, not on every recomposition.
    LaunchedEffect(operationDetails) {
        viewModel.initWithOperationDetails(
            operationDetails
        )
    }
    // The effect restarts only when the flag's value changes, so a flag that stays true triggers
    // one reload, not repeated ones; the ViewModel is told about the call right after the callback
    // runs.
    LaunchedEffect(uiState.shouldReloadOperationDetails) {
        if (uiState.shouldReloadOperationDetails) {
            onReloadOperationDetails()
            viewModel.onReloadOperationDetailsCalled()
        }
    }
    AddWithdrawCancelRequestedFeedbackScreen(
        modifier = modifier,
        screenState = uiState,
        onChatClicked = onChatClicked,
        onInfoClicked = onInfoClicked,
        onGoToHome = onGoToHome,
        onAcceptCancel = viewModel::onAcceptCancel,
        onDeclineCancel = viewModel::onDeclineCancel,
        onTimerDetailClick = onTimerDetailClick,
    )
}

/**
 * Stateless layout: a modal sheet wraps a scaffold whose bottom bar and body both branch on
 * shouldConfirmCancellation.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun AddWithdrawCancelRequestedFeedbackScreen(
    screenState: WithdrawRequestCanceledScreenState,
    onChatClicked: () -> Unit,
    onInfoClicked: () -> Unit,
    onGoToHome: () -> Unit,
    onAcceptCancel: () -> Unit,
    onDeclineCancel: () -> Unit,
    onTimerDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val Dimensions= LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    // Rejecting HalfExpanded and setting skipHalfExpanded leaves the sheet with two positions,
    // Hidden or fully Expanded.
    val sheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
            skipHalfExpanded = true
        )
    // The sheet's show() and hide() are suspending animations, so button handlers launch them in
    // this composition-bound scope.
    val scope = rememberCoroutineScope()
    // Only the top corners are rounded, because the sheet rises from the bottom edge.
    val shape = RoundedCornerShape(topStart = Dimensions.large, topEnd = Dimensions.large)

    ModalBottomSheetLayout(
        sheetContent = {
            AcceptCancelRequestBottomSheet(
                {
                    // The hide animation is launched but not awaited, so onAcceptCancel on the
                    // next line runs at once while the sheet is still closing.
                    scope.launch { sheetState.hide() }
                    onAcceptCancel()
                },
                {
                    // The second callback only dismisses the sheet and leaves the cancel request
                    // unanswered.
                    scope.launch { sheetState.hide() }
                },
            )
        },
        sheetState = sheetState,
        sheetShape = shape,
        sheetBackgroundColor = MaterialTheme.colors.surface,
        scrimColor = ThemeColor.getScrimColor(),
    ) {
        Scaffold(modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = {
                titleToolbarWithBack(screenState.title) {
                    IconButton(onClick = onInfoClicked) {
                        Icon(imageVector = Icons.Outlined.Info, contentDescription = null)
                    }
                }
            },
            bottomBar = {
                if (screenState.shouldConfirmCancellation) {
                    Surface(elevation = Dimensions.medium) {
                        Column(
                            modifier = Modifier
                                .navigationBarsPadding()
                                .padding(horizontal = Dimensions.medium, vertical = Dimensions.large),
                            verticalArrangement = Arrangement.spacedBy(Dimensions.medium),
                        ) {
                            // Accept opens the confirmation sheet instead of calling
                            // onAcceptCancel, whereas decline calls its callback directly.
                            primaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = { scope.launch { sheetState.show() } },
                            ) {
                                Text(
                                    text = resolveString(
                                        LocalizableString(localizedStrings().common.namespace, "COMMON_ACCEPT_CANCEL_LABEL")
                                    )
                                )
                            }
                            secondaryButton(
                                modifier = Modifier.fillMaxWidth(),
                                onClick = onDeclineCancel,
                            ) {
                                Text(
                                    text = resolveString(
                                        LocalizableString(localizedStrings().common.namespace, "COMMON_DECLINE_CANCEL_LABEL")
                                    )
                                )
                            }
                        }
                    }
                } else {
                    secondaryButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .navigationBarsPadding()
                            .padding(Dimensions.medium),
                        onClick = onGoToHome,
                    ) {
                        Text(
                            text = resolveString(
                                LocalizableString(localizedStrings().common.namespace, "COMMON_GO_TO_HOME")
                            )
                        )
                    }
                }
            },
            content = { paddingValues ->
                Column(
                    modifier = Modifier
                        .padding(horizontal = Dimensions.medium)
                        .padding(paddingValues),
                ) {
                    val operationDetails = screenState.operationDetails
                    // Both the details and their deadline can be null; the timer section is drawn
                    // only when a deadline exists.
                    val deadline = operationDetails?.deadline?.date
                    if (deadline != null && operationDetails != null) {
                        StatusTimerSection(
                            operationDetails.operation.isMine,
                            operationDetails.operation.status,
                            operationDetails.operation.operationType,
                            operationDetails.operation.updatedAt ?: deadline,
                            deadline,
                            Modifier.padding(top = Dimensions.small),
                            onTimerClick = onTimerDetailClick
                        )
                    }

                    Text(
                        text = screenState.instructionsTitle,
                        modifier = Modifier.padding(top = Dimensions.medium),
                        style = MaterialTheme.typography.subtitle1.copy(color = ThemeTextColor.getPrimary()),
                    )

                    // The counterpart row needs both the details and a resolved counterpart;
                    // otherwise it is omitted.
                    val counterpart = operationDetails?.counterpart
                    if (counterpart != null && operationDetails != null) {
                        // Cashier operations label the counterpart as cashier, the rest as peer
                        val label = if (operationDetails.type.isCashier) {
                            resolveString(
                                LocalizableString(localizedStrings().common.namespace, "CASHIER_NAME_LABEL")
                            )
                        } else {
                            resolveString(
                                LocalizableString(localizedStrings().table.namespace, "TABLE_HEADER_PEER")
                            )
                        }
                        // The row takes the operation id so that the chat action, onChatClicked,
                        // refers to this operation.
                        CashierNameRow(
                            Modifier.padding(top = Dimensions.large),
                            operationDetails.id,
                            label,
                            counterpart.name,
                            false,
                            true,
                            onChatClicked,
                        )
                    }

                    val cancelReason = screenState.cancelReason
                    if (cancelReason != null) {
                        // Keyed on the reason text, so the banner state, including its resolved
                        // title, is rebuilt only when the reason changes.
                        val bannerState = remember(cancelReason) {
                            AlertBannerState(
                                AlertBannerType.Info(false),
                                resolveString(
                                    LocalizableString(localizedStrings().common.namespace, "COMMON_REASON_FOR_CANCEL_REQUEST")
                                ),
                                cancelReason,
                            )
                        }
                        AlertBanner(
                            Modifier
                                .padding(top = Dimensions.large)
                                .fillMaxWidth(),
                            bannerState,
                        )
                    }

                    if (screenState.shouldConfirmCancellation) {
                        // Both confirmation texts joined, with the button labels in bold
                        val message = remember {
                            // "<br><br>" puts a blank line between the two texts when HtmlText
                            // renders them.
                            val confirmText = resolveString(
                                LocalizableString(localizedStrings().common.namespace, "COMMON_CONFIRM_CANCEL_ACCEPT")
                            ) + "<br><br>" + resolveString(
                                LocalizableString(localizedStrings().common.namespace, "COMMON_CONFIRM_CANCEL_DECLINE")
                            )
                            // Regex.escape makes any regex characters in the labels match
                            // literally. At a given position the decline label is tried before the
                            // accept label.
                            val labels = "(" + Regex.escape(resolveString(
                                LocalizableString(localizedStrings().common.namespace, "COMMON_DECLINE_CANCEL_LABEL")
                            )) + "|" + Regex.escape(resolveString(
                                LocalizableString(localizedStrings().common.namespace, "COMMON_ACCEPT_CANCEL_LABEL")
                            )) + ")"
                            // Each label occurrence is wrapped in strong tags through group 1; for
                            // a label Accept, "tap Accept" becomes "tap <strong>Accept</strong>".
                            // The dollar sign is escaped so Kotlin does not treat it as string
                            // interpolation.
                            Regex(labels).replace(confirmText, "<strong>\$1</strong>")
                        }
                        AlertBox(
                            AlertBoxColorDefaults.warning(),
                            Modifier.padding(top = Dimensions.medium),
                        ) {
                            HtmlText(text = message, style = MaterialTheme.typography.body1)
                        }
                    } else {
                        // Without a pending confirmation, the body states the answer deadline, or
                        // nothing when the deadline is null.
                        val deadlineDate = operationDetails?.deadline?.date
                        if (deadlineDate != null) {
                            val remaining = deadlineDate.formatDurationHoursMinutes()
                            // The localized sentence receives the formatted date as its date
                            // argument; its "<0/>" marker is then replaced with the remaining
                            // hours and minutes text.
                            Text(
                                text = resolveString(
                                    localizedStrings().common.cancelRequestDeadline(
                                        deadlineDate.formatDate("MMM dd, yyyy hh:mm aa")
                                    )
                                ).replace("<0/>", remaining),
                                modifier = Modifier.padding(top = Dimensions.medium),
                                style = MaterialTheme.typography.body2.copy(color = ThemeTextColor.getSecondary()),
                            )
                        }
                    }
                }
            }
        )

    }

}

// The screen's reads of another details version: the deadline is the operation's time to live, the viewer is the
// cashier when the operation is another user's, the counterpart is the other party (its name as the send details write it).
private val OperationDetails2.deadline get() = timeToLive
/**
 * The date the layout reads is the time-to-live's deadline field.
 */
private val app.operations.TimeToLive.date get() = deadline
private val OperationDetails2.type get() = operation
private val app.operations.Operation.isCashier get() = !isMine
/**
 * The counterpart is the other side of the operation: secondParty when the operation is the
 * viewer's, otherwise its user.
 */
private val OperationDetails2.counterpart get() = if (operation.isMine) operation.secondParty else operation.user
/**
 * Trimming removes the joining space when one of the name parts is empty.
 */
private val model.user.User.name get() = "$firstName $lastName".trim()
/**
 * Composable, so the color is read inside composition where theme-dependent values are available.
 */
@Composable
private fun ThemeColor.getScrimColor() = scrimColor
/**
 * A new formatter is built on each call, using the device's default locale for month names and the
 * AM/PM marker.
 */
private fun java.util.Date.formatDate(pattern: String): String =
    java.text.SimpleDateFormat(pattern, java.util.Locale.getDefault()).format(this)
// The deadline to answer a cancel request, with its date.
private fun app.analytics.sources.StaticTracker.cancelRequestDeadline(date: String) =
    LocalizableString(namespace, "CANCEL_REQUEST_DEADLINE", mapOf("date" to localization.MessageArg.Literal(date)))
