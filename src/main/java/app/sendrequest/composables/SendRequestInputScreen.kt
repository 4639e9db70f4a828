/*
 * Renders the screen where the user picks between sending and requesting money, then shows the
 * matching amount-entry section, all inside a coach-mark layout that can highlight the QR button
 * and the type switcher. The public overload without a state parameter gets a Hilt view model,
 * collects its state and forwards it with callbacks to the stateless overload. The view model's
 * current type decides both the switcher side and which section is shown. Tapping a side goes back
 * to the view model, and the screen changes only when new state arrives. Either section finishes
 * by navigating to the payment step with the state's preselected email.
 */
package app.sendrequest.composables

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.QrCodeScanner
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import android.content.Context
import app.coachmark.CoachMarkKey
import app.di2.StringResolverProvider
import app.localization.StringKey
import app.localization.resolveString
import app.theme2.AppTheme
import app.theme2.LocalDimensions
import app.transfer.navigateToPaymentStep
import app.ui.component.HorizontalSide
import app.ui.component.Switcher
import app.ui.component.TitleToolbar
import app.ui.coachmark.CoachMarkCard
import ui.state.CoachMarkLayout
import app.sendrequest2.SendRequestInputScreenState
import com.torrerix.android.features.qr.presentation.ui.activity.QrActivity
import com.torrerix.android.features.sendrequest.presentation.ui.model.SendRequestType
import com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input.SendRequestInputViewModel

/**
 * Stateless overload that owns no state of its own: everything it shows comes from state, and
 * every user choice is handed to a callback or to navController.
 */
@Composable
fun SendRequestInputScreen(
    state: SendRequestInputScreenState,
    onNavigateBack: () -> Unit,
    onSelectedSendRequestType: (SendRequestType) -> Unit,
    onCoachMarkFinished: () -> Unit,
    navController: NavController,
    onNavigateToSettingsLimits: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    val scaffoldState = androidx.compose.material.rememberScaffoldState()
    // SEND maps to LEFT and every other type maps to RIGHT; the switcher and the section choice
    // below both read this one value, so they cannot disagree.
    val horizontalSide = if (state.sendRequestType == SendRequestType.SEND) HorizontalSide.LEFT else HorizontalSide.RIGHT
    val context = LocalContext.current

    // For each key being presented, the card is drawn only if the state map holds an entry for it.
    // A key with no entry renders nothing, and the card gets the layout's next and hide actions.
    CoachMarkLayout(
        onFinished = { onCoachMarkFinished() },
        coachMarkContent = { key ->
            val coachMark = state.coachMarksPresentedKeys[key]
            if (coachMark != null) {
                CoachMarkCard(
                    coachMark,
                    this::moveToNextCoachMark,
                    this::hideCoachMark,
                    Modifier.padding(dimensions.padding)
                )
            }
        }
    ) {
        // Keyed on the map, so the effect restarts whenever the view model publishes a different
        // map; an empty map shows no coach marks. The keys are spread as varargs, in the map's
        // iteration order.
        LaunchedEffect(state.coachMarksPresentedKeys) {
            if (state.coachMarksPresentedKeys.isNotEmpty()) {
                showCoachMarks(*state.coachMarksPresentedKeys.keys.toTypedArray())
            }
        }

        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = {
                TitleToolbar(
                    title = resolveString(StringKey(StringResolverProvider.get().navbar.source, "NAVBAR_SEND_REQUEST")),
                    navigationIcon = {
                        IconButton(onClick = onNavigateBack) {
                            Icon(Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                    actions = {
                        IconButton(
                            onClick = { startQrActivity(context) },
                            modifier = Modifier.coachMarkTarget(CoachMarkKey.QR_CODE)
                        ) {
                            Icon(Icons.Filled.QrCodeScanner, contentDescription = null)
                        }
                    }
                )
            }
        ) { contentPadding ->
            Box(modifier = Modifier.padding(contentPadding)) {
                Column {
                    // The click handlers only report the chosen type. The highlighted side moves
                    // once the view model updates sendRequestType and this function recomposes.
                    Switcher(
                        selectedSide = horizontalSide,
                        modifier = Modifier.coachMarkTarget(CoachMarkKey.SELECT_TRANSACTION_TYPE),
                        leftText = resolveString(StringKey(StringResolverProvider.get().common.source, "COMMON_LINK_SEND")),
                        rightText = resolveString(StringKey(StringResolverProvider.get().common.source, "COMMON_LINK_REQUEST")),
                        onLeftClick = { onSelectedSendRequestType(SendRequestType.SEND) },
                        onRightClick = { onSelectedSendRequestType(SendRequestType.REQUEST) }
                    )

                    // The send path forwards both amount and fee to the payment step.
                    if (horizontalSide == HorizontalSide.LEFT) {
                        SendInputSection(
                            navController,
                            { amount, fee ->
                                navController.navigateToPaymentStep(
                                    payRequestMode = SendRequestType.SEND,
                                    preselectedAmount = amount,
                                    preselectedFee = fee,
                                    preselectedUserEmail = state.preselectedUserEmail
                                )
                            },
                            onNavigateToSettingsLimits
                        )
                    } else {
                        // The request path has no fee, so only the amount and the preselected
                        // email are passed on.
                        RequestInputSection(
                            navController,
                            { amount ->
                                navController.navigateToPaymentStep(
                                    payRequestMode = SendRequestType.REQUEST,
                                    preselectedAmount = amount,
                                    preselectedUserEmail = state.preselectedUserEmail
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

/**
 * Wraps the stateless screen in the app theme with a default-constructed state and no-op
 * callbacks, so it renders with no view model or real navigation.
 */
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    AppTheme {
        SendRequestInputScreen(
            state = remember { SendRequestInputScreenState() },
            onNavigateBack = {},
            onSelectedSendRequestType = {},
            onCoachMarkFinished = {},
            navController = rememberNavController(),
            onNavigateToSettingsLimits = {},
            modifier = modifier
        )
    }
}

/**
 * Entry point for navigation; it adds the view model wiring on top of the stateless overload.
 */
@Composable
fun SendRequestInputScreen(
    onNavigateBack: () -> Unit,
    navController: NavController,
    onNavigateToSettingsLimits: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Inspection mode has no view model available, so the preview state is shown instead
    if (LocalInspectionMode.current) {
        Preview(modifier)
        return
    }

    // hiltViewModel scopes the view model to the current ViewModelStoreOwner, usually the
    // navigation back stack entry, so it survives recomposition.
    val viewModel: SendRequestInputViewModel = hiltViewModel()
    // Collection follows the lifecycle and pauses while the lifecycle is below STARTED, so state
    // emitted in the background is only picked up on return.
    val stateLifecycleAware by viewModel.state.collectAsStateWithLifecycle()
    val state = stateLifecycleAware

    SendRequestInputScreen(
        state = state,
        onNavigateBack = onNavigateBack,
        onSelectedSendRequestType = viewModel::onSelectedSendRequestType,
        onCoachMarkFinished = viewModel::onCoachMarkFinished,
        navController = navController,
        onNavigateToSettingsLimits = onNavigateToSettingsLimits,
        modifier = modifier,
    )
}

/**
 * Uses the Context from LocalContext and starts the QR activity from the intent built by its
 * factory.
 */
private fun startQrActivity(context: Context) {
    val intent = QrActivity.createIntent(context)
    context.startActivity(intent)
}
