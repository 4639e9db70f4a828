/*
 * Builds the Compose screen where the user picks a payment method for an add or withdraw flow. The
 * stateful screen gets its view model from Hilt and hands it the flow type and flow id. It shows
 * view-model errors as snackbars and wraps the content in a coach-mark layout and a scaffold with
 * a titled toolbar. Both stateful entry points end in the stateless content overload, which draws
 * a title, a label, one card per payment method, an optional add-new card and a loader on top. The
 * second content overload, keyed by flow type, passes errors to its caller as text and shows only
 * a loader in inspection mode.
 */
package addwithdraw.ui

import app.payment.model.AddWithdrawFlowType
import app.payment.model.toOperationType
import addwithdraw.navigation.ConversionMode
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.hilt.navigation.compose.hiltViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawPaymentMethodScreenState
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawPaymentMethodViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.PaymentMethodOption
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.SelectablePaymentMethod
import app.addwithdraw.components.AddPaymentMethodCardComponent
import app.addwithdraw.components.PaymentMethodCard as SelectablePaymentMethodCard
import app.message.handler.MessageHandler
import errors.getDisplayText
import app.flow.LocalFlowId
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.theme2.TorrerixTheme
import app.ui.coachmark.CoachMarkCard
import app.ui.component.FullScreenLoaderView
import app.ui.component.basicTitleToolbar
import app.ui.component.buildTaggedText
import app.ui.component.taggedText
import app.ui.error.ErrorHandler
import ui.state.CoachMarkLayout
import coachmark.CoachMarkController
import coachmark.LocalCoachMarkController
import di.appComponent
import texts.TranslationRequest
import translation.translate
import kotlinx.coroutines.launch

@Composable
fun AddWithdrawPaymentMethodScreen(
    addWithdrawFlowType: AddWithdrawFlowType,
    onClickPaymentMethod: (model: SelectablePaymentMethod) -> Unit,
    onNavigationBack: () -> Unit,
    modifier: Modifier = Modifier,
    onClickPickNewPaymentMethod: () -> Unit = {},
    model: AddWithdrawPaymentMethodViewModel = hiltViewModel(),
) {
    // The same scaffold state is given to the Scaffold below, so snackbars launched by showError
    // appear in that Scaffold's snackbar host.
    val scaffoldState = rememberScaffoldState()
    val scope = rememberCoroutineScope()
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    // Collection pauses while the lifecycle is below started, and the delegate makes every new
    // state recompose this screen.
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val errorMessage = model.errorMessage

    // showSnackbar suspends until the snackbar is dismissed, so each error gets its own coroutine
    // in the remembered scope; the host shows one at a time and later ones wait.
    fun showError(messageHandler: MessageHandler) {
        scope.launch {
            scaffoldState.snackbarHostState.showSnackbar(
                getDisplayText(
                    messageHandler,
                    context
                )
            )
        }
    }

    ErrorHandler(errorMessage = errorMessage, onErrorMessage = { showError(it) })

    val flowId = LocalFlowId.current

    // Runs on first composition and again only when the flow type changes; a new flowId alone does
    // not rerun it.
    LaunchedEffect(addWithdrawFlowType) {
        model.setAddWithdrawFlowType(addWithdrawFlowType, flowId)
    }

    // When the last coach mark finishes, the view model is told which flow type it belonged to.
    CoachMarkLayout(
        modifier = modifier,
        onFinished = { model.onCoachMarkFinished(addWithdrawFlowType) },
        coachMarkContent = { key ->
            val cardState = screenState.coachMarkCardStates[key]
            if (cardState != null) {
                // A key with no entry in coachMarkCardStates draws nothing.
                CoachMarkCard(
                    state = cardState,
                    onClickAction = { moveToNextCoachMark() },
                    onClickClose = { hideCoachMark() },
                    modifier = Modifier.padding(dimensions.largeSize),
                )
            }
        },
    ) {
        val coachMarks = screenState.coachMarksToDisplay

        // Starts the coach marks once the screen state provides some
        LaunchedEffect(coachMarks) {
            // Reads the current state rather than the captured key, then spreads the list into the
            // vararg; an empty list starts nothing.
            if (screenState.coachMarksToDisplay.isNotEmpty()) {
                showCoachMarks(*screenState.coachMarksToDisplay.toTypedArray())
            }
        }

        Scaffold(
            modifier = modifier,
            scaffoldState = scaffoldState,
            topBar = {
                val title = if (addWithdrawFlowType.toOperationType() == ConversionMode.ADD) {
                    // Only ConversionMode.ADD gives the add header; every other mode gets the
                    // withdraw header.
                    translate(TranslationRequest(appComponent().localizationRepository.translations, "ADD_HEADER"))
                } else {
                    translate(TranslationRequest(appComponent().localizationRepository.translations, "WITHDRAW_HEADER"))
                }
                basicTitleToolbar(
                    title = title,
                    navigationIcon = {
                        IconButton(onClick = onNavigationBack) {
                            Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                        }
                    }
                )
            }
        ) { paddingValues ->
            Box(modifier = Modifier.padding(paddingValues)) {
                // The scaffold padding keeps the content below the top bar.
                AddWithdrawPaymentMethodContentScreen(
                    state = screenState,
                    onClickPaymentMethod = onClickPaymentMethod,
                    onClickPickNewPaymentMethod = onClickPickNewPaymentMethod,
                )
            }
        }
    }
}

/**
 * Stateless: everything drawn comes from state, and taps go straight to the caller's callbacks.
 */
@Composable
fun AddWithdrawPaymentMethodContentScreen(
    state: AddWithdrawPaymentMethodScreenState,
    onClickPaymentMethod: (model: SelectablePaymentMethod) -> Unit,
    onClickPickNewPaymentMethod: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // The controller comes from the composition, so cards can register as coach-mark targets
    // without it being passed down.
    val controller = LocalCoachMarkController.current

    Box(modifier = modifier) {
        // The column scrolls so long method lists stay reachable. The loader below is its sibling
        // in the Box, so it is drawn over the list.
        Column(
            modifier = Modifier
                .padding(horizontal = dimensions.largeSize)
                .verticalScroll(rememberScrollState())
        ) {
            // The title holds the user's name in <0>..</0> tags, which the tagged text draws as its style
            taggedText(
                text = state.title,
                taggedAnnotation = buildTaggedText { addTag("0", SpanStyle(fontWeight = FontWeight.Bold)) },
                modifier = Modifier.padding(top = dimensions.largeSize),
                style = MaterialTheme.typography.h6.copy(fontWeight = FontWeight.Bold),
            )
            Text(
                text = translate(
                    TranslationRequest(
                        appComponent().localizationRepository.translations,
                        "TABLE_EXCHANGE_AMOUNTS_LABEL"
                    )
                ),
                modifier = Modifier.padding(vertical = dimensions.largeSize),
                color = AppColors.textSecondary,
                style = MaterialTheme.typography.body2,
            )

            // Only index 0 is tagged FIRST_PM. With three methods, just the first becomes a
            // coach-mark target, and with an empty list no FIRST_PM target exists.
            state.paymentMethodList.forEachIndexed { index, paymentMethod ->
                val option = if (index == 0) PaymentMethodOption.FIRST_PM else null

                // Because clickable comes before the vertical padding, the padded area is also
                // tappable.
                PaymentMethodCard(
                    controller = controller,
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onClickPaymentMethod(paymentMethod) }
                        .padding(vertical = dimensions.defaultSize),
                    method = paymentMethod,
                    option = option,
                )
            }

            // The add-new card appears only when the state asks for it, and it is always tagged
            // ADD_NEW_PM.
            if (state.showSelectPaymentMethodCard) {
                AddPaymentMethodCard(
                    controller = controller,
                    modifier = Modifier
                        .padding(top = dimensions.defaultSize, bottom = dimensions.largeSize)
                        .fillMaxWidth()
                        .clickable { onClickPickNewPaymentMethod() },
                    option = PaymentMethodOption.ADD_NEW_PM,
                )
            }
        }

        // While loading, the loader covers the list but does not remove it.
        if (state.isLoading) {
            FullScreenLoaderView()
        }
    }
}

/**
 * The coach-mark target is appended after the caller's modifier chain, so it applies inside the
 * card's padding.
 */
@Composable
private fun PaymentMethodCard(
    controller: CoachMarkController,
    modifier: Modifier,
    method: SelectablePaymentMethod,
    option: PaymentMethodOption? = null,
) {
    // Only cards with an option take part in the coach marks
    SelectablePaymentMethodCard(
        paymentMethod = method,
        modifier = if (option == null) modifier else with(controller) { modifier.coachMarkTarget(option) },
    )
}

@Composable
private fun AddPaymentMethodCard(
    controller: CoachMarkController,
    option: PaymentMethodOption,
    modifier: Modifier = Modifier,
) {
    // Unlike the method card, this card is always a coach-mark target.
    AddPaymentMethodCardComponent(modifier = with(controller) { modifier.coachMarkTarget(option) })
}

/**
 * Draws only the full-screen loader and is what the content overload shows in inspection mode.
 */
@Composable
private fun AddWithdrawPaymentMethodScreenPreview() {
    TorrerixTheme {
        FullScreenLoaderView()
    }
}

/**
 * Used where the caller owns the surrounding layout. It has no scaffold or coach-mark layout, and
 * errors are handed back as display text rather than shown here.
 */
@Composable
fun AddWithdrawPaymentMethodContentScreen(
    addWithdrawFlowType: AddWithdrawFlowType,
    onClickPaymentMethod: (model: SelectablePaymentMethod) -> Unit,
    onErrorMessage: (String) -> Unit,
    modifier: Modifier = Modifier,
    onNavigationBack: () -> Unit = {},
) {
    // Returns before any view model is requested or state collected, so inspection mode only needs
    // the theme and loader.
    if (LocalInspectionMode.current) {
        AddWithdrawPaymentMethodScreenPreview()

        return
    }

    val context = LocalContext.current
    // Keying by the flow type name gives add and withdraw separate view model instances within the
    // same owner.
    val model: AddWithdrawPaymentMethodViewModel = hiltViewModel(key = addWithdrawFlowType.name)
    val screenState by model.screenState.collectAsStateWithLifecycle()
    val errorMessage = model.errorMessage

    // The message handler is turned into text with the current context before it reaches the
    // caller.
    ErrorHandler(
        errorMessage = errorMessage,
        onErrorMessage = { messageHandler ->
            onErrorMessage(getDisplayText(messageHandler, context))
        }
    )

    val flowId = LocalFlowId.current

    // Same setup as the full screen: reruns only when the flow type changes, using the flowId read
    // at that composition.
    LaunchedEffect(addWithdrawFlowType) {
        model.setAddWithdrawFlowType(addWithdrawFlowType, flowId)
    }

    AddWithdrawPaymentMethodContentScreen(
        state = screenState,
        onClickPaymentMethod = onClickPaymentMethod,
        onClickPickNewPaymentMethod = onNavigationBack,
        modifier = modifier,
    )
}
