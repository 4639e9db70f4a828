/*
 * Routes the data URI of an incoming Android intent to home-screen navigation. A composable
 * registers two listeners, and both pass their intent to handleIntent: one fires on the
 * lifecycle's ON_CREATE with the activity's launch intent, and the other fires on each new intent.
 * handleIntent first checks a withdrawal path, then tries handlers that end the chain by returning
 * true. If none of them does, it runs the remaining handlers in sequence and finally queues a
 * NavController deep-link attempt. Handlers that depend on account state launch coroutines in the
 * view model's scope and suspend until HomeMainViewModel.state reports a settled home type or a
 * non-null flag, so their navigation can arrive after handleIntent has returned.
 */
package deeplink

import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.core.util.Consumer
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavController
import app.common.isEligibleForWithdrawal
import app.deeplink.DeepLink
import app.home.navigation.NavigationEvent2
import app.home2.HomeState
import app.home2.isSettled
import app.logging4.LogDispatcher
import app.operation3.OperationDeepLink
import app.payment.model.AddWithdrawFlowType
import app.util.findActivity
import com.torrerix.android.R
import com.torrerix.android.presentation.viewmodel.home.HomeMainViewModel
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch

/**
 * Both effects find the activity through the composition's context, so this must be composed
 * inside an activity; if no ComponentActivity is found, the new-intent listener is silently not
 * added.
 */
@Composable
fun handleDeepLinks(viewModel: HomeMainViewModel) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current

    // Register/unregister lifecycle observer to handle intent when Activity is created
    DisposableEffect(lifecycleOwner) {
        // A newly added lifecycle observer is brought up to the current state, so ON_CREATE is
        // still delivered when composition happens after creation; later events such as resume
        // never replay the launch intent.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_CREATE) {
                val activity = context.findActivity()
                handleIntent(context, viewModel, activity?.intent)
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // Register/unregister new intent listener
    DisposableEffect(Unit) {
        val activity = context.findActivity()

        val listener = Consumer<Intent> { intent ->
            handleIntent(context, viewModel, intent)
        }
        (activity as? ComponentActivity)?.addOnNewIntentListener(listener)

        onDispose {
            (activity as? ComponentActivity)?.removeOnNewIntentListener(listener)
        }
    }
}

private fun handleIntent(
    context: Context,
    viewModel: HomeMainViewModel,
    intent: Intent?,
) {
    // Intents without a data URI are ignored entirely, including the final NavController attempt.
    if (intent == null) return

    val data = intent.data ?: return

    val path = data.path
    // Any path containing this substring is handled before every other handler, and missing query
    // parameters reach the view model as empty strings rather than null.
    val hack = path?.contains("drarera-withdrawal") ?: false
    if ((path != null && hack)) {
        val withdrawOperationId = data.getQueryParameter("transactionId") ?: ""
        val walletAddress = data.getQueryParameter("depositWalletAddress") ?: ""
        viewModel.createDrareraWithdrawOperation(withdrawOperationId, walletAddress)
        return
    }

    // Order matters here: the first handler returning true ends processing. handleSendLink and
    // handleStateFlagLink return true as soon as the path prefix matches, before their coroutine
    // decides whether to navigate, so a match stops the chain even when no navigation follows.
    if (handleEmailVerification(viewModel, intent)) return
    if (handleSecondaryEmailVerification(viewModel, intent)) return
    if (handleTransactionLink(viewModel, context, intent)) return
    if (handleSendLink(viewModel, context, intent)) return
    if (handleBackLink(viewModel, context, intent)) return
    if (handleStateFlagLink(viewModel, context, intent)) return

    // Every intent that reaches this point runs all of these handlers, because none of them can
    // stop the chain, and handleSimpleLink's result is discarded. More than one of them can
    // therefore queue navigation for the same path.
    handlePurchaseLink(viewModel, context, intent)
    handlePaymentActionLink(viewModel, context, intent)
    handlePrepaidCardLink(viewModel, context, intent)
    handleVirtualAccountLink(viewModel, context, intent)
    handleBalanceLink(viewModel, context, intent)
    handleLimitedUsLink(viewModel, context, intent)
    handleSimpleLink(viewModel, context, intent)
    // The whole intent is queued last, so the NavController also tries to match it against its own
    // deep-link graph after any handler-specific navigation has been set.
    viewModel.setNavAction(
        NavigationEvent2.ExecuteNavigation { navController ->
            navigateToIntent(intent, navController)
        },
    )
}

/**
 * Opaque URIs such as mailto: are rejected first, because Uri.getQueryParameter throws on
 * non-hierarchical URIs. A present but empty code still counts as found and is sent to
 * confirmEmail.
 */
private fun handleEmailVerification(viewModel: HomeMainViewModel, intent: Intent?): Boolean {
    val data = intent?.data
    if (data != null && !data.isHierarchical) return false
    val verificationEmailCode = data?.getQueryParameter("verificationEmailCode")
    if (verificationEmailCode != null) {
        viewModel.confirmEmail(verificationEmailCode)
        return true
    }
    return false
}

/**
 * Runs after the primary check, so a URI carrying both codes only confirms the primary email.
 */
private fun handleSecondaryEmailVerification(
    viewModel: HomeMainViewModel,
    intent: Intent?,
): Boolean {
    val data = intent?.data
    if (data != null && !data.isHierarchical) return false
    val verificationSecondaryEmailCode = data?.getQueryParameter("verificationSecondaryEmailCode")
    if (verificationSecondaryEmailCode != null) {
        viewModel.verifySecondaryEmail(verificationSecondaryEmailCode)
        return true
    }
    return false
}

/**
 * Matches by path prefix and passes the last path segment as the operation id; for a matching path
 * ending in "/abc", "abc" is launched. If there is no last segment, the function returns false and
 * the chain continues.
 */
private fun handleTransactionLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
): Boolean {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.transaction_host))) {
        val transactionNumber = intent?.data?.lastPathSegment
        transactionNumber?.let {
            viewModel.setNavAction(NavigationEvent2.LaunchOperationDetailsFlow(it))
            return true
        }
    }
    return false
}

private fun handleSendLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
): Boolean {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.send_link))) {
        // The decision to navigate is made later, once the account state has settled; the caller
        // has already been told the link was handled.
        viewModel.viewModelScope.launch {
            val state = awaitAccountState(viewModel)
            if (state == HomeState.LIMITED_US_HOME) return@launch
            val type = intent?.data?.lastPathSegment ?: ""
            // An empty or unrecognised last segment falls back to SEND, and a missing recipient
            // parameter is passed as null.
            val operationType = OperationDeepLink.fromDeepLinkRoute(type) ?: OperationDeepLink.SEND
            val operationId = intent?.data?.getQueryParameter("recipient")
            viewModel.setNavAction(NavigationEvent2.LaunchSendRequestFlow(operationType, operationId))
        }
        return true
    }
    return false
}

private fun handleBackLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
): Boolean {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.history_host))) {
        viewModel.setNavAction(NavigationEvent2.LaunchActivityHistoryFlow())
        return true
    }
    return false
}

/**
 * A coroutine is launched for any non-null path, and the prefix check runs only after the account
 * state settles. The deposit prefix is tested before withdraw and pay-local, so a path matching
 * several prefixes takes the first match.
 */
private fun handlePaymentActionLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
) {
    val path = intent?.data?.path
    if (path != null) {
        viewModel.viewModelScope.launch {
            val state = awaitAccountState(viewModel)
            if (state == HomeState.LIMITED_US_HOME) return@launch
            val depositOperation = when {
                path.startsWith(context.getString(R.string.deposit_host)) -> AddWithdrawFlowType.REGULAR_ADD
                path.startsWith(context.getString(R.string.withdraw_host)) -> AddWithdrawFlowType.REGULAR_WITHDRAW
                path.startsWith(context.getString(R.string.pay_local_host)) -> AddWithdrawFlowType.PAY_LOCAL
                else -> return@launch
            }
            viewModel.setNavAction(NavigationEvent2.LaunchAddWithdrawFlow(depositOperation))
        }
    }
}

private fun handlePurchaseLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
) {
    val path = intent?.data?.path
    // The origin is "checkout" only for the checkout prefix; purchase-host paths get "payin". The
    // purchase id becomes an empty string when the URI has no last segment.
    val origin = when {
        path == null -> "payin"
        path.startsWith(context.getString(R.string.payin_checkout)) -> "checkout"
        else -> "payin"
    }
    when {
        path == null -> return
        path.startsWith(context.getString(R.string.payin_checkout)) ||
            path.startsWith(context.getString(R.string.purchase_host)) -> {
            viewModel.viewModelScope.launch {
                val state = awaitAccountState(viewModel)
                if (state == HomeState.LIMITED_US_HOME) return@launch
                viewModel.setNavAction(
                    NavigationEvent2.LaunchAddWithdrawFlow(
                        addWithdrawFlowType = AddWithdrawFlowType.PURCHASE,
                        purchaseId = intent?.data?.lastPathSegment ?: "",
                        payinOrigin = origin,
                    ),
                )
            }
        }
    }
}

/**
 * Waits for settled account state, then for the first non-null meUser. Users who are not eligible
 * for withdrawal get no navigation, and nothing else is shown to them.
 */
private fun handleBalanceLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
) {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.balance_host))) {
        viewModel.viewModelScope.launch {
            // Reject if user is in LimitedUs
            val state = awaitAccountState(viewModel)
            if (state == HomeState.LIMITED_US_HOME) return@launch

            // take(1) ends the collection after one user, so later user updates cannot trigger
            // navigation again.
            viewModel.meUser.filterNotNull().take(1).collect { meUser ->
                if (meUser.isEligibleForWithdrawal) {
                    viewModel.setNavAction(
                        NavigationEvent2.LaunchPaymentsFlow(isWithdraw = true),
                    )
                }
            }
        }
    }
}

/**
 * There is no account-state check here. The physical prefix is tested before virtual, and the
 * prepaid-card prefix before the plain card prefix, so the more specific resource strings win. A
 * prepaid path matching neither sub-prefix passes null.
 */
private fun handlePrepaidCardLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
) {
    val path = intent?.data?.path ?: return

    when {
        path.startsWith(context.getString(R.string.prepaid_card_host)) -> {
            when {
                path.startsWith(context.getString(R.string.physical_card)) ->
                    viewModel.navigateToPrepaidCardIfAvailable(DeepLink.PHYSICAL_PREPAID_CARD)

                path.startsWith(context.getString(R.string.virtual_card)) ->
                    viewModel.navigateToPrepaidCardIfAvailable(DeepLink.VIRTUAL_PREPAID_CARD)

                else ->
                    viewModel.navigateToPrepaidCardIfAvailable(null)
            }
        }

        path.startsWith(context.getString(R.string.card_host)) ->
            viewModel.navigateToPrepaidCardIfAvailable(null)
    }
}

/**
 * Navigates only when the settled home type is something other than LIMITED_US_HOME; whether a
 * virtual account exists is decided inside the view model call.
 */
private fun handleVirtualAccountLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
) {
    val path = intent?.data?.path ?: return

    if (path.startsWith(context.getString(R.string.virtual_account_host))) {
        viewModel.viewModelScope.launch {
            val state = awaitAccountState(viewModel)
            if (state == HomeState.LIMITED_US_HOME) return@launch

            viewModel.navigateToVirtualAccountIfAvailable()
        }
    }
}

/**
 * Launches the invite-friends flow once the settled home type is known, except when that type is
 * LIMITED_US_HOME.
 */
private fun handleLimitedUsLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
) {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.limited_us))) {
        viewModel.viewModelScope.launch {
            val state = awaitAccountState(viewModel)
            if (state == HomeState.LIMITED_US_HOME) return@launch
            viewModel.setNavAction(NavigationEvent2.LaunchInviteFriends)
        }
    }
}

/**
 * Navigates synchronously with no account-state wait; handleIntent discards the boolean result.
 */
private fun handleSimpleLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
): Boolean {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.earn_host))) {
        viewModel.setNavAction(NavigationEvent2.LaunchEarnFlow)
        return true
    }
    return false
}

/**
 * Returns true on a prefix match whatever the flag's value. Navigation happens only if the first
 * non-null flag is true; otherwise the link is consumed with no visible effect.
 */
private fun handleStateFlagLink(
    viewModel: HomeMainViewModel,
    context: Context,
    intent: Intent?,
): Boolean {
    val path = intent?.data?.path
    if (path != null && path.startsWith(context.getString(R.string.pay_merchant_host))) {
        viewModel.viewModelScope.launch {
            val hasEnabledCanUseDalrenixPayment = awaitStateFlag(viewModel)
            if (hasEnabledCanUseDalrenixPayment) {
                viewModel.setNavAction(NavigationEvent2.LaunchPayMerchant(true))
            }
        }
        return true
    }
    return false
}

/**
 * Suspends until some emitted state has a non-null canUseDalrenixPayment, and returns only that
 * first value; later changes are ignored.
 */
private suspend fun awaitStateFlag(viewModel: HomeMainViewModel): Boolean =
    viewModel.state
        .map { homeScreenState -> homeScreenState.canUseDalrenixPayment }
        .filterNotNull()
        .first()

// Waits for the first home type that passes the settled check
private suspend fun awaitAccountState(viewModel: HomeMainViewModel): HomeState {
    // If no settled home type is ever emitted, the caller stays suspended until viewModelScope is
    // cancelled.
    return viewModel.state
        .map { it.homeType }
        .filter { it.isSettled() }
        .first()
}

/**
 * Runs later, inside the queued navigation event, once a NavController is supplied.
 */
private fun navigateToIntent(intent: Intent, navController: NavController) {
    // Exceptions from handleDeepLink are caught and logged with the URI and path. Its boolean
    // result is ignored, so an intent that matches no graph destination fails silently.
    runCatching {
        navController.handleDeepLink(intent)
    }.onFailure { throwable ->
        LogDispatcher.errorMessage(
            "Failed opening deeplink data: ${intent.data} path: ${intent.data?.path}",
            throwable,
        )
    }
}
