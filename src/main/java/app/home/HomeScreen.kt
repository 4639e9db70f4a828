package app.home

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.fragment.app.FragmentManager
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.home.header.LifecycleObserverDisposable
import app.flowstate.collectAsEffectWithLifecycle
import app.dashboard.DashboardDestination
import app.home.navigation.NavigationEvent2
import app.notifications.navigation.navigateToNotifications
import com.torrerix.android.presentation.viewmodel.menu.home.HomeViewModel
import featureflags.FeatureFlags
import kotlinx.coroutines.launch
import zalrovio.entrypoint.blendEntryPoint

/**
 * The regular home (HOME route of a regular user): the top bar (greeting, notifications button), the header with
 * the user's name, balances and featured options, from [HomeViewModel], and with Blend investments on, the
 * investments' entry; their actions go to [onExecuteHomeNavAction].
 */
@Composable
fun homeScreen(
    onExecuteHomeNavAction: (NavigationEvent2) -> Unit,
    snackbarHostState: SnackbarHostState,
    fragmentManager: FragmentManager,
) {
    val model: HomeViewModel = hiltViewModel()
    val screenState = model.screenState.collectAsStateWithLifecycle()
    val hideBalances = model.hideBalances.collectAsStateWithLifecycle()
    val refreshState = model.isRefreshing.collectAsStateWithLifecycle()
    val headerState = remember {
        derivedStateOf { HomeHeaderState(screenState.value.firstName, !hideBalances.value, screenState.value.balances) }
    }
    val sheetState = remember { mutableStateOf(false) }
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val onNavigation: (Any) -> Unit = { event -> onExecuteHomeNavAction(event as NavigationEvent2) }
    // a failed load (user, balances, notifications) shows its message in the home's snackbar
    model.effect.collectAsEffectWithLifecycle { effect ->
        if (effect is HomeViewModel.UiEffect.Error) scope.launch { ShowMessageSnackbarAction(snackbarHostState, effect, context)() }
    }
    // the chat notifications are polled while the home shows (the badge and the latest activity read them); each
    // return to the home (after an operation ...) reads the user, balances and latest activity again
    val lifecycleOwner = LocalLifecycleOwner.current
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                model.startChatNotificationsPolling()
                model.refreshScreenState()
            }
            if (event == Lifecycle.Event.ON_PAUSE) model.stopChatNotificationsPolling()
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        LifecycleObserverDisposable(lifecycleOwner, observer)
    }
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            HomeTopBar(
                modifier = Modifier.weight(1f),
                firstName = screenState.value.firstName,
                hasNotification = screenState.value.hasNotifications,
                onClickNotification = { onExecuteHomeNavAction(NavigationEvent2.ExecuteNavigation { it.navigateToNotifications() }) },
            )
        }
        ConstraintLayout(Modifier.fillMaxWidth()) {
            HomeScreenContent(this, 0, model, onNavigation, scope, snackbarHostState, context, headerState, refreshState, sheetState)()
        }
        // the view model loads the user's investments account only with Blend investments on
        if (FeatureFlags.isBlendEnabled()) {
            blendEntryPoint(
                state = screenState.value.blendEntryPointState,
                onCardClicked = { onExecuteHomeNavAction(NavigationEvent2.LaunchZalroVio(DashboardDestination.ONBOARDING_INTRO)) },
                modifier = Modifier.padding(16.dp),
            )
        }
    }
}
