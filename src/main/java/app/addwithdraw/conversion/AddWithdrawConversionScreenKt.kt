/*
 * Shows the amount-conversion step of an add or withdraw flow and sends the user on to the next
 * step. AddWithdrawConversionScreen reads screen state and a Drarera URL from the view model,
 * shows errors in a snackbar, reloads rates when a later step flags an expired quote, and runs the
 * coach marks. It passes callbacks down to ConversionSheet, which wraps a Scaffold in the
 * conversion bottom sheet. The screen owns the sheet content state and passes a setter down, so
 * the sheet, the body bar and the Drarera error handler can all switch what the sheet shows. For a
 * Drarera withdraw, the URL request can fail for a missing second factor; the MFA sheet then
 * opens, and its code flows back to the same request. The three top-level helpers map a
 * TransactionType to the card title, subtitle and image.
 */
package app.addwithdraw.conversion

import addwithdraw.navigation.navigateToCreateOperation
import addwithdraw.navigation.navigateToPaymentMethodInstance
import addwithdraw.navigation.navigateToStablecoinsDirectAdd
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import addwithdraw.navigation.ConversionMode
import app.payment.model.AddWithdrawConversionScreenState
import app.addwithdraw.conversion2.AddWithdrawConversionBottomSheetLayout
import app.addwithdraw.conversion2.ConversionSheetState
import app.domain.enums.TransactionType
import localization.LocalizableString
import translation.resolveString
import images.PlaceholderImages
import app.theme2.LocalDimensions
import app.ui.coachmark.CoachMarkCard
import ui.state.CoachMarkLayout
import sh.CoachMarkController
import app.ui.component.ResponseHandler
import app.ui.error.ErrorHandler
import app.flowstate.stateValue
import app.payment.model.ConversionField
import errors.getDisplayText
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.valridor.TabValridorDirectAddViewModel
import kotlinx.coroutines.launch

// Returns the appropriate subtitle text based on the operation type
fun getCardSubtitle(operationType: TransactionType): String = resolveString(
    when (operationType) {
        // The DALRENIX payment uses the PIX subtitle. Every other type uses the generic direct card
        // subtitle.
        TransactionType.DALRENIX_PAYMENT -> {
            LocalizableString(LocalizableString.amountMessages.category, "PIX_CARD_SUBTITLE")
        }

        else -> {
            LocalizableString(LocalizableString.amountMessages.category, "DIRECT_CARD_SUBTITLE")
        }
    }
)

// Returns the resource id for the card based on the operation type
fun getCardDescriptionResId(operationType: TransactionType): Int = when (operationType) {
    // Only DALRENIX_PAYMENT maps to the PIX card image. Every other type shows the direct card image.
    TransactionType.DALRENIX_PAYMENT -> {
        PlaceholderImages.pixCard
    }

    else -> {
        PlaceholderImages.directCard
    }
}

// Returns the appropriate title text based on the operation type
fun getCardTitle(operationType: TransactionType): String = resolveString(
    when (operationType) {
        // Both Drarera directions share one title. STELLAR_DIRECT_WITHDRAW resolves to the same
        // key as the default branch.
        TransactionType.DRARERA_DIRECT_ADD, TransactionType.DRARERA_DIRECT_WITHDRAW -> {
            LocalizableString(LocalizableString.amountMessages.category, "DIRECT_ACTION_TITLE_DRARERA")
        }

        // The virtual account add has its own title key; it is not grouped with the Drarera types.
        TransactionType.VIRTUAL_ACCOUNT_ADD -> {
            LocalizableString(LocalizableString.amountMessages.category, "DIRECT_ACTION_TITLE_USVA")
        }

        TransactionType.STELLAR_DIRECT_WITHDRAW -> {
            LocalizableString(LocalizableString.amountMessages.category, "DIRECT_ACTION_TITLE")
        }

        // This PIX title goes with the PIX subtitle and PIX card image from the two helpers above,
        // so all three stay matched for DALRENIX_PAYMENT.
        TransactionType.DALRENIX_PAYMENT -> {
            LocalizableString(LocalizableString.amountMessages.category, "PIX_CARD_TITLE")
        }

        else -> {
            LocalizableString(LocalizableString.amountMessages.category, "DIRECT_ACTION_TITLE")
        }
    }
)

/**
 * Wires the view model to ConversionSheet. The continue callback picks the next route from the
 * selected request info. The MFA callback asks the model for a Drarera URL. ResponseHandler then
 * either navigates to that URL or opens the MFA sheet when the request needs a code.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWithdrawConversionScreen(
    navController: NavController,
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onValridorDirectAddNavigation: (TabValridorDirectAddViewModel.NavDestination) -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    model: AddWithdrawConversionViewModel = hiltViewModel(),
) {
    // Used only to build the snackbar text for errors.
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    // Hidden each time a coach mark card is drawn, so the keyboard does not cover it.
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // The sheet is either fully shown or hidden; the half-expanded state is rejected
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    // Held here rather than in ConversionSheet because the Drarera error handler below must also
    // set it. It starts Empty until a callback picks a sheet.
    var sheetContentState by remember {
        mutableStateOf<ConversionSheetState>(ConversionSheetState.Empty)
    }
    // Each new state emission recomposes the screen, and the lambdas below read state at the
    // moment they run.
    val state by model.screenState.collectAsStateWithLifecycle()
    // Feeds ResponseHandler at the bottom: a success leads to onDrareraUrlNavigation, and an error
    // may open the MFA sheet.
    val drareraUrl by model.drareraUrl.collectAsStateWithLifecycle()
    // Shared with ConversionSheet so the coach mark step can scroll the same content that holds
    // the Pix card.
    val scrollState = rememberScrollState()

    // showSnackbar suspends, so it runs in the composition scope rather than inline.
    ErrorHandler(model.errorMessage) { error ->
        scope.launch {
            scaffoldState.snackbarHostState.showSnackbar(getDisplayText(error, context))
        }
    }

    // A later step flags through the saved state that its quote expired: the rates are read again.
    navController.currentBackStackEntry?.let { backStackEntry ->
        val quoteExpired = backStackEntry.savedStateHandle.getLiveData<Boolean>("QUOTE_EXPIRED").observeAsState()
        // Keyed on the flag value. Setting it back to null changes the key and reruns the effect,
        // but the let skips null, so nothing reloads twice.
        LaunchedEffect(quoteExpired.stateValue) {
            quoteExpired.stateValue?.let { expired ->
                scope.launch {
                    // Launched in the composition scope rather than the effect's own scope, so the
                    // reload is not cancelled when the null reset restarts the effect.
                    ConversionRatesReloader(expired, model, scaffoldState)
                }
            }
            // Clears the flag so an expired quote is handled only once
            navController.currentBackStackEntry?.savedStateHandle?.set<Boolean>("QUOTE_EXPIRED", null)
        }
    }

    // Before the mark of the Pix card the screen scrolls to the bottom, where that card is.
    val scrollToCoachMark: CoachMarkController.() -> Unit = {
        scope.launch {
            // Example: if the current mark is REQUEST_SELECTION and a REQUEST_PIX_SELECTION mark
            // exists, the view scrolls to maxValue first. Otherwise it advances without scrolling.
            if (currentKey == ConversionField.REQUEST_SELECTION && state.coachMarkCardStates.containsKey(ConversionField.REQUEST_PIX_SELECTION)) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
            // Runs after animateScrollTo returns, so the next mark appears only once the scroll
            // has finished.
            moveToNextCoachMark()
        }
    }

    // The content lambda looks each key up in coachMarkCardStates. A key with no entry draws
    // nothing. Finishing the sequence is reported to the model.
    CoachMarkLayout(
        onFinished = { model.onCoachMarkFinished() },
        coachMarkContent = { key ->
            keyboardController?.hide()
            state.coachMarkCardStates[key]?.let { coachMark ->
                CoachMarkCard(
                    coachMark,
                    { scrollToCoachMark() },
                    { hideCoachMark() },
                    Modifier.padding(dimensions.medium),
                )
            }
        },
    ) {
        // Reruns whenever the map changes and shows every key, in the map's key order. An empty
        // map shows nothing.
        LaunchedEffect(state.coachMarkCardStates) {
            if (state.coachMarkCardStates.isNotEmpty()) {
                showCoachMarks(*state.coachMarkCardStates.keys.toTypedArray())
            }
        }

        Box(modifier = modifier) {
            // Captured at composition. The continue and MFA lambdas below use this value, not a
            // fresh read.
            val selected = state.p2pOrDirectRequestInfo

            ConversionSheet(
                state,
                bottomSheetState,
                sheetContentState,
                { sheetContentState = it },
                navController,
                onNavigateBack,
                { model.onChangeInputAmount(it) },
                { model.onToggleConversion() },
                { model.onClickRequestCard(it) },
                {
                    // Falls back from the selected request's type to the screen's selected type,
                    // then to SELL. With nothing selected, the route below gets SELL and "0.0"
                    // amounts.
                    val operationType = selected?.operationType ?: state.selectedOperationType ?: TransactionType.SELL
                    val rate = selected?.unifiedRate
                    // The local side is the source of an add and the destination of a withdraw.
                    val isAdd = state.operationType == ConversionMode.ADD
                    // Example for ADD: with sourceGrossAmount "100" and destinationNetAmount
                    // "19.5", local is "100" and wallet is "19.5". A withdraw swaps the two.
                    val localAmount = (if (isAdd) rate?.sourceGrossAmount else rate?.destinationNetAmount) ?: "0.0"
                    val walletAmount = (if (isAdd) rate?.destinationNetAmount else rate?.sourceGrossAmount) ?: "0.0"
                    // Direct types ask the model for a category id. Other types use the route id
                    // of the conversion method from the navigation args.
                    val categoryId = if (operationType.isDirect) {
                        model.getDirectCategoryId()
                    } else {
                        model.args.conversionMethod.routeId
                    }

                    // The prepaid card check runs before the Stellar and virtual account checks,
                    // so a prepaid card state always goes to the create-operation step, whatever
                    // the selected operation type.
                    if (state.isPrepaidCard) {
                        // Unlike the default route, this passes the payment method name and an
                        // empty instance value, and it does not pass the third-party or pay-local
                        // flags.
                        navController.navigateToCreateOperation(
                            paymentMethodId = categoryId,
                            operationType = operationType,
                            localAmount = localAmount,
                            walletAmount = walletAmount,
                            currencyIcon = state.localCurrencyIcon,
                            paymentMethodInstancePuri = "",
                            paymentMethodName = state.paymentMethodName,
                            walletCurrencyId = state.walletCurrency.id,
                            localCurrencyId = state.localCurrency.id,
                            quoteHash = rate?.quoteHash ?: "",
                        )
                    } else if (operationType == TransactionType.STELLAR_DIRECT_ADD) {
                        // Only the category id is carried; the amounts and quote hash are not
                        // passed on this route.
                        navController.navigateToStablecoinsDirectAdd(categoryId)
                    } else if (operationType == TransactionType.VIRTUAL_ACCOUNT_ADD) {
                        // Handed to the host; no amount, quote or category is passed.
                        onNavigateToVirtualAccount()
                    } else {
                        // This is the default route for anything not handled above. Without a
                        // selected operation, the type falls back to SELL and the amounts fall back
                        // to "0.0".
                        navController.navigateToPaymentMethodInstance(
                            paymentMethodId = categoryId,
                            operationType = operationType,
                            localAmount = localAmount,
                            walletAmount = walletAmount,
                            isThirdParty = model.args.isThirdParty,
                            currencyIcon = state.localCurrencyIcon,
                            walletCurrencyId = state.walletCurrency.id,
                            localCurrencyId = state.localCurrency.id,
                            quoteHash = rate?.quoteHash ?: "",
                            payLocal = model.args.isPayLocal,
                        )
                    }
                },
                onValridorDirectAddNavigation,
                { mfaCode ->
                    if (selected?.operationType == TransactionType.DRARERA_DIRECT_WITHDRAW) {
                        // Only the withdraw uses the MFA code; the add request ignores it. Any
                        // other selected type triggers no request.
                        model.getDrareraWithdrawUrl(mfaCode)
                    } else if (selected?.operationType == TransactionType.DRARERA_DIRECT_ADD) {
                        model.getDrareraAddUrl()
                    }
                },
                onNavigateToVirtualAccount,
                onShowVirtualCardFees,
                scaffoldState = scaffoldState,
                scrollState = scrollState,
            )

            // Watches the Drarera URL response: an error may open the MFA sheet, and a success
            // runs the trailing content with the URL.
            ResponseHandler(
                drareraUrl,
                scaffoldState.snackbarHostState,
                false,
                onError = { error ->
                    // A Drarera withdraw asks for the second factor first: the sheet opens for it.
                    if (error.codeOrLocizeMsg == "MFA code is required" &&
                        state.allRequestInfoMap.containsKey(TransactionType.DRARERA_DIRECT_WITHDRAW)
                    ) {
                        // show() suspends, so it is launched. The content is set first, so the
                        // sheet opens with the MFA form and not stale content.
                        scope.launch {
                            sheetContentState = ConversionSheetState.MfaSheet("getDrareraWithdrawUrl")
                            bottomSheetState.show()
                        }
                    }
                },
            ) { url ->
                LaunchedEffect(url) {
                    // Keyed on the URL, so navigation fires once per new URL rather than on every
                    // recomposition.
                    onDrareraUrlNavigation(url)
                }
            }
        }
    }
}

/**
 * Hosts the conversion bottom sheet around a scaffold with the top bar, bottom bar and content.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CoachMarkController.ConversionSheet(
    state: AddWithdrawConversionScreenState,
    bottomSheetState: ModalBottomSheetState,
    sheetContentState: ConversionSheetState,
    onChangeSheetContentState: (ConversionSheetState) -> Unit,
    navController: NavController,
    onNavigateBack: () -> Unit,
    onChangeInputAmount: (String) -> Unit,
    onToggleConversion: () -> Unit,
    onClickRequestCard: (TransactionType) -> Unit,
    onClickContinue: () -> Unit,
    onValridorDirectAddNavigation: (TabValridorDirectAddViewModel.NavDestination) -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    modifier: Modifier = Modifier,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scrollState: ScrollState = rememberScrollState(),
) {
    val dimensions = LocalDimensions.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // Keyed on isVirtualCard, so the banner resets to visible whenever the state becomes a virtual
    // card. Within one card kind, its value lasts across recompositions.
    val feeBannerVisible = remember(state.isVirtualCard) { mutableStateOf(state.isVirtualCard) }
    // Holds the body bar's direct toggle across recompositions. It is not keyed, so state changes
    // do not reset it.
    val directToggle = remember { mutableStateOf(false) }
    // A loading flag handed to the content. It lasts for as long as this composable stays in
    // composition.
    val loadingTriggered = remember { mutableStateOf(false) }

    // The first callback starts hiding the sheet and then continues at once; onClickContinue does
    // not wait for the hide animation.
    AddWithdrawConversionBottomSheetLayout(
        modifier,
        sheetContentState,
        bottomSheetState,
        {
            scope.launch {
                bottomSheetState.hide()
            }
            onClickContinue()
        },
        { operation, mfaCode ->
            if (operation == "getDrareraWithdrawUrl") {
                onDrareraUrlNavigation(mfaCode)
            }
            // Resetting to Empty here makes sure the next show() does not reopen stale content.
            onChangeSheetContentState(ConversionSheetState.Empty)
        },
        if (state.selectedOperationType == TransactionType.FUND_BRIDGE_CARD) onShowVirtualCardFees else null,
    ) {
        // Uses the same scaffoldState as the screen, so snackbars launched there appear in this
        // Scaffold.
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                HeaderContent(state, onNavigateBack).renderHeader()
            },
            bottomBar = {
                ConversionBodyContent(
                    state = state,
                    dimensions = dimensions,
                    navController = navController,
                    serviceProvider = scaffoldState,
                    onBack = onValridorDirectAddNavigation,
                    onDismiss = { mfaCode ->
                        // A Drarera withdraw first asks for the second factor in the sheet.
                        if (state.selectedOperationType == TransactionType.DRARERA_DIRECT_WITHDRAW && mfaCode == null) {
                            // No code yet, so the MFA form is set as the sheet content and then
                            // shown. Submitting it later comes back through the sheet callback
                            // above.
                            onChangeSheetContentState(ConversionSheetState.MfaSheet("getDrareraWithdrawUrl"))
                            scope.launch { bottomSheetState.show() }
                        } else {
                            // A null code becomes an empty string. In the screen, a Drarera add
                            // ignores the code and a withdraw sends it with the request.
                            onDrareraUrlNavigation(mfaCode ?: "")
                        }
                    },
                    onSubmit = onClickContinue,
                    onNavigate = onNavigateToVirtualAccount,
                    directToggle = directToggle,
                    tagPromotion = state.p2pOrDirectRequestInfo?.unifiedRate?.tagPromotion,
                    onDirectSell = {
                        onChangeSheetContentState(ConversionSheetState.ArgentinaTaxSheet)
                    },
                    scope = scope,
                    delayedAction = bottomSheetState,
                ).renderBody()
            },
        ) { paddingValues ->
            ConversionScreenContent(
                scrollState = scrollState,
                dimensions = dimensions,
                state = state,
                coachMarkController = this@ConversionSheet,
                onAmountChange = onChangeInputAmount,
                onSwitchClick = onToggleConversion,
                isFeeBannerVisible = feeBannerVisible,
                onSelect = onClickRequestCard,
                keyboard = keyboardController,
                onSubmit = onChangeSheetContentState,
                scope = scope,
                sheetState = bottomSheetState,
                isLoadingTriggered = loadingTriggered,
            )(paddingValues)
        }
    }
}
