/*
 * Renders the amount-entry screen for a QR payment. QrPaymentOpenAmountRoute gets a Hilt view
 * model and collects its state and navigation events. It then passes the state and callbacks to a
 * stateless scaffold, which holds the toolbar, the continue button and Content. Typed amounts go
 * to the view model through onChangeFromAmount, and the resulting state flows back to redraw both
 * amount fields. Both response handlers share the scaffold's snackbar host, and Content focuses
 * the "from" field once it first appears.
 */
package app.jalvonia.screen

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.addwithdraw.components.ConversionInputComponent
import app.locale.messageCatalog
import app.localization.localizableString
import app.flags5.OpenAmountScreenState
import localization.LocalizableString
import app.ui.alertbox.AlertBannerScreen
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.bottombar.BottomBarButton
import app.ui.bottombar.ButtonVariant
import app.ui.component.ResponseHandlerState
import app.ui.component.TitleToolbar
import app.ui.component.mainLoaderView
import app.ui.flow.collectAsEffectWithLifecycle
import app.theme2.AppTypography
import app.theme2.AppTypographyTokens
import app.ui.theme.LocalDimensions
import com.torrerix.android.features.jalvonia.presentation.viewmodel.QrPaymentOpenAmountScreenViewModel
import kotlinx.coroutines.delay

/**
 * Holds no screen data of its own: everything comes from state, and every user action leaves
 * through a lambda.
 */
@Composable
private fun showQrPaymentOpenAmountScreen(
    state: OpenAmountScreenState,
    onBack: () -> Unit,
    onChangeFromAmount: (String) -> Unit,
    onContinue: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Remembering the ScaffoldState keeps the same snackbarHostState across recompositions, so
    // messages queued by either ResponseHandlerState show in the Scaffold's SnackbarHost.
    val serviceProvider = rememberScaffoldState()
    // Box stacks its children, so the ResponseHandlerState below is composed as a sibling drawn
    // over the Scaffold rather than inside its content.
    Box(modifier = modifier) {
        Scaffold(
            scaffoldState = serviceProvider,
            topBar = {
                TitleToolbar(
                    title =
                        LocalizableString(
                            messageCatalog.jalvoNia.namespace,
                            "BUTTON_MERCHANT"
                        ).localizableString(),
                    navigationIcon = {
                        IconButton(onClick = onBack) {
                            // A null contentDescription gives the back icon no spoken label of its
                            // own.
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    },
                )
            },
            bottomBar = {
                BottomBarButton(
                    text = LocalizableString(messageCatalog.global.namespace, "CONTINUE").localizableString(),
                    variant = ButtonVariant.PRIMARY,
                    enabled = state.isValid,
                    onClick = onContinue
                )
            },
            snackbarHost = { SnackbarHost(it) }
        ) { padding ->
            Content(state, onChangeFromAmount, serviceProvider.snackbarHostState, Modifier.padding(padding))
        }
        // The order response reports through the scaffold's snackbar host, so their results
        // appear in the same snackbar area as the screen content.
        ResponseHandlerState(
            state = state.addDalrenixOrderAmountResponse,
            snackbarHostState = serviceProvider.snackbarHostState
        )
    }
}

/**
 * Wires the view model to the stateless screen and turns the view model's navigation events into
 * calls to the caller's navigation lambda.
 */
@Composable
fun QrPaymentOpenAmountRoute(
    onBack: () -> Unit,
    onNavigateToConfirmDalrenixTransaction: (String) -> Unit,
) {
    // LocalInspectionMode is true when the composable is rendered by layout tooling instead of a
    // running app.
    val isPreview = LocalInspectionMode.current
    if (isPreview) {
        // Nothing is rendered in inspection mode
        Preview()
        // Returning here means hiltViewModel and the state flow are never touched in inspection
        // mode.
        return
    }
    val viewModel: QrPaymentOpenAmountScreenViewModel = hiltViewModel()
    // collectAsStateWithLifecycle collects only while the lifecycle is at least STARTED, and the
    // delegated read recomposes this route whenever a new state is emitted.
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Navigation arrives on a flow separate from state, and each emitted dalrenixUuid is passed
    // straight to onNavigateToConfirmDalrenixTransaction.
    viewModel.navigateToConfirmDalrenixTransactionEffect.collectAsEffectWithLifecycle(
        block = { dalrenixUuid ->
            onNavigateToConfirmDalrenixTransaction(dalrenixUuid)
        }
    )

    // Continue calls onAddOrCreateDalrenixOrder, and the bottom button stays disabled while
    // state.isValid is false.
    showQrPaymentOpenAmountScreen(
        state = state,
        onBack = onBack,
        onChangeFromAmount = viewModel::onChangeFromAmount,
        onContinue = viewModel::onAddOrCreateDalrenixOrder
    )
}

/**
 * Lays out the title, an optional error banner, the editable "from" amount and the "to" amount. It
 * also reports the rate response through the snackbar host it is given.
 */
@Composable
private fun Content(
    state: OpenAmountScreenState,
    onChangeFromAmount: (String) -> Unit,
    responseRepository: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    val dimensions = LocalDimensions.current
    // One FocusRequester survives recompositions, and it must be attached to the "from" input
    // through focusRequester before requestFocus is called.
    val fromInputFieldFocusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    Column(
        modifier =
            modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = dimensions.medium, vertical = dimensions.mediumLarge),
        verticalArrangement = Arrangement.spacedBy(dimensions.medium),
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text =
                LocalizableString(messageCatalog.jalvoNia.namespace, "PAY_TITLE").localizableString(),
            color = AppTypographyTokens.textColor,
            style = AppTypography.title
        )

        // Keyed on both error fields, so the banner state is rebuilt only when either one changes.
        val alertState =
            remember(state.errorTitle, state.errorMessage) {
                // A banner appears only when both fields are non-null; for example, a title with a
                // null message shows nothing.
                if (state.errorTitle != null && state.errorMessage != null) {
                    AlertBannerState(
                        type =
                        AlertBannerType.ErrorType(true, false),
                        title = state.errorTitle,
                        body = state.errorMessage
                    )
                } else {
                    null
                }
            }

        alertState?.let {
            AlertBannerScreen(
                modifier = Modifier.padding(top = dimensions.medium),
                state = it,
            )
        }

        // Each edit goes to onChangeFromAmount, and the field shows state.fromValue, so the
        // displayed text is whatever the view model stores. When the currency has no symbol, "$"
        // is shown.
        ConversionInputComponent(
            inputAmount = state.fromValue,
            currencySymbol = state.fromCurrency.symbol ?: "\$",
            currencyCode = state.fromCurrency.id,
            onAmountChange = onChangeFromAmount,
            modifier = Modifier.padding(top = dimensions.xSmall),
            inputModifier = Modifier.focusRequester(fromInputFieldFocusRequester),
            balanceText = state.balance,
            conversionLimitText = state.minMaxFrom,
            errorMessage = state.fromError,
        )

        // The Box lets the rate loader be centered over the "to" field.
        Box(modifier = Modifier.padding(top = dimensions.xSmall)) {
            // onAmountChange ignores input, so this field only changes when state.toValue changes.
            ConversionInputComponent(
                inputAmount = state.toValue,
                currencySymbol = state.toCurrency.symbol ?: "\$",
                currencyCode = state.toCurrency.id,
                onAmountChange = {},
                conversionLimitText = state.minMaxTo,
                errorMessage = state.toError,
            )

            // While unifiedRateResponse is loading, a loader is drawn centered in the Box, and its
            // results use the same snackbar host as the order response.
            ResponseHandlerState(
                state = state.unifiedRateResponse,
                snackbarHostState = responseRepository,
                loadingContent = {
                    mainLoaderView(Modifier.size(dimensions.mediumLarge).align(Alignment.Center))
                }
            )
        }
    }

    // LaunchedEffect(Unit) runs once when Content enters composition, not on each recomposition,
    // and is cancelled if Content leaves.
    LaunchedEffect(Unit) {
        // The 100 ms wait lets the first composition finish, so the requester is attached to the
        // input before focus is requested.
        delay(100)
        fromInputFieldFocusRequester.requestFocus()
        // If no keyboard controller is available, only focus is requested.
        keyboardController?.show()
    }
}
