/*
 * Shows the details of one operation with Jetpack Compose. The stateless overload reads an
 * OperationDetailsScreenState and, inside the response wrapper, picks a sub-screen from the
 * operation's type and then its status. It stacks optional overlays above that content: the
 * conversion pending screen, three animations, the timer sheet and the snackbar host. A modal
 * bottom sheet for a newly matched C2C operation is kept in step with state.showBottomSheetDialog
 * in both directions. The second overload takes its state from the view model, sends every screen
 * event to model.onEvent and reacts to two navigation results. The private extension properties at
 * the end supply the names the screen reads from the details model.
 */
package app.operationdetails

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import app.actions2.ActionType as ActivityFilter
import app.conversion.ConversionType
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.operation.details.DlocalDirectWithdrawOperationDetails
import app.operation2.DirectPendingCreationScreen
import app.operation2.OperationState
import app.operationdetails.feedback.CancelRequestedScreen
import app.operationdetails.feedback.CanceledScreen
import app.operationdetails.feedback.CompletedScreen
import app.operationdetails.feedback.SendRequestFeedbackScreen
import app.operationdetails.matched.C2CNewOperationFoundSheetScreen
import app.operationdetails.matched.ConfirmSentAnimation
import app.operationdetails.matched.P2PMatchedAnimation
import app.operation.details2.OperationDetailsScreenState
import app.operation.details2.OperationEvent
import app.operationdetails.navigation.openOperationById
import app.operationdetails.navigation.openTransactionById
import operationdetails.valridor.ValridorDirectAddPendingScreen
import app.operationdetails.timer.TimerDetailBottomSheet
import app.operationdetails.ui.status.AcceptedScreen
import app.operationdetails.ui.status.ConfirmedScreen
import app.operationdetails.ui.status.MediationScreen
import app.operationdetails.ui.status.PendingScreen
import operationdetails.ui.status.SendRequestPendingScreen
import operationdetails.ui.status.WebViewOperationScreen
import app.trade.util.isPaymentConfirmed
import app.ui.animation.CompletedAnimation
import app.ui.component.ModalBottomSheetHidden
import app.ui.navigation.ObserveNavigationResult
import components.ResponseHandlerState as UiStateContent
import app.ui.theme.AppTheme
import app.ui.theme.dimens
import app.util.translation.categoryTranslationTag
import com.torrerix.android.features.operationdetails.presentation.viewmodel.OperationDetailsViewModel
import kotlinx.coroutines.launch
import com.torrerix.android.features.operationdetails.presentation.model.TryAgainData

/**
 * Renders the Operation Details screen, dispatching to the appropriate operation-specific screen
 * based on operation type and status.
 *
 * @param navController controller used for navigation within the app.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun OperationDetailsScreen(
    fragmentManager: FragmentManager,
    state: OperationDetailsScreenState,
    onBack: () -> Unit,
    onScreenEvent: (OperationEvent) -> Unit,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (ActivityFilter) -> Unit,
    onGoToReferrals: () -> Unit,
    onGoToConversionSecondOperation: (String) -> Unit,
    onTimerDetailClicked: () -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    modifier: Modifier = Modifier,
    navController: NavController = rememberNavController(),
) {
    // Remembered so one host survives recomposition. The same host is handed to the response
    // wrapper and to the SnackbarHost drawn last in the Box.
    val snackbarHostState = remember { SnackbarHostState() }
    // Needed because sheetState.hide() suspends and cannot be called directly from the sheet's
    // close callback.
    val scope = rememberCoroutineScope()
    // Refusing HalfExpanded and setting skipHalfExpanded leaves the sheet with only two resting
    // states, Hidden and Expanded. A visibility check is then enough to know whether it is open.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    // Keyed on the flag, so each flip cancels the previous effect and animates the sheet to match.
    // On first composition with the flag false, it calls hide() on a sheet that is already hidden.
    LaunchedEffect(state.showBottomSheetDialog) {
        if (state.showBottomSheetDialog) {
            sheetState.show()
        } else {
            sheetState.hide()
        }
    }

    // Keyed on visibility, so it runs whenever the sheet opens or closes, including a swipe or a
    // tap on the scrim. Without the dismiss event the flag would stay true. The effect above is
    // keyed on that flag and would then never run again, so the sheet could not be shown a second
    // time.
    LaunchedEffect(sheetState.isVisible) {
        // the sheet got hidden while the state still expects it to be shown
        if (!sheetState.isVisible && state.showBottomSheetDialog) {
            onScreenEvent(OperationEvent.ON_CLICK_DISMISS_C2C_MATCHED_BOTTOM_SHEET_DIALOG)
        }
    }

    ModalBottomSheetLayout(
        sheetState = sheetState,
        sheetContent = {
            state.matchedC2CBottomSheetState?.let {
                // Drawn only while matched C2C state exists. The two trailing lambdas are the
                // close action and a no-op.
                C2CNewOperationFoundSheetScreen(
                    Modifier.navigationBarsPadding(),
                    false,
                    it,
                    {
                        // Only hides the sheet. Resetting state.showBottomSheetDialog is left to
                        // the visibility effect above, which sends the dismiss event once the
                        // sheet is no longer visible.
                        scope.launch { sheetState.hide() }
                    },
                    {},
                )
            } ?: run {
                // No matched operation to show.
                ModalBottomSheetHidden(bottomSheetState = sheetState)
            }
        },
        sheetShape = RoundedCornerShape(
            topStart = MaterialTheme.dimens.radiusLarge,
            topEnd = MaterialTheme.dimens.radiusLarge,
        ),
        sheetBackgroundColor = MaterialTheme.colors.background,
        scrimColor = AppTheme.scrimColor,
    ) {
        // Children are drawn in order, so the details content sits at the bottom. The conversion
        // screen, the animations, the timer sheet and the snackbar host each draw above everything
        // before them.
        Box(
            modifier = modifier,
        ) {
            // The lambda runs with the loaded details. Whatever is shown while the response is not
            // yet loaded or has failed is up to the wrapper.
            UiStateContent(state.operationDetailsResponse, snackbarHostState) { operationDetails ->
                when (operationDetails.operationStatus.type) {
                    // BUY and SELL first map a settled mediation onto a final status, then choose
                    // a screen from that mapped status rather than the raw one.
                    TransactionType.BUY,
                    TransactionType.SELL,
                    -> {
                        // a settled mediation is shown as completed or canceled depending on the operation side
                        val statusToRender = when (operationDetails.operationStatus.status) {
                            // Inside this branch the type is only BUY or SELL, so each inner else
                            // means the other side. For example, MEDIATION_SETTLED_MAKER renders
                            // as COMPLETED for a BUY and as CANCELED for a SELL.
                            TransactionStatus.MEDIATION_SETTLED_MAKER -> {
                                when (operationDetails.operationStatus.type) {
                                    TransactionType.BUY -> TransactionStatus.COMPLETED
                                    else -> TransactionStatus.CANCELED
                                }
                            }

                            // Mirror of the maker case: MEDIATION_SETTLED_TAKER renders as
                            // COMPLETED for a SELL and as CANCELED for a BUY.
                            TransactionStatus.MEDIATION_SETTLED_TAKER -> {
                                when (operationDetails.operationStatus.type) {
                                    TransactionType.SELL -> TransactionStatus.COMPLETED
                                    else -> TransactionStatus.CANCELED
                                }
                            }

                            else -> {
                                // Every other status is rendered unchanged.
                                operationDetails.operationStatus.status
                            }
                        }
                        // Any status not listed below, including unknown ones, falls through to
                        // the web view at the end.
                        when (statusToRender) {
                            TransactionStatus.PENDING,
                            TransactionStatus.CREATED,
                            TransactionStatus.MERGED,
                            -> {
                                // PENDING, CREATED and MERGED all share this screen.
                                PendingScreen(
                                    navController = navController,
                                    operationDetails = operationDetails,
                                    onBack = onBack,
                                    onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                    onTimerDetailClicked = onTimerDetailClicked,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            TransactionStatus.ACCEPTED,
                            TransactionStatus.CONFIRMED,
                            TransactionStatus.MATCHED,
                            -> {
                                // The mediation mapping never yields CONFIRMED, so checking
                                // isPaymentConfirmed on the raw status is consistent with
                                // statusToRender. CONFIRMED without a confirmed payment, ACCEPTED
                                // and MATCHED all use AcceptedScreen.
                                if (statusToRender == TransactionStatus.CONFIRMED &&
                                    operationDetails.operationStatus.isPaymentConfirmed()
                                ) {
                                    ConfirmedScreen(
                                        modifier = Modifier.fillMaxWidth(),
                                        operationDetails = operationDetails,
                                        navController = navController,
                                        onGoToHome = onGoToHome,
                                        onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                        onTimerDetailClicked = onTimerDetailClicked,
                                    )
                                } else {
                                    // Reached for ACCEPTED, MATCHED, or CONFIRMED whose payment is
                                    // not yet confirmed.
                                    AcceptedScreen(
                                        operationDetails = operationDetails,
                                        navController = navController,
                                        onBack = onBack,
                                        onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                        onTimerDetailClicked = onTimerDetailClicked,
                                        modifier = Modifier.fillMaxWidth(),
                                    )
                                }
                            }

                            // Also reached by a settled mediation mapped to CANCELED. This is the
                            // only screen in the file that receives onTryAgain, and the only
                            // BUY/SELL screen that receives onGoToHomeOption.
                            TransactionStatus.CANCELED -> {
                                CanceledScreen(
                                    operationDetails = operationDetails,
                                    onGoToHome = onGoToHome,
                                    onGoToHomeOption = onGoToHomeOption,
                                    onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                    onTryAgain = onTryAgain,
                                    modifier = Modifier.fillMaxWidth(),
                                    navController = navController,
                                )
                            }

                            // Only an unsettled mediation arrives here, because both settled
                            // variants were remapped above.
                            TransactionStatus.MEDIATION -> {
                                MediationScreen(
                                    operationDetails = operationDetails,
                                    navController = navController,
                                    onBack = onBack,
                                    onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            // The two callbacks open different destinations. onCancelRequestClick
                            // opens a transaction by operationStatus.transactionId, which the
                            // extension below reads as operation.id. onOpenOperation opens by the
                            // details' own id.
                            TransactionStatus.CANCEL_REQUESTED -> {
                                CancelRequestedScreen(
                                    operationDetails = operationDetails,
                                    onCancelRequestClick = {
                                        navController.openTransactionById(
                                            id = operationDetails.operationStatus.transactionId,
                                        )
                                    },
                                    onOpenOperation = { navController.openOperationById(id = operationDetails.id) },
                                    onGoToHome = onGoToHome,
                                    onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                    onTimerDetailClicked = onTimerDetailClicked,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            // May also show a settled mediation. Two events are wired here: a full
                            // reload, and a separate local refresh, each sent to the view model as
                            // its own event.
                            TransactionStatus.COMPLETED -> {
                                CompletedScreen(
                                    operationDetails = operationDetails,
                                    navController = navController,
                                    onGoToHome = onGoToHome,
                                    onGoToReferrals = onGoToReferrals,
                                    onReload = { onScreenEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS) },
                                    onRefreshLocally = {
                                        onScreenEvent(OperationEvent.ON_REFRESH_LOCALLY_OPERATION_DETAILS)
                                    },
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            else -> {
                                // Fallback for any BUY or SELL status without a dedicated screen.
                                WebViewOperationScreen(
                                    fragmentManager = fragmentManager,
                                    operationDetails = operationDetails,
                                    onBack = onBack,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    }

                    // Only PENDING has its own screen for this type. Every other status replaces
                    // this entry with a fresh open of the operation.
                    TransactionType.VALRIDOR_DIRECT_ADD -> {
                        when (operationDetails.operationStatus.status) {
                            // The operation's hash is passed as transactionId.
                            // onTransactionDetails opens whatever id the pending screen hands
                            // back.
                            TransactionStatus.PENDING -> ValridorDirectAddPendingScreen(
                                transactionId = operationDetails.operationStatus.hash,
                                onGoToHome = onGoToHome,
                                onBack = onBack,
                                onTransactionDetails = { id -> navController.openOperationById(id = id) },
                            )

                            // any other status reopens the operation
                            else -> LaunchedEffect(Unit) {
                                // Runs once when this branch enters composition. Popping first
                                // removes the current details entry, so the reopened operation
                                // replaces it rather than stacking on top. Reversing the two calls
                                // would pop the destination that was just opened.
                                navController.popBackStack()
                                navController.openOperationById(id = operationDetails.id)
                            }
                        }
                    }

                    // These direct operation types share one pending screen for their four
                    // in-flight statuses and reopen the operation for any other status.
                    TransactionType.DRARERA_DIRECT_WITHDRAW,
                    TransactionType.STELLAR_DIRECT_WITHDRAW,
                    TransactionType.DIRECT_SELL_DLOCAL,
                    TransactionType.FUND_CYNEVEL_CARD,
                    TransactionType.DALRENIX_PAYMENT,
                    TransactionType.FUND_BRIDGE_CARD,
                    -> {
                        when (operationDetails.operationStatus.status) {
                            TransactionStatus.PENDING,
                            TransactionStatus.CREATED,
                            TransactionStatus.PENDING_CREATION,
                            TransactionStatus.IN_PROGRESS,
                            -> {
                                // dLocal withdrawals get a state carrying a payment method name.
                                // Every other type here gets a generic pending state carrying the
                                // operation type.
                                DirectPendingCreationScreen(
                                    operationDetails =
                                    when (operationDetails) {
                                        is DlocalDirectWithdrawOperationDetails -> {
                                            // The name is the alias when present. Otherwise it is
                                            // categoryTranslationTag applied to version?.code,
                                            // which may be null when there is no version. An empty
                                            // string is used if that result is null or if there is
                                            // no payment method at all.
                                            OperationState.PendingDlocal(
                                                operationHash = operationDetails.operationStatus.hash,
                                                paymentMethodName = operationDetails.paymentMethodDetails?.let { paymentMethod ->
                                                    paymentMethod.alias
                                                        ?: paymentMethod.version?.code.categoryTranslationTag()
                                                        ?: ""
                                                } ?: "",
                                            )
                                        }

                                        else -> {
                                            // Carries the hash and type so one shared pending
                                            // screen can serve all the listed types.
                                            OperationState.Pending(
                                                operationHash = operationDetails.operationStatus.hash,
                                                operationType = operationDetails.operationStatus.type,
                                            )
                                        }
                                    },
                                    onGoToHome = onGoToHome,
                                    onTransactionDetails = { navController.openOperationById(id = operationDetails.id) },
                                )
                            }

                            // any other status reopens the operation
                            else -> LaunchedEffect(Unit) {
                                // Same pop-then-open replacement as the VALRIDOR branch, for any
                                // status outside the four in-flight ones.
                                navController.popBackStack()
                                navController.openOperationById(id = operationDetails.id)
                            }
                        }
                    }

                    // Only COMPLETED, CREATED, PENDING and CANCELED reach the feedback screen. Any
                    // other status, for example IN_PROGRESS, falls to the web view.
                    TransactionType.SEND -> {
                        if (operationDetails.operationStatus.status != TransactionStatus.COMPLETED &&
                            operationDetails.operationStatus.status != TransactionStatus.CREATED &&
                            operationDetails.operationStatus.status != TransactionStatus.PENDING &&
                            operationDetails.operationStatus.status != TransactionStatus.CANCELED
                        ) {
                            WebViewOperationScreen(
                                fragmentManager = fragmentManager,
                                operationDetails = operationDetails,
                                onBack = onBack,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        } else {
                            // The bank-account action opens the home screen on the BRIDGE activity
                            // filter rather than navigating directly.
                            SendRequestFeedbackScreen(
                                operationDetails = operationDetails,
                                onGoHome = onGoToHome,
                                onGoToTransactionDetails = { navController.openOperationById(id = operationDetails.id) },
                                onGoToUSBankAccount = { onGoToHomeOption(ActivityFilter.BRIDGE) },
                                onGoToInviteFriends = onGoToReferrals,
                                modifier = Modifier.fillMaxWidth(),
                            )
                        }
                    }

                    // Unlike SEND, pending and created requests get their own pending screen. Only
                    // CANCELED and COMPLETED share the feedback screen, and the rest go to the web
                    // view.
                    TransactionType.SEND_REQUEST -> {
                        when (operationDetails.operationStatus.status) {
                            TransactionStatus.PENDING,
                            TransactionStatus.CREATED,
                            -> {
                                SendRequestPendingScreen(
                                    operationDetails = operationDetails,
                                    onGoToHome = onGoToHome,
                                    onGoToTransactionDetails = { navController.openOperationById(id = operationDetails.id) },
                                    onGoToUSBankAccount = { onGoToHomeOption(ActivityFilter.BRIDGE) },
                                    onGoToInviteFriends = onGoToReferrals,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            TransactionStatus.CANCELED,
                            TransactionStatus.COMPLETED,
                            -> {
                                SendRequestFeedbackScreen(
                                    operationDetails = operationDetails,
                                    onGoHome = onGoToHome,
                                    onGoToTransactionDetails = { navController.openOperationById(id = operationDetails.id) },
                                    onGoToUSBankAccount = { onGoToHomeOption(ActivityFilter.BRIDGE) },
                                    onGoToInviteFriends = onGoToReferrals,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }

                            else -> {
                                WebViewOperationScreen(
                                    fragmentManager = fragmentManager,
                                    operationDetails = operationDetails,
                                    onBack = onBack,
                                    modifier = Modifier.fillMaxWidth(),
                                )
                            }
                        }
                    }

                    else -> {
                        // Every operation type not matched above is shown in the web view.
                        WebViewOperationScreen(
                            fragmentManager = fragmentManager,
                            operationDetails = operationDetails,
                            onBack = onBack,
                            modifier = Modifier.fillMaxWidth(),
                        )
                    }
                }
            }
            // Drawn whenever a conversion type is set, on top of whatever the details branch
            // shows. It uses state.operationId rather than the id of the loaded details.
            if (state.conversionType != ConversionType.NONE) {
                DirectPendingCreationScreen(
                    operationDetails = OperationState.Conversion(state.conversionType, state.operationId),
                    onGoToHome = onGoToHome,
                )
            }
            // Shown while animation state exists. Its finish callback is the only signal this
            // screen sends back about it.
            if (state.p2pMatchedAnimation != null) {
                P2PMatchedAnimation(
                    animationState = state.p2pMatchedAnimation,
                    onAnimationFinished = { onScreenEvent(OperationEvent.ON_P2P_MATCHED_ANIMATION_FINISHED) },
                )
            }
            // Finishing the animation sends one event and nothing else.
            if (state.showConfirmSentAnimation) {
                ConfirmSentAnimation(
                    onAnimationFinished = { onScreenEvent(OperationEvent.ON_CONFIRM_SENT_ANIMATION_FINISHED) },
                )
            }
            // On finish the event is sent first, then, for the first operation of a conversion,
            // navigation to the second one with state.operationId. The lambda reads the state
            // captured at the composition that created it.
            if (state.showCompletedAnimation) {
                CompletedAnimation(
                    message = state.completedAnimationMessage,
                    onAnimationFinished = {
                        onScreenEvent(OperationEvent.ON_COMPLETED_ANIMATION_FINISHED)
                        if (state.isConversionFirstOperation) {
                            onGoToConversionSecondOperation(state.operationId)
                        }
                    },
                )
            }
            // Both the flag and non-null timer details are required. If the flag is true while the
            // details are null, nothing is drawn. Sub-screens open it through
            // onTimerDetailClicked, and "got it" sends the closing event.
            if (state.showTimerDetail) {
                state.timerOperationDetails?.let {
                    TimerDetailBottomSheet(
                        operationDetails = it,
                        onGotIt = { onScreenEvent(OperationEvent.ON_CLICK_TIMER_DETAIL_GOT_IT) },
                    )
                }
            }
            // Placed last in the Box so snackbars draw above every overlay.
            SnackbarHost(hostState = snackbarHostState)
        }
    }
}

/**
 * Operation Details screen backed by [OperationDetailsViewModel], which provides the state and handles
 * the screen events. Reloads the operation or shows the completed animation when a result for it is
 * returned through the current back stack entry.
 *
 * @param navController controller used for navigation within the app.
 */
@Composable
fun OperationDetailsScreen(
    navController: NavController,
    fragmentManager: FragmentManager,
    modifier: Modifier = Modifier,
    onBack: () -> Unit,
    onGoToHome: () -> Unit,
    onGoToHomeOption: (ActivityFilter) -> Unit,
    onGoToReferrals: () -> Unit,
    onGoToConversionSecondOperation: (String) -> Unit,
    onTryAgain: (TryAgainData) -> Unit,
    model: OperationDetailsViewModel = hiltViewModel(),
) {
    // Collection pauses while the lifecycle is below STARTED. Each new screenState recomposes the
    // stateless overload.
    val state by model.screenState.collectAsStateWithLifecycle()
    // Only an explicit true triggers a reload. A false or null result is ignored.
    navController.ObserveNavigationResult<Boolean>("REFRESH_OPERATION_RESULT") { result ->
        if (result == true) {
            model.onEvent(OperationEvent.ON_RELOAD_OPERATION_DETAILS)
        }
    }

    // Same rule as above: only true asks the view model to show the completed animation.
    navController.ObserveNavigationResult<Boolean>("SHOW_COMPLETE_ANIMATION_RESULT_KEY") { result ->
        if (result == true) {
            model.showCompleteAnimation()
        }
    }

    // Passing navController explicitly matters: the stateless overload would otherwise use
    // rememberNavController, which creates a separate controller with its own back stack.
    // onTimerDetailClicked is bound straight to the view model method rather than sent as an
    // event.
    OperationDetailsScreen(
        fragmentManager = fragmentManager,
        state = state,
        onBack = onBack,
        onScreenEvent = { model.onEvent(it) },
        onGoToHome = onGoToHome,
        onGoToHomeOption = onGoToHomeOption,
        onGoToReferrals = onGoToReferrals,
        onGoToConversionSecondOperation = onGoToConversionSecondOperation,
        onTimerDetailClicked = model::onTimerDetailClicked,
        onTryAgain = onTryAgain,
        modifier = modifier,
        navController = navController,
    )
}

// The screen's reads of another model version: the operation of the details as their operation status, its
// type as the operation's type.
private val app.operation.details.OperationDetails.operationStatus get() = operation
private val app.operations.Operation.type get() = operationType
// The transaction details open by the operation's id.
private val app.operations.Operation.transactionId get() = id
// A dLocal withdraw's payment method, and its name when it has no alias: its version, whose category's tag names it.
private val app.operation.details.DlocalDirectWithdrawOperationDetails.paymentMethodDetails get() = paymentMethod
/**
 * Returns the version itself, so version?.code above is either the version or null.
 */
private val app.operations.OperationPaymentMethodInstance.Version.code get() = this
