/*
 * Turns each menu navigation event from the home view model into one concrete action: moving
 * inside the Compose nav graph, starting a feature activity through a remembered result launcher,
 * showing a bottom sheet, dialog or snackbar, or handing control back to the caller. Every
 * launcher is built during composition and is given viewModel.setNavAction as its callback, so the
 * view model hears about results from child screens. Events that can arrive before the nav graph
 * has a destination either check readiness and are dropped, or suspend on the helpers at the end
 * of the file. Bottom-sheet events always set the sheet content on the view model before showing
 * the sheet.
 */
package home.navigation

import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import androidx.core.app.ActivityOptionsCompat
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavController
import app.base.findActivity
import app.base.showProfileCompletionDialog
import app.common.isPartialWithdrawal
import app.error2.ErrorMessageFormatter
import app.auth2.collectAsEffectWithLifecycle as collectAsEffect
import app.home.navigation2.navigateToDarkModeIntroScreen
import app.home4.HomeScreenState
import intents.IntentLauncher
import app.navigation.launcher.createIntent
import app.navigation.launcher.rememberActivityHistoryLauncher
import app.navigation.launcher.rememberAddWithdrawLauncher
import app.navigation.launcher.rememberZalroVioLauncher
import app.navigation.launcher.rememberCompleteProfileLauncher
import app.navigation.launcher.rememberConversionLauncher
import app.navigation.launcher.rememberEarnLauncher
import app.navigation.launcher.rememberInviteFriendsLauncher
import app.navigation.launcher.rememberOperationDetailsLauncher
import app.navigation.launcher.rememberPaymentsLauncher
import app.navigation.launcher.rememberPrepaidCardLauncher
import app.navigation.launcher.rememberJalvoNiaLauncher
import app.navigation.launcher.rememberSendRequestLauncher
import app.navigation.launcher.rememberVirtualAccountLauncher
import app.operationdetails.navigation.OperationDetailsActivityArgs
import app.payment.model.AddWithdrawFlowType
import app.session.NoOpHolder
import com.torrerix.android.R
import com.torrerix.android.features.activity.presentation.ui.activity.UserActivityHistoryActivity
import com.torrerix.android.features.addwithdraw.presentation.ui.activity.AddWithdrawActivity
import com.torrerix.android.features.conversion.presentation.ui.activity.SecondConversionCreateOperationActivity
import com.torrerix.android.features.earn.presentation.ui.activity.EarnActivity
import app.home.navigation.NavigationEvent2 as MenuNavAction
import com.torrerix.android.features.invitefriends.presentation.ui.activity.InviteFriendsActivity
import com.torrerix.android.features.payments.presentation.ui.activity.PaymentsActivity
import com.torrerix.android.features.prepaidcard.presentation.ui.PrepaidCardActivity
import com.torrerix.android.features.jalvonia.presentation.ui.activity.JalvoNiaActivity
import com.torrerix.android.features.sendrequest.presentation.ui.activity.SendRequestActivity
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Collects viewModel.menuNavAction with a lifecycle-aware effect and dispatches on the event type.
 * It must be called from composition, because the launchers, the coroutine scope and the context
 * are all obtained from it. onCheckForContinueConversion is used only by the operation-details and
 * activity-history launchers. onGoToWelcome is used only for logout.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun HandleMenuNavAction(
    state: HomeScreenState,
    viewModel: HomeMainViewModel,
    navController: NavController,
    fragmentManager: FragmentManager,
    sheetState: ModalBottomSheetState,
    snackbarHostState: SnackbarHostState,
    onCheckForContinueConversion: (Boolean) -> Unit,
    onGoToWelcome: () -> Unit
) {
    // The launchers are created up front in composition, so the event handler below only has to
    // call launch on them.
    val addWithdrawLauncher = rememberAddWithdrawLauncher(viewModel::setNavAction)
    val sendRequestLauncher = rememberSendRequestLauncher(viewModel::setNavAction)
    val conversionLauncher = rememberConversionLauncher(viewModel::setNavAction)
    val jalvoNiaLauncher = rememberJalvoNiaLauncher(viewModel::setNavAction)
    val inviteFriendsLauncher = rememberInviteFriendsLauncher(viewModel::setNavAction)
    val virtualAccountLauncher = rememberVirtualAccountLauncher(viewModel::setNavAction)
    val earnLauncher = rememberEarnLauncher(viewModel::setNavAction)
    val paymentsLauncher = rememberPaymentsLauncher(viewModel::setNavAction)
    val prepaidCardLauncher = rememberPrepaidCardLauncher(viewModel::setNavAction)
    // This launcher and the activity-history launcher also get the continue-conversion check,
    // because returning from either screen may need to resume a conversion.
    val operationDetailsLauncher = rememberOperationDetailsLauncher(
        onCheckIfShouldContinueConversionNavigation = onCheckForContinueConversion,
        onNavigate = viewModel::setNavAction
    )
    val activityHistoryLauncher = rememberActivityHistoryLauncher(
        onCheckIfShouldContinueConversionNavigation = onCheckForContinueConversion,
        onNavigate = viewModel::setNavAction
    )
    val completeProfileLauncher = rememberCompleteProfileLauncher(viewModel::setNavAction)
    val zalroVioLauncher = rememberZalroVioLauncher(viewModel::setNavAction)

    // This scope is tied to this composition, so sheet animations, readiness waits and snackbars
    // started from it are cancelled when the composable leaves.
    val coroutineScope = rememberCoroutineScope()
    val context = LocalContext.current
    val menuNavAction = viewModel.menuNavAction

    menuNavAction.collectAsEffect { navEvent ->
        when (navEvent) {
            is MenuNavAction.SelectMenuItem -> {
                // The menu item's name is used as the route string. If there is no current
                // destination, the event is dropped rather than queued.
                if (navController.isNavControllerReady()) {
                    navController.navigate(navEvent.menuItem.name)
                }
            }

            is MenuNavAction.ExecuteNavigation -> {
                // Unlike SelectMenuItem, this event is never dropped. It waits for readiness if
                // needed and then runs the caller-supplied block against the controller.
                coroutineScope.launch {
                    if (!navController.isNavControllerReady()) {
                        navController.awaitNavControllerReady()
                    }

                    navEvent.navigationBlock(navController)
                }
            }

            MenuNavAction.Back -> {
                // The Boolean result of popBackStack is ignored, so popping an empty stack does
                // nothing here.
                navController.popBackStack()
            }

            MenuNavAction.LogoutToWelcome ->
                onGoToWelcome()

            is MenuNavAction.ShowCompleteProfileForm -> {
                // The new screen slides in from the right while the current one holds still
                // underneath.
                val optionsCompat = ActivityOptionsCompat.makeCustomAnimation(
                    context,
                    R.anim.slide_in_right,
                    R.anim.hold
                )
                completeProfileLauncher.launch(
                    createIntent(context), optionsCompat
                )
            }

            is MenuNavAction.PasswordExpiryDaysLeftModal -> {
                // This handler, ShowBottomSheet and ChangePasswordBottomSheet share one order: set
                // the content first, then show the sheet. Reversing that order could briefly show
                // the previous content. show suspends, so it runs in the scope.
                viewModel.onChangeBottomSheetContentState(navEvent.sheetState)
                coroutineScope.launch {
                    sheetState.show()
                }
            }

            MenuNavAction.ShowCompleteProfileRequiredModal -> {
                // If the user profile is not loaded yet, the event is consumed and nothing is
                // shown.
                val user = state.me
                if (user != null) {
                    fragmentManager.showProfileCompletionDialog(
                        status = user.status,
                        email = user.email,
                        callback = { viewModel.goToCompleteProfileForm() },
                    )
                }
            }

            is MenuNavAction.ShowBottomSheet -> {
                viewModel.onChangeBottomSheetContentState(navEvent.sheetState)
                coroutineScope.launch {
                    sheetState.show()
                }
            }

            is MenuNavAction.LaunchAddWithdrawFlow -> {
                val user = state.me
                // Users for whom isPartialWithdrawal is true get the profile-completion dialog
                // instead of the add/withdraw screen. Its callback sends them on to the
                // complete-profile form.
                if (user != null && user.isPartialWithdrawal()) {
                    fragmentManager.showProfileCompletionDialog(
                        status = user.status,
                        email = user.email,
                        callback = { viewModel.goToCompleteProfileForm() },
                    )
                } else {
                    val activityIntent = context.findActivity()
                    // Only the PURCHASE flow reads a purchase id. It is the last path segment of
                    // the hosting activity's intent data, so a path ending in segment abc123
                    // yields "abc123". A missing activity, intent or data yields an empty string,
                    // as do all other flow types.
                    val purchaseId = if (navEvent.addWithdrawFlowType == AddWithdrawFlowType.PURCHASE) {
                        activityIntent?.intent?.data?.lastPathSegment.orEmpty()
                    } else {
                        ""
                    }
                    addWithdrawLauncher.launch(
                        AddWithdrawActivity.createIntent(
                            context,
                            navEvent.addWithdrawFlowType,
                            purchaseId,
                            navEvent.payinOrigin,
                            navEvent.addWithdrawConversionArgs,
                            navEvent.initialRoute
                        )
                    )
                }
            }

            is MenuNavAction.LaunchOperationDetailsFlow -> {
                // This launcher takes a typed argument object instead of an Intent.
                operationDetailsLauncher.launch(
                    OperationDetailsActivityArgs(
                        operationId = navEvent.operationId,
                        pendingCreationScreen = navEvent.pendingCreationScreen
                    )
                )
            }

            is MenuNavAction.ChangePasswordBottomSheet -> {
                viewModel.onChangeBottomSheetContentState(navEvent.sheetState)
                coroutineScope.launch {
                    sheetState.show()
                }
            }

            // This handler waits without first checking readiness, unlike ExecuteNavigation, so
            // the dark-mode intro is never navigated to synchronously.
            MenuNavAction.ShowDarkModeIntro -> {
                coroutineScope.launch {
                    navController.awaitNavControllerReady()
                    navController.navigateToDarkModeIntroScreen()
                }
            }

            MenuNavAction.LaunchUSAccountFlow -> {
                // The virtual-account launcher needs no input, so an empty holder is passed.
                virtualAccountLauncher.launch(NoOpHolder())
            }

            is MenuNavAction.OpenUrl -> {
                IntentLauncher.openUrl(context, navEvent.url)
            }

            is MenuNavAction.LaunchPrepaidFlow -> {
                // The optional cards deep link is forwarded so the prepaid screen can open at a
                // specific place.
                val intent = PrepaidCardActivity.createIntent(context, navEvent.cardsDeepLink)
                prepaidCardLauncher.launch(intent)
            }

            is MenuNavAction.LaunchSendRequestFlow -> {
                // The request type and an optional preselected recipient email are passed to the
                // send/request screen.
                val intent = SendRequestActivity.createIntent(
                    context,
                    navEvent.sendRequestType,
                    navEvent.preselectedUserEmail
                )
                sendRequestLauncher.launch(intent)
            }

            is MenuNavAction.LaunchActivityHistoryFlow -> {
                // The email from the event is forwarded to the activity-history screen.
                activityHistoryLauncher.launch(
                    UserActivityHistoryActivity.createIntent(
                        context,
                        navEvent.email
                    )
                )
            }

            is MenuNavAction.LaunchPaymentsFlow -> {
                // openTorrerixMe tells the payments screen which entry point to open.
                paymentsLauncher.launch(
                    PaymentsActivity.createIntent(
                        context,
                        openTorrerixMe = navEvent.openTorrerixMe
                    )
                )
            }

            is MenuNavAction.LaunchSecondConversionFlow -> {
                // The id of the second operation is forwarded so the conversion screen can
                // continue from it.
                conversionLauncher.launch(
                    SecondConversionCreateOperationActivity.createIntent(
                        context,
                        navEvent.secondOperationId
                    )
                )
            }

            MenuNavAction.LaunchEarnFlow -> {
                earnLauncher.launch(EarnActivity.createIntent(context))
            }

            MenuNavAction.LaunchInviteFriends -> {
                inviteFriendsLauncher.launch(InviteFriendsActivity.createIntent(context))
            }

            is MenuNavAction.LaunchPayMerchant -> {
                // showLanding decides whether the merchant flow starts on its landing screen.
                jalvoNiaLauncher.launch(
                    JalvoNiaActivity.createIntent(
                        context,
                        showLanding = navEvent.showLanding
                    )
                )
            }

            is MenuNavAction.LaunchZalroVio -> {
                // This uses the same shared createIntent as the complete-profile form, here with a
                // flow type.
                zalroVioLauncher.launch(
                    createIntent(context, navEvent.zalroVioFlowType)
                )
            }

            is MenuNavAction.ShowSnackBar -> {
                // The text is resolved from the message handler inside the coroutine. showSnackbar
                // suspends until the snackbar is dismissed, so launching it keeps the handler from
                // blocking later events.
                coroutineScope.launch {
                    val text = ErrorMessageFormatter.getDisplayText(navEvent.messageHandler, context)
                    snackbarHostState.showSnackbar(text)
                }
            }
        }
    }
}

// Suspends until the back stack emits an entry, debounced by 100 ms.
private suspend fun NavController.awaitNavControllerReady() {
    // debounce lets a burst of back-stack changes settle: only an entry followed by 100 ms of
    // quiet passes through. take(1) then ends the collection. If the flow never emits, this
    // suspends until the calling scope is cancelled.
    currentBackStackEntryFlow
        .debounce(100)
        .take(1)
        .collect()
}

/**
 * Any exception thrown while reading currentDestination counts as not ready, the same as a null
 * destination.
 */
private fun NavController.isNavControllerReady(): Boolean =
    runCatching { currentDestination }.getOrNull() != null
