/*
 * Builds the confirmation screen for adding or withdrawing funds. It collects the view model's
 * screen state, tier level, created-operation response and client-to-client sheet state as
 * lifecycle-aware state. From these it draws the payment method, amount, fee, promotion and
 * protection rows, with a submit button pinned to the bottom. One modal bottom sheet serves all
 * secondary content: each tap or server response first writes a CreateOperationSheetContent value
 * into remembered state and then launches sheetState.show(), so the sheet draws whatever was
 * chosen last. Submitting calls model.createOperation, and the response's error message decides
 * whether a sheet opens, the quote is refreshed or a snackbar reports the error.
 */
package addwithdraw.ui

import addwithdraw.navigation.navigateToPhoneVerifyType
import app.ui.alertbox.AlertBannerState
import app.ui.alertbox.AlertBannerType
import app.ui.alertbox.AlertBannerScreen
import localization.MessageArg
import errors.getDisplayText
import app.ui.alertbox.EmptyBoxAndHide
import app.flow.LocalFlowId
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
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
import androidx.compose.ui.text.font.FontWeight
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import androidx.navigation.compose.rememberNavController
import browser.openUrl
import app.operationdetails.matched.C2CNewOperationFoundSheetScreen
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import app.addwithdraw.components.CancelRequestSheet
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import components.AppTopBar
import app.ui.component.LoaderView
import app.ui.component.ResponseHandler
import components.ResultHandler
import dialog.TierLimitDialog
import app.ui.dialog.TwoFactorAuthenticationScreen
import app.ui.dialog.VerificationRequiredDialog
import app.domain.enums.TransactionType
import app.ui.error.ErrorHandler
import app.feature.feedetails.FeeDetailsBottomSheetScreen
import kotlinx.coroutines.launch
import localization.LocalizableString
import translation.localize
import operation.AmountRow
import operation.FeeDetailsRow
import app.ui.operation.PaymentMethodRow
import operation.ProtectionRow
import operation.ProtectionSheet
import app.payment5.PaymentMethodBottomSheet
import app.promotion.TagPromotionRow
import app.rate.sheet.RateHasChangedSheet
import theme.AppColors
import theme.LocalDimensions

/**
 * The view model defaults to the Hilt-provided instance. Every navigation outcome (created
 * operation, verification, home, back, virtual card fees) is handed back to the caller through a
 * callback, apart from phone verification, which navigates directly through navController.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun CreateOperationScreen(
    navController: NavController,
    model: CreateOperationViewModel = hiltViewModel(),
    onOperationCreated: (CreateOperationViewModel.CreateOperationResult) -> Unit,
    onVerificationRequired: () -> Unit,
    onBackToHome: () -> Unit,
    onNavigateBack: () -> Unit,
    onShowVirtualCardFees: () -> Unit
) {
    // Its snackbar host is shared by the error handler, the payment method sheet and the response
    // handlers below.
    val scaffoldState = rememberScaffoldState()
    val screenState = model.screenState.collectAsStateWithLifecycle()
    val operationCreated = model.operationCreated.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val coroutineScope = rememberCoroutineScope()
    val tierLevelState = model.tierLevel.collectAsStateWithLifecycle()
    // The content is kept in a remembered MutableState so it survives recomposition. The state
    // object itself, not just the delegated var, is passed to ResultSubmitContent and
    // CreateOperationContent so they can switch the sheet content from outside this function.
    val bottomSheetState = remember {
        mutableStateOf<CreateOperationSheetContent>(CreateOperationSheetContent.Empty)
    }
    var bottomSheetContent by bottomSheetState
    val dimensions = LocalDimensions.current
    val flowId = LocalFlowId.current
    // This snapshot only feeds clientToClientEnabled. Lambdas below read screenState.value when
    // they run, so they see the latest state rather than the state at composition time.
    val viewState = screenState.value
    // Comparing with true turns missing screen data or a missing flag into false, so the
    // waiting-time banner stays hidden until data arrives.
    val clientToClientEnabled = viewState.screenData?.clientToClientEnabled?.enabled == true
    val clientToClientSheetState = model.clientToClientSheetState.collectAsStateWithLifecycle()
    // Keyed on flowId, so the id is handed to the view model on first composition and again only
    // if the composition-local flow id changes.
    LaunchedEffect(flowId) {
        model.initFlowId(flowId)
    }

    // A destination further up the stack flags through the saved state that the user's data changed
    navController.currentBackStackEntry?.let { backStackEntry ->
        val updateUserArg by backStackEntry.savedStateHandle.getLiveData<Boolean>("UPDATE_USER_ARG").observeAsState()
        // Keyed on the observed flag, this runs on first composition and whenever the flag
        // changes. Only a non-null value refreshes the tier level, passing true.
        LaunchedEffect(updateUserArg) {
            if (updateUserArg != null) {
                model.getTierLevel(true)
            }
            // Writes null back so the same flag does not trigger another refresh. The resulting
            // null re-runs the effect, which then does nothing but clear the already-null key.
            navController.currentBackStackEntry?.savedStateHandle?.set<Boolean>("UPDATE_USER_ARG", null)
        }
    }

    // Each error message from the model becomes display text and is shown as a snackbar.
    // showSnackbar suspends, so it is launched in the composition's coroutine scope.
    ErrorHandler(model.errorMessage) { messageHandler ->
        coroutineScope.launch {
            scaffoldState.snackbarHostState.showSnackbar(getDisplayText(messageHandler, context))
        }
    }

    // Rejecting HalfExpanded and skipping it means the sheet only moves between Hidden and
    // Expanded.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        confirmValueChange = { it != ModalBottomSheetValue.HalfExpanded },
        skipHalfExpanded = true
    )
    val sheetBackgroundColor = MaterialTheme.colors.surface
    val scrimColor = AppColors.scrim

    ModalBottomSheetScaffold(
        sheetContent = {
            when (val content = bottomSheetContent) {
                // With no screen data yet, nothing is drawn in the sheet. The virtual card fee
                // link is passed only for FUND_BRIDGE_CARD operations; every other type gets null.
                CreateOperationSheetContent.FeeDetails -> {
                    screenState.value.screenData?.let { screenData ->
                        FeeDetailsBottomSheetScreen(
                            Modifier,
                            screenData.feeDetailsState,
                            if (screenData.operationType == TransactionType.FUND_BRIDGE_CARD) onShowVirtualCardFees else null
                        )
                    }
                }

                // When a code is entered, hiding is launched in a coroutine while createOperation
                // is called straight away with the code, so the request does not wait for the
                // close animation.
                CreateOperationSheetContent.TwoFactorAuth -> {
                    TwoFactorAuthenticationScreen(
                        { code ->
                            coroutineScope.launch { sheetState.hide() }
                            model.createOperation(code)
                        },
                        {
                            // The help article is picked by locale: "es" opens the Spanish page,
                            // and any other locale, or missing data, opens the English page.
                            openUrl(
                                context,
                                if (screenState.value.screenData?.locale == "es") {
                                    "https://help.wallet.example/es/support/solutions/articles/47001116947-tengo-problemas-con-el-c%C3%B3digo-2fa"
                                } else {
                                    "https://help.wallet.example/en/support/solutions/articles/47001116947-i-m-having-problems-with-the-2fa-code"
                                }
                            )
                        },
                        { coroutineScope.launch { sheetState.hide() } }
                    )
                }

                CreateOperationSheetContent.Empty -> {
                    // Shown whenever no other content has been selected, including on first
                    // composition.
                    EmptyBoxAndHide(sheetState)
                }

                is CreateOperationSheetContent.PaymentMethodDetails -> {
                    // A missing method name or currency icon is passed as an empty string. The
                    // error callback hides the sheet before showing the snackbar in the same
                    // coroutine, so the message only appears once hide() has returned.
                    PaymentMethodBottomSheet(
                        content.paymentMethod,
                        screenState.value.screenData?.paymentMethodName ?: "",
                        screenState.value.screenData?.currencyIcon ?: "",
                        false,
                        { },
                        { messageHandler ->
                            coroutineScope.launch {
                                sheetState.hide()
                                scaffoldState.snackbarHostState.showSnackbar(messageHandler.message.orEmpty())
                            }
                        }
                    )
                }

                // This dialog receives the negation of isUserFromArgentina, while
                // VerificationRequiredDialog below receives it unchanged. Both route their action
                // to onVerificationRequired.
                CreateOperationSheetContent.TierLimitExceeded -> {
                    TierLimitDialog(
                        !screenState.value.isUserFromArgentina,
                        tierLevelState.value,
                        { onVerificationRequired() }
                    )
                }

                CreateOperationSheetContent.VerificationRequired -> {
                    VerificationRequiredDialog(
                        screenState.value.isUserFromArgentina,
                        { onVerificationRequired() }
                    )
                }

                // Confirming the cancellation goes to onBackToHome; dismissing only hides the
                // sheet and keeps the user on this screen.
                CreateOperationSheetContent.CancelRequest -> {
                    CancelRequestSheet(
                        onBackToHome,
                        { coroutineScope.launch { sheetState.hide() } }
                    )
                }

                CreateOperationSheetContent.Protection -> {
                    ProtectionSheet {
                        coroutineScope.launch { sheetState.hide() }
                    }
                }

                is CreateOperationSheetContent.RateChanged -> {
                    // Accepting the new rate hides the sheet and then retries createOperation with
                    // no code in the same coroutine, so the request starts once hide() returns.
                    // Declining goes home.
                    RateHasChangedSheet(
                        content.beforeAmount,
                        content.afterAmount,
                        {
                            coroutineScope.launch {
                                sheetState.hide()
                                model.createOperation(null)
                            }
                        },
                        onBackToHome
                    )
                }

                is CreateOperationSheetContent.C2COptIn -> {
                    // Both choices record the user's answer with onUserOptForC2C before calling
                    // createOperation, so the retry is made after the choice is set. Hiding is
                    // launched separately and does not delay the request.
                    C2CNewOperationFoundSheetScreen(
                        state = content.state,
                        onClickContinue = {
                            model.onUserOptForC2C(true)
                            model.createOperation(null)
                            coroutineScope.launch { sheetState.hide() }
                        },
                        onClickOnCancel = {
                            model.onUserOptForC2C(false)
                            model.createOperation(null)
                            coroutineScope.launch { sheetState.hide() }
                        }
                    )
                }
            }
        },
        scaffoldState = scaffoldState,
        topBar = {
            val title = screenState.value.screenData?.operationType?.let { transactionType ->
                if (transactionType.isBuy()) {
                    // Types for which isBuy() is true get the add header and all others the
                    // withdraw header. The title stays empty while screen data or its operation
                    // type is null.
                    localize(LocalizableString(LocalizableString.operationsMessages.category, "ADD_HEADER"))
                } else {
                    localize(LocalizableString(LocalizableString.operationsMessages.category, "WITHDRAW_HEADER"))
                }
            } ?: ""
            AppTopBar(
                title = title,
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                    }
                },
                actions = {
                    IconButton(
                        onClick = {
                            bottomSheetContent = CreateOperationSheetContent.CancelRequest
                            coroutineScope.launch { sheetState.show() }
                        }
                    ) {
                        Icon(imageVector = Icons.Filled.Close, contentDescription = null)
                    }
                }
            )
        },
        bottomBar = {
            Surface(
                modifier = Modifier
                    .navigationBarsPadding()
                    .fillMaxWidth(),
                shape = MaterialTheme.shapes.small,
                elevation = dimensions.elevation
            ) {
                // When phone verification is needed, the tap navigates to the phone verification
                // flow instead of creating the operation. The button is disabled whenever
                // isLoading is true, the same flag that draws LoaderView at the end.
                Button(
                    onClick = { if (screenState.value.needsPhoneVerification) navController.navigateToPhoneVerifyType() else model.createOperation(null) },
                    enabled = !screenState.value.isLoading,
                    modifier = Modifier.padding(dimensions.spacingMedium),
                    content = CreateOperationSingletons.progressButtonLambda
                )
            }
        },
        sheetState = sheetState,
        sheetBackgroundColor = sheetBackgroundColor,
        scrimColor = scrimColor
    ) { contentPadding ->
        Box(modifier = Modifier.padding(contentPadding)) {
            Column(
                modifier = Modifier
                    .padding(dimensions.spacingMedium)
                    .verticalScroll(rememberScrollState())
            ) {
                Text(
                    text = localize(LocalizableString(LocalizableString.amountMessages.category, "SUBMIT_REQUEST_TITLE")),
                    modifier = Modifier.padding(top = dimensions.spacingSmall),
                    style = MaterialTheme.typography.body1.copy(fontWeight = FontWeight.Bold)
                )
                // Without screen data this is UNKNOWN, for which isSell() decides the title below
                // and the row's last flag is true.
                val transactionType = screenState.value.screenData?.operationType ?: TransactionType.UNKNOWN
                val paymentMethodModifier = Modifier
                    .padding(top = dimensions.spacingMedium, bottom = dimensions.spacingLarge)
                    .clickable(enabled = screenState.value.hasPaymentMethodInstance) {
                        screenState.value.screenData?.paymentMethodInstance?.let { paymentMethod ->
                            bottomSheetContent = CreateOperationSheetContent.PaymentMethodDetails(paymentMethod)
                            coroutineScope.launch { sheetState.show() }
                        }
                    }
                // Only sell types get the withdraw title; every other type, UNKNOWN included, gets
                // the add-funds title.
                val paymentMethodTitle = if (transactionType.isSell()) {
                    localize(LocalizableString(LocalizableString.amountMessages.category, "WITHDRAW_USING"))
                } else {
                    localize(LocalizableString(LocalizableString.amountMessages.category, "ADD_FUNDS_PAYMENT_METHOD_TITLE"))
                }
                val currencyName = screenState.value.screenData?.paymentMethodName ?: ""
                // Falls back to the method's display name, or a fixed label when there is no data yet
                val alias = screenState.value.screenData?.paymentMethodInstance?.alias
                    ?: screenState.value.screenData.let { screenData ->
                        if (screenData != null) screenData.paymentMethodName else "alias"
                    }
                // The last argument is false for the two card-funding types and true for every
                // other type, including UNKNOWN.
                PaymentMethodRow(
                    paymentMethodModifier,
                    paymentMethodTitle,
                    currencyName,
                    alias,
                    transactionType != TransactionType.FUND_CYNEVEL_CARD && transactionType != TransactionType.FUND_BRIDGE_CARD
                )
                // A missing title or amount is drawn as empty text, while the currency is passed
                // through and may be null. The destination row below follows the same rule.
                AmountRow(
                    Modifier.padding(top = dimensions.spacingLarge),
                    screenState.value.screenData?.sourceAmountTitle?.let { localize(it) } ?: "",
                    screenState.value.screenData?.sourceAmount ?: "",
                    screenState.value.screenData?.sourceCurrency
                )
                AmountRow(
                    Modifier.padding(top = dimensions.spacingLarge),
                    screenState.value.screenData?.destinationAmountTitle?.let { localize(it) } ?: "",
                    screenState.value.screenData?.destinationAmount ?: "",
                    screenState.value.screenData?.destinationCurrency
                )
                // The row shows the net exchange rate, or empty text without data. Tapping it
                // opens the fee details sheet, which needs screen data to draw anything.
                FeeDetailsRow(
                    Modifier
                        .padding(top = dimensions.spacingMedium)
                        .clickable {
                            bottomSheetContent = CreateOperationSheetContent.FeeDetails
                            coroutineScope.launch { sheetState.show() }
                        },
                    screenState.value.screenData?.feeDetailsState?.netExchangeRate ?: ""
                )
                // The promotion row appears only when the screen data carries a tag promotion.
                screenState.value.screenData?.tagPromotion?.let { tagPromotion ->
                    TagPromotionRow(tagPromotion, Modifier.padding(top = dimensions.spacingSmall))
                }
                ProtectionRow(
                    Modifier
                        .padding(top = dimensions.spacingMedium)
                        .clickable {
                            bottomSheetContent = CreateOperationSheetContent.Protection
                            coroutineScope.launch { sheetState.show() }
                        }
                )
                // The banner fills the "minutes" argument of WAITING_TIME with the literal wait
                // time, or with an empty string if it is missing.
                if (clientToClientEnabled) {
                    AlertBannerScreen(
                        Modifier.padding(top = dimensions.spacingSmall),
                        AlertBannerState(
                            AlertBannerType.Info(false),
                            null,
                            localize(
                                LocalizableString(
                                    LocalizableString.amountMessages.category,
                                    "WAITING_TIME",
                                    mapOf("minutes" to MessageArg.Literal(screenState.value.screenData?.clientToClientEnabled?.waitingTimeInMinutes ?: "")),
                                )
                            )
                        )
                    )
                }
            }
            // Snackbars are turned off here and errors are dispatched by exact equality on
            // error.message. Any message not listed, including a differently worded one, falls to
            // the else branch and its snackbar report.
            ResponseHandler(
                response = operationCreated.value,
                snackbarHostState = scaffoldState.snackbarHostState,
                showSnackbar = false,
                onError = { error ->
                    when (error.message) {
                        "MFA code is required" -> {
                            // The server asked for a second factor, so the code entry sheet opens.
                            // Submitting a code there retries the operation.
                            bottomSheetContent = CreateOperationSheetContent.TwoFactorAuth
                            coroutineScope.launch { sheetState.show() }
                        }

                        "This account requires verification",
                        "FORBIDDEN, Payment method requires verification",
                        "FORBIDDEN, The user is not allowed to move more money" -> {
                            // Three different messages all lead to the same verification sheet.
                            bottomSheetContent = CreateOperationSheetContent.VerificationRequired
                            coroutineScope.launch { sheetState.show() }
                        }

                        "User has already exceeded the limit for their tier" -> {
                            // The tier limit sheet uses tierLevelState, which the saved-state
                            // effect above can refresh.
                            bottomSheetContent = CreateOperationSheetContent.TierLimitExceeded
                            coroutineScope.launch { sheetState.show() }
                        }

                        "Operation quote data expired, please try again" -> {
                            // Only the model is notified and no sheet is opened here. The screen's
                            // quoteExpiredResponse is rendered by the ResultHandler below.
                            model.onQuoteHashExpired()
                        }

                        else -> {
                            // All other errors are reported by building a
                            // ReportOperationErrorCoroutine from the error, scaffold, context and
                            // screen state, then invoking it inside the launched coroutine.
                            coroutineScope.launch { ReportOperationErrorCoroutine(error, scaffoldState, context, screenState)() }
                        }
                    }
                }
            ) { operation ->
                OperationResultHandler(screenState, onOperationCreated).renderResult(operation)
            }
            // ResultSubmitContent receives the shared content state and sheet state, so it can
            // choose and open a sheet from the expired-quote result.
            ResultHandler(screenState.value.quoteExpiredResponse, scaffoldState.snackbarHostState, false) { result ->
                ResultSubmitContent(coroutineScope, bottomSheetState, sheetState).renderResult(result)
            }
            ResultHandler(clientToClientSheetState.value, scaffoldState.snackbarHostState, false) { state ->
                // The content is set before the sheet is shown, so the sheet never opens on stale
                // content; without a found operation the operation is created directly.
                CreateOperationContent(coroutineScope, sheetState, model, bottomSheetState).renderOperation(state as C2CNewOperationFoundSheetScreenState?)
            }
            // Drawn last in the Box, so the loader sits above the form while isLoading is true.
            if (screenState.value.isLoading) {
                LoaderView()
            }
        }
    }
}

/**
 * Renders the screen with a fresh nav controller, the default Hilt view model and no-op callbacks.
 */
@Composable
fun Preview() {
    CreateOperationScreen(
        navController = rememberNavController(),
        onOperationCreated = { },
        onVerificationRequired = { },
        onBackToHome = { },
        onNavigateBack = { },
        onShowVirtualCardFees = { }
    )
}
