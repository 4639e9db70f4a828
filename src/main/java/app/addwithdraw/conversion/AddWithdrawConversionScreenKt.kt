package app.addwithdraw.conversion

import addwithdraw.navigation.navigateToOperationSummary
import addwithdraw.navigation.navigateToPrepaidCardSummary
import addwithdraw.navigation.navigateToStellarDeposit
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
import androidx.navigation.NavHostController
import app.addwithdraw.amount.formatReceiveAmount
import app.addwithdraw.amount.formatSendAmount
import app.addwithdraw.amount.operationSource
import app.payment.model.AddWithdrawConversionScreenState
import app.addwithdraw.conversion2.AddWithdrawNavigationScreenState
import app.addwithdraw.conversion2.conversionBottomSheetLayout
import app.di2.currentLocale
import app.domain.enums.PaymentDetails
import app.domain.enums.TransactionType
import localization.LocalizableString
import app.i18n.format.resolveString
import app.message.handler.MessageHandler
import app.prepaid.PlaceholderImages
import app.theme2.LocalDimensions
import app.ui.coachmark.CoachMarkCard
import ui.state.CoachMarkLayout
import app.ui.coachmark.scope.CoachMarkScope
import app.ui.component.ResponseErrorSnackbarEffect
import app.ui.component.stateValue
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.AddWithdrawConversionViewModel
import kotlinx.coroutines.launch

// Returns the appropriate subtitle text based on the operation type
fun getCardSubtitle(operationType: TransactionType): String = resolveString(
    when (operationType) {
        // The DALRENIX payment uses the PIX subtitle. Every other type uses the generic direct card
        // subtitle.
        TransactionType.DALRENIX_PAYMENT -> {
            LocalizableString(currentLocale().directActions().category(), "PIX_CARD_SUBTITLE")
        }

        else -> {
            LocalizableString(currentLocale().directActions().category(), "DIRECT_CARD_SUBTITLE")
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
            LocalizableString(currentLocale().directActions().category(), "DIRECT_ACTION_TITLE_DRARERA")
        }

        TransactionType.VIRTUAL_ACCOUNT_ADD -> {
            LocalizableString(currentLocale().directActions().category(), "DIRECT_ACTION_TITLE_USVA")
        }

        TransactionType.STELLAR_DIRECT_WITHDRAW -> {
            LocalizableString(currentLocale().directActions().category(), "DIRECT_ACTION_TITLE")
        }

        TransactionType.DALRENIX_PAYMENT -> {
            LocalizableString(currentLocale().directActions().category(), "PIX_CARD_TITLE")
        }

        else -> {
            LocalizableString(currentLocale().directActions().category(), "DIRECT_ACTION_TITLE")
        }
    }
)

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun AddWithdrawConversionScreen(
    navController: NavHostController,
    modifier: Modifier = Modifier,
    onNavigateBack: () -> Unit,
    onValridorDirectAddNavigation: (String) -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    model: AddWithdrawConversionViewModel = hiltViewModel(),
) {
    val context = LocalContext.current
    val dimensions = LocalDimensions.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val scope = rememberCoroutineScope()
    val scaffoldState = rememberScaffoldState()
    // The sheet is either fully shown or hidden; the half-expanded state is rejected
    val bottomSheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true,
    )
    var sheetContentState by remember {
        mutableStateOf<AddWithdrawNavigationScreenState>(AddWithdrawNavigationScreenState.None)
    }
    val state by model.screenState.collectAsStateWithLifecycle()
    val drareraUrl by model.drareraUrl.collectAsStateWithLifecycle()
    val scrollState = rememberScrollState()

    // Falls back to a platform string when the error has no message, so the snackbar always gets
    // text.
    model.errorMessage.ResponseErrorSnackbarEffect { error ->
        scope.launch {
            scaffoldState.snackbarHostState.showSnackbar(
                error.message ?: context.getString(android.R.string.unknownName)
            )
        }
    }

    navController.currentBackStackEntry?.let { backStackEntry ->
        val quoteExpired = backStackEntry.savedStateHandle.getLiveData<Boolean>("QUOTE_EXPIRED").observeAsState()
        // Keyed on the observed flag, so the effect reruns only when the value changes. A null
        // value, including the null written below, only clears the flag again.
        LaunchedEffect(stateValue(quoteExpired)) {
            stateValue(quoteExpired)?.let { expired ->
                scope.launch {
                    model.onQuoteExpired(expired, scaffoldState)
                }
            }
            // Clears the flag so an expired quote is handled only once
            navController.currentBackStackEntry?.savedStateHandle?.set<Boolean>("QUOTE_EXPIRED", null)
        }
    }

    // The key is read before the coroutine starts, so it names the coach mark that was current
    // when the action was tapped, not the one after next().
    val scrollToCoachMark: CoachMarkScope.() -> Unit = {
        val key = currentCoachMark?.key
        scope.launch {
            // Only keys with an entry in the state's coach marks cause a scroll to the bottom.
            // next() still advances when there is no match.
            if (state.coachMarks.containsKey(key)) {
                scrollState.animateScrollTo(scrollState.maxValue)
            }
            next()
        }
    }

    CoachMarkLayout(
        onCoachMarkShown = { keyboardController?.hide() },
        onFinished = { model.onCoachMarkFinished() },
        tooltip = { key ->
            state.coachMarks[key]?.let { coachMark ->
                CoachMarkCard(
                    coachMark,
                    { scrollToCoachMark() },
                    { finish() },
                    Modifier.padding(dimensions.medium),
                )
            }
        },
    ) {
        // Restarts the coach mark sequence whenever the coach mark map changes and is non-empty.
        // An empty map leaves the layout idle.
        LaunchedEffect(state.coachMarks) {
            if (state.coachMarks.isNotEmpty()) {
                start()
            }
        }

        Box(modifier = modifier) {
            val directOperation = state.directOperation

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
                    val sendAmount = directOperation?.method?.let {
                        formatSendAmount(it, state.transaction.operationType)
                    }
                    val receiveAmount = directOperation?.method?.let {
                        formatReceiveAmount(it, state.transaction.operationType)
                    }
                    // Direct operations take their category from the model. Every other operation
                    // uses the category from the navigation arguments.
                    val categoryId = if (state.selectedOperationType?.isDirect == true) {
                        model.getDirectCategoryId()
                    } else {
                        model.args.category.id
                    }

                    // The prepaid card check runs before the Stellar and virtual account checks,
                    // so a prepaid card state always goes to the card summary, whatever the direct
                    // operation type.
                    if (state.isPrepaidCard) {
                        val title = resolveString(
                            if (state.selectedOperationType == TransactionType.FUND_CYNEVEL_CARD) {
                                LocalizableString(currentLocale().prepaidCards().category(), "TORRERIX_PREPAID_CARD_CYNEVEL")
                            } else {
                                LocalizableString(currentLocale().prepaidCards().category(), "TORRERIX_PREPAID_CARD_BRIDGE")
                            }
                        )
                        // If neither the direct operation nor the selection gives a type, this
                        // falls back to FUND_CYNEVEL_CARD. Missing amounts become "0.0" and a
                        // missing method id becomes an empty string.
                        navController.navigateToPrepaidCardSummary(
                            categoryId,
                            directOperation?.operationType ?: state.selectedOperationType
                                ?: TransactionType.FUND_CYNEVEL_CARD,
                            sendAmount ?: "0.0",
                            receiveAmount ?: "0.0",
                            inputAmount = state.inputAmount,
                            fee = "NA",
                            title = title,
                            sourceCurrency = state.sourceCurrency.code,
                            targetCurrency = state.targetCurrency.code,
                            methodId = directOperation?.method?.id ?: "",
                        )
                    } else if (directOperation?.operationType == TransactionType.STELLAR_DIRECT_ADD) {
                        navController.navigateToStellarDeposit(categoryId)
                    } else if (directOperation?.operationType == TransactionType.VIRTUAL_ACCOUNT_ADD) {
                        onNavigateToVirtualAccount()
                    } else {
                        val methodId = directOperation?.method?.id ?: ""
                        // This is the default route for anything not handled above. Without a
                        // direct operation, the type falls back to SELL and the amounts fall back
                        // to "0.0".
                        navController.navigateToOperationSummary(
                            categoryId,
                            directOperation?.operationType ?: TransactionType.SELL,
                            sendAmount ?: "0.0",
                            receiveAmount ?: "0.0",
                            model.args.isWithdraw,
                            state.inputAmount,
                            state.sourceCurrency.code,
                            state.targetCurrency.code,
                            methodId,
                            model.args.isFirstTime,
                            operationSource(
                                state.selectedOperationType ?: TransactionType.UNKNOWN,
                                directOperation?.provider?.id
                            ),
                        )
                    }
                },
                onValridorDirectAddNavigation,
                { mfaCode ->
                    if (directOperation?.operationType == TransactionType.DRARERA_DIRECT_WITHDRAW) {
                        model.getDrareraWithdrawUrl(mfaCode)
                    } else if (directOperation?.operationType == TransactionType.DRARERA_DIRECT_ADD) {
                        model.getDrareraAddUrl()
                    }
                },
                onNavigateToVirtualAccount,
                onShowVirtualCardFees,
                paymentDetails = directOperation?.method?.details,
                scaffoldState = scaffoldState,
                scrollState = scrollState,
            )

            MessageHandler(
                drareraUrl,
                scaffoldState.snackbarHostState,
                false,
                onError = { error ->
                    // A Drarera withdrawal that needs an MFA code opens the code sheet
                    if (error.message == "MFA code is required" &&
                        state.operations.containsKey(TransactionType.DRARERA_DIRECT_WITHDRAW)
                    ) {
                        // The sheet content is set before show() so the sheet opens with the MFA
                        // code form instead of the previous content.
                        scope.launch {
                            sheetContentState = AddWithdrawNavigationScreenState.MfaCode
                            bottomSheetState.show()
                        }
                    }
                },
            ) { url ->
                LaunchedEffect(url) {
                    onDrareraUrlNavigation(url)
                }
            }
        }
    }
}

/**
 * Hosts the conversion bottom sheet around a scaffold with the top bar, bottom bar and content. It
 * owns the details and conversion visibility flags, and both bars share the details flag.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CoachMarkScope.ConversionSheet(
    state: AddWithdrawConversionScreenState,
    bottomSheetState: ModalBottomSheetState,
    sheetContentState: AddWithdrawNavigationScreenState,
    onChangeSheetContentState: (AddWithdrawNavigationScreenState) -> Unit,
    navController: NavHostController,
    onNavigateBack: () -> Unit,
    onChangeInputAmount: (String) -> Unit,
    onToggleConversion: () -> Unit,
    onClickRequestCard: (TransactionType) -> Unit,
    onClickContinue: () -> Unit,
    onValridorDirectAddNavigation: (String) -> Unit,
    onDrareraUrlNavigation: (String) -> Unit,
    onNavigateToVirtualAccount: () -> Unit,
    onShowVirtualCardFees: () -> Unit,
    modifier: Modifier = Modifier,
    paymentDetails: PaymentDetails? = null,
    scaffoldState: ScaffoldState = rememberScaffoldState(),
    scrollState: ScrollState = rememberScrollState(),
) {
    val dimensions = LocalDimensions.current
    val scope = rememberCoroutineScope()
    val keyboardController = LocalSoftwareKeyboardController.current
    // This flag is shared between the bottom bar and the content, so toggling details in either
    // place updates both.
    var detailsVisible by remember { mutableStateOf(false) }
    // Keyed on isPrepaidCard and showConversion, so a change to either resets the local toggle to
    // the latest showConversion. Otherwise a user toggle survives recompositions.
    var conversionVisible by remember(state.isPrepaidCard, state.showConversion) {
        mutableStateOf(state.showConversion)
    }

    conversionBottomSheetLayout(
        modifier,
        sheetContentState,
        bottomSheetState,
        {
            // The sheet is hidden asynchronously while onClickContinue runs right away. Navigation
            // can therefore start before the hide animation ends.
            scope.launch {
                bottomSheetState.hide()
            }
            onClickContinue()
        },
        { operation, mfaCode ->
            if (operation == "getDrareraWithdrawUrl") {
                onDrareraUrlNavigation(mfaCode)
            }
            // Resetting to None here makes sure the next show() does not reopen stale content.
            onChangeSheetContentState(AddWithdrawNavigationScreenState.None)
        },
        if (state.selectedOperationType == TransactionType.FUND_BRIDGE_CARD) onShowVirtualCardFees else null,
    ) {
        Scaffold(
            scaffoldState = scaffoldState,
            topBar = {
                ConversionTopBar(state = state, onNavigateBack = onNavigateBack)
            },
            bottomBar = {
                ConversionBottomBar(
                    state = state,
                    dimensions = dimensions,
                    navController = navController,
                    scaffoldState = scaffoldState,
                    onValridorDirectAddNavigation = onValridorDirectAddNavigation,
                    onDrareraUrlNavigation = onDrareraUrlNavigation,
                    onNavigateToVirtualAccount = onNavigateToVirtualAccount,
                    onClickContinue = onClickContinue,
                    detailsVisible = detailsVisible,
                    onChangeDetailsVisible = { detailsVisible = it },
                    paymentDetails = paymentDetails,
                    onChangeSheetContentState = onChangeSheetContentState,
                    onShowSheet = { scope.launch { bottomSheetState.show() } },
                )
            },
        ) { paddingValues ->
            ConversionContent(
                paddingValues = paddingValues,
                scrollState = scrollState,
                dimensions = dimensions,
                state = state,
                coachMarkScope = this@ConversionSheet,
                onChangeInputAmount = onChangeInputAmount,
                onToggleConversion = onToggleConversion,
                conversionVisible = conversionVisible,
                onChangeConversionVisible = { conversionVisible = it },
                paymentDetails = paymentDetails,
                onClickRequestCard = onClickRequestCard,
                onHideKeyboard = { keyboardController?.hide() },
                onChangeSheetContentState = onChangeSheetContentState,
                onShowSheet = { scope.launch { bottomSheetState.show() } },
                detailsVisible = detailsVisible,
                onChangeDetailsVisible = { detailsVisible = it },
            )
        }
    }
}
