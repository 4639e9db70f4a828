/*
 * Builds the home screen for limited users: a root composable takes state and one-shot navigation
 * effects from a Hilt view model and passes click callbacks down to a content composable. Payout
 * clicks go through a gate that asks for email confirmation, then identity verification, before it
 * dispatches by payout method. Stablecoin and Torrerix-user clicks start withdrawal flows through
 * a shared launcher and read the latest state at click time. A lifecycle observer rechecks the
 * limited status whenever the lifecycle reaches started.
 */
package app.home.header

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import app.account2.AccountType2
import app.flowstate.collectAsEffectWithLifecycle
import app.home2.PayoutMethod
import app.home2.PayoutState
import app.home.navigation.LimitedHomeScreenState
import app.home.navigation.LimitedUsLauncher
import app.home.navigation.NavigationEvent
import app.home.navigation.ProfileEvent
import app.home.navigation.rememberLimitedHomeActivityLauncher
import app.ui.component.FullScreenLoaderView
import com.torrerix.android.features.addwithdraw.presentation.model.ellalia.EllaLiaConfiguration
import com.torrerix.android.features.home.presentation.viewmodel.LimitedHomeScreenViewModel

/**
 * Turns each one-shot effect from the view model into either an activity launch or a call to the
 * host's navigation callback.
 */
private fun handleEffect(
    launcher: LimitedUsLauncher,
    context: Context,
    onNavigate: (ProfileEvent) -> Unit,
    effect: NavigationEvent,
) {
    when (effect) {
        NavigationEvent.NavigateToVerificationRequired -> launcher.launchVerificationRequired(context)
        is NavigationEvent.NavigateToExternalDestination -> {
            onNavigate(effect.navDestination)
        }
    }
}

private fun launchStablecoinWithdrawal(
    launcher: LimitedUsLauncher,
    context: Context,
    uiState: State<LimitedHomeScreenState>,
) {
    // The saved instance is reused only when stablecoin is the selected payout method. For
    // example, with VIRTUAL_CARD selected the puri becomes null, the configuration stays null, and
    // the flow opens without a preset instance.
    val paymentMethodPuri =
        uiState.value.automaticWithdrawPaymentMethodInstance?.paymentMethodInstancePuri?.takeIf {
            uiState.value.selectedPayoutMethod == PayoutMethod.STABLECOIN
        }
    val configuration =
        paymentMethodPuri
            ?.let { puri ->
                EllaLiaConfiguration.Instance(paymentMethodPuri = puri)
            }
    launcher.launchEllaLiaLimitedUs(
        context = context,
        ellaLiaType = AccountType2.STABLECOIN,
        configuration = configuration,
    )
}

private fun routePayoutMethod(
    state: LimitedHomeScreenState,
    onNavigate: (ProfileEvent) -> Unit,
    onStablecoinClick: () -> Unit,
    onVirtualCardClick: () -> Unit,
    onNonUsTorrerixUserClick: () -> Unit,
    payoutMethod: PayoutMethod,
) {
    // Branch order matters: a pending email confirmation wins over missing identity verification,
    // so an unverified user who must also confirm email sees only the email sheet.
    when {
        state.limitedUserBannerState == PayoutState.VerifyEmailRequired -> {
            onNavigate(ProfileEvent.ShowConfirmEmailSheet)
        }
        !state.isUserVerified -> onNavigate(ProfileEvent.ShowVerifyIdentitySheet)
        else -> {
            when (payoutMethod) {
                PayoutMethod.STABLECOIN -> onStablecoinClick()
                PayoutMethod.VIRTUAL_CARD -> onVirtualCardClick()
                PayoutMethod.NON_US_TORRERIX_USER -> onNonUsTorrerixUserClick()
                // Bank account clicks pass the gate but start nothing.
                PayoutMethod.US_BANK_ACCOUNT -> Unit
            }
        }
    }
}

private fun launchTorrerixUserWithdrawal(
    launcher: LimitedUsLauncher,
    context: Context,
    uiState: State<LimitedHomeScreenState>,
) {
    // Without a stored email the configuration is null and the Torrerix user flow starts empty.
    val user = uiState.value.automaticWithdrawPaymentMethodInstance?.torrerixUserEmail
    val configuration = user?.let {
        EllaLiaConfiguration.TorrerixUser(email = it)
    }
    launcher.launchEllaLiaLimitedUs(
        context,
        AccountType2.NON_US_TORRERIX_USER,
        configuration
    )
}

private fun handleLifecycleEvent(
    viewModel: LimitedHomeScreenViewModel,
    source: LifecycleOwner,
    event: Lifecycle.Event
) {
    // Only ON_START acts, so the limited status is rechecked each time the lifecycle reaches
    // started, and every other event is ignored.
    when (event) {
        Lifecycle.Event.ON_START -> {
            viewModel.checkLimitedStatusChange()
        }

        else -> {}
    }
}


@Composable
private fun LimitedHomeContent(
    state: LimitedHomeScreenState,
    onNavigate: (ProfileEvent) -> Unit,
    onStablecoinClick: () -> Unit,
    onVirtualCardClick: () -> Unit,
    onNonUsTorrerixUserClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Box stacks its children, so the loader, drawn after the column, covers the content while
    // state.isLoading is true.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            LimitedHomeHeader(
                state = state,
                onNotificationsClick = {
                    onNavigate(ProfileEvent.Notifications)
                },
            )
            LimitedHomeContent(
                state = state,
                onPayoutMethodClick = { payoutMethod ->
                    routePayoutMethod(
                        state,
                        onNavigate,
                        onStablecoinClick,
                        onVirtualCardClick,
                        onNonUsTorrerixUserClick,
                        payoutMethod,
                    )
                },
                onVerifyNowClick = {
                    onNavigate(
                        ProfileEvent.VerifyIdentity,
                    )
                },
            )
        }

        // Full-screen loader while loading
        if (state.isLoading) {
            FullScreenLoaderView()
        }
    }
}

@Composable
fun LimitedHomeScreen(
    onNavigate: (ProfileEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    val context = LocalContext.current
    val lifecycleOwner = LocalLifecycleOwner.current
    val viewModel: LimitedHomeScreenViewModel = hiltViewModel()
    val uiState = viewModel.state.collectAsStateWithLifecycle()
    // The launcher also reports payment-method updates, and each one makes the view model reload
    // the selected auto-withdrawal method.
    val launcher =
        rememberLimitedHomeActivityLauncher(
            onNavigate,
            onPaymentMethodUpdated = {
                viewModel.refreshSelectedAutoWithdrawalPaymentMethod()
            },
        )

    viewModel.effect.collectAsEffectWithLifecycle { effect ->
        handleEffect(launcher, context, onNavigate, effect)
    }

    // The effect is keyed on lifecycleOwner: a new owner disposes the old observer and registers a
    // fresh one, and leaving composition removes it, so observers do not pile up or outlive the
    // screen.
    DisposableEffect(lifecycleOwner) {
        val observer =
            LifecycleEventObserver { source, event ->
                handleLifecycleEvent(viewModel, source, event)
            }
        // Adding an observer to an already started lifecycle delivers the events it missed,
        // ON_START included, so the status check also runs once on first composition.
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }

    // The launch callbacks receive uiState itself rather than its value, so they read the state
    // that is current at click time.
    LimitedHomeContent(
        state = uiState.value,
        onNavigate = onNavigate,
        onStablecoinClick = { launchStablecoinWithdrawal(launcher, context, uiState) },
        onVirtualCardClick = { viewModel.onVirtualCardClick() },
        onNonUsTorrerixUserClick = {
            launchTorrerixUserWithdrawal(launcher, context, uiState)
        },
        modifier = modifier,
    )
}
