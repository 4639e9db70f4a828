/*
 * Drives the confirmation step of an add or withdraw operation. Four inputs derived from the
 * navigation arguments (payment method category, payment method instance, balances and a
 * conversion rate) are shared as state flows. setUpScreen combines them into one ScreenData once
 * all four succeed, and setUpLoading and setUpErrorMessage watch the same four. createOperation
 * switches on the operation type: six types go to one of five request paths, each writing a tagged
 * result into _operationCreated, which a collector reports to analytics. _screenState is the
 * shared hub: quote refreshes and client-to-client updates rewrite its quote hash and amounts, and
 * the request paths read them back when they run.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import addwithdraw.navigation.CreateOperationArgs
import app.balances.GetBalancesUseCase
import app.cards.CreateJaltaTorCardUseCase
import app.checkout.FeeDetailsState
import app.common.ensureMaxDecimals
import app.common.formatNumericString
import app.common.getCurrencyDecimals
import app.common.isArgentine
import app.common.isIntGreaterThan
import app.currency.CurrencyCode
import app.currency2.Currency
import app.currency2.Money
import app.di2.getDefault
import app.domain.enums.TagPromotion
import app.domain.enums.TransactionType
import app.error2.isActiveUser
import app.conversion4.ConversionRateSource
import app.conversion4.GetConversionRateUseCase
import app.fees.operation.BuildRateInformationUseCase
import app.flowstate.asResultFlowAlt
import app.flowstate.collectErrorsIntoState
import app.flowstate.collectResultIntoState
import app.flowstate.stateInWith
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.network2.JsonRequestHandler
import app.operation.presentation.buildRateDetails
import app.payment.PaymentMethodCategory2
import app.payment.PaymentMethodCategory
import app.payment.PaymentMethodInstance
import app.payment.operation.CreateOperationGateway
import app.payment.operation.DirectWithdrawUseCase
import app.payment.operation.PaymentMethodInstanceSource
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.payment3.RequestOperationResponse
import app.alvotra.DismissAlvoTraUseCase
import rating.RateAppTracker
import app.requests.RequestSender
import app.analytics.AnalyticsTracker as Analytics
import app.tracking.events.OperationCreatedEvent
import payment.Operation
import payment.TransferMode
import app.user.GetMeUserUseCase
import localization.LocalizableString
import app.localization.resolver.resolving
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.domain.model.me.MeUser
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import org.json.JSONObject
import app.common.parseBigDecimalOrZero
import app.currency2.toMoney
import app.fees.UnifiedRate
import app.operationdetails.matched.C2CNewOperationFoundSheetScreenState
import app.payments3.getOperationPrimaryText
import app.payments3.getOperationSecondaryText
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import java.math.BigDecimal

/**
 * Every value derived from the navigation arguments is read once at construction and kept in val
 * fields, so a different amount, currency or category needs a new instance of this view model.
 */
class CreateOperationViewModel @Inject constructor(
    private val createDALLABEXDirectWithdrawUseCase: DirectWithdrawUseCase,
    private val requestP2POperationUseCase: CreateOperationGateway,
    private val buildRateInformationUseCase: BuildRateInformationUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val createDlocalOperationUseCase: RequestSender,
    private val rateAppTracker: RateAppTracker,
    private val dismissAlvoTraUseCase: DismissAlvoTraUseCase,
    private val getAddWithdrawPaymentMethodInstanceByPuriUseCase: PaymentMethodInstanceSource,
    getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    getBalancesUseCase: GetBalancesUseCase,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val createFundCynevelCardUseCase: JsonRequestHandler,
    private val getClientToClientRateUseCase: ConversionRateSource,
    private val createJaltaTorCardUseCase: CreateJaltaTorCardUseCase,
    private val analytics: Analytics,
    state: SavedStateHandle,
) : ViewModel() {

    /**
     * Properties initialise top to bottom, and _screenState and every use case flow below read
     * args, so this line must stay above them.
     */
    internal val args = CreateOperationArgs(state)

    /**
     * Holds the client-to-client rate sheet; it stays Empty until
     * getC2CRateSheetInformationOrCreateOperation collects into it for a peer-to-peer type.
     */
    private val _clientToClientSheetState: MutableStateFlow<LoadResult<*>> = MutableStateFlow(LoadResult.Empty)
    val clientToClientSheetState = _clientToClientSheetState.asStateFlow()

    /**
     * Created with no replay, so a message emitted while nothing is collecting errorMessage is
     * dropped rather than shown later.
     */
    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage = _errorMessage.asSharedFlow()
    /**
     * Starts with isLoading true and no screenData; only isThirdParty comes from the arguments at
     * this point.
     */
    private val _screenState = MutableStateFlow(ScreenState(isThirdParty = args.isThirdParty))
    val screenState = _screenState.asStateFlow()
    /**
     * Stays 0 until getTierLevel finishes, and is set back to 0 whenever the user lookup fails or
     * the user has no security tier.
     */
    private val _tierLevel = MutableStateFlow(0)
    val tierLevel = _tierLevel.asStateFlow()

    /**
     * Lazily shared flows don't call their use case until the first subscriber arrives, and the
     * collectors launched from init are those subscribers; Loading is the value seen before then.
     */
    private val _paymentMethodCategory =
        getPaymentMethodCategoryUseCase(args.categoryId, args.operationType).stateInWith(
            viewModelScope,
            SharingStarted.Lazily,
            LoadResult.Loading,
        )
    /**
     * For the two card funding types this is a flow of a single null (see
     * getPaymentMethodInstance), so ScreenData for those types carries no instance.
     */
    private val _paymentMethodInstance = getPaymentMethodInstance().stateInWith(
        viewModelScope,
        SharingStarted.Lazily,
        LoadResult.Loading,
    )
    /**
     * Like the category and instance flows, this one only starts fetching once setUpScreen or
     * another init collector subscribes.
     */
    private val _balances =
        getBalancesUseCase(true).stateInWith(viewModelScope, SharingStarted.Lazily, LoadResult.Loading)

    /**
     * For a buy the source is currencyId and the destination otherCurrencyId; for a sell the two
     * swap. A type that is neither isBuy nor isSell resolves both to otherCurrencyId.
     */
    private val sourceCurrencyId = if (args.operationType.isBuy) args.currencyId else args.otherCurrencyId
    private val destinationCurrencyId = if (args.operationType.isSell) args.currencyId else args.otherCurrencyId

    /**
     * Taken as a string and converted with toBigDecimal here and in onQuoteHashExpired, which
     * throws NumberFormatException if the argument is not a plain number.
     */
    private val amountToExchange = if (args.operationType.isSell) args.sellAmount else args.buyAmount

    /**
     * Shared Eagerly, unlike the three flows above, so the rate request starts during construction
     * even before any collector exists.
     */
    private val _unifiedRate = getConversionRateUseCase(
        amountToExchange.toBigDecimal(),
        sourceCurrencyId,
        destinationCurrencyId,
        args.operationType,
        args.categoryId,
    ).stateInWith(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)

    /**
     * Empty until a create path runs; each of the five request methods collects its result into
     * this state.
     */
    private val _operationCreated = MutableStateFlow<LoadResult<CreateOperationResult>>(LoadResult.Empty)
    val operationCreated = _operationCreated.asStateFlow()

    /**
     * Set only through initFlowId and read when the tracker sends an analytics event; it is null
     * if initFlowId was never called.
     */
    private var flowId: String? = null

    /**
     * Each setUp call launches a collector in viewModelScope and returns at once, so init doesn't
     * wait for any data.
     */
    init {
        setUpScreen()
        setUpLoading()
        setUpErrorMessage()
        setUpCreateOperationTracker()
        getTierLevel()
    }

    /**
     * Public so the UI can re-read the user, with forceRefresh passed straight to the use case;
     * each call launches an independent coroutine that writes both needsPhoneVerification and the
     * tier.
     */
    fun getTierLevel(forceRefresh: Boolean = false) {
        viewModelScope.launch {
            // Widening to MeUser? lets catch emit null on failure, so a failed lookup becomes "no
            // user" instead of cancelling the coroutine; first() keeps only the first value.
            val meUser = getMeUserUseCase(forceRefresh).map<MeUser, MeUser?> { it }.catch { emit(null) }.first()
            // Phone verification is asked for only when a user loaded, isActiveUser holds and the
            // operation is a buy; a failed lookup clears the flag.
            _screenState.update {
                it.copy(
                    needsPhoneVerification = meUser != null && meUser.isActiveUser() &&
                        args.operationType.isBuy,
                )
            }
            _tierLevel.value = meUser?.securityTier ?: 0
        }
    }

    /**
     * Builds the optional metadata sent with every create request from the current screen state,
     * so it reflects whatever createOperation has just restored. Example: a quick operation with
     * the opt-in switch off and no resize data yields {"isQuickOperation": true}.
     */
    private fun buildOperationMetadata(): JSONObject? {
        val data = _screenState.value.screenData
        val metadata = JSONObject()

        if (args.quickOperationId != null) {
            metadata.put("isQuickOperation", true)
        }

        if (_screenState.value.isC2COptInChecked) {
            metadata.put("clientToClientOptIn", true)
        }

        // Both resize fields must be non-empty together; if only one is present neither key is
        // added.
        if (!data?.quoteHashBeforeResize.isNullOrEmpty() && !data?.clientToClientOperationId.isNullOrEmpty()) {
            metadata.put("quoteHashBeforeResize", data?.quoteHashBeforeResize)
            metadata.put("clientToClientOperationId", data?.clientToClientOperationId)
        }

        // Callers get null rather than an empty object when no key was set.
        return if (metadata.length() > 0) {
            metadata
        } else {
            null
        }
    }

    /**
     * Sends sellAmount and the instance id from the arguments and tags the response
     * DIRECT_SELL_DLOCAL, so the tracker and UI can tell which path produced the result in
     * _operationCreated.
     */
    private suspend fun createDlocalOperation(mfaCode: String?) {
        createDlocalOperationUseCase.send(
            amount = args.sellAmount,
            paymentMethodInstanceId = args.instanceId,
            mfaCode,
            metadata = buildOperationMetadata(),
        ).map { CreateOperationResult(it, TransactionType.DIRECT_SELL_DLOCAL) }
            .collectResultIntoState(_operationCreated)
    }

    /**
     * Unlike the dLocal and direct-withdraw paths, no payment method instance id is sent here; the
     * result is tagged FUND_CYNEVEL_CARD.
     */
    private suspend fun createFundCynevelCard(mfaCode: String?) {
        createFundCynevelCardUseCase
            .sendRequest(args.sellAmount, buildOperationMetadata(), mfaCode)
            .map { CreateOperationResult(it, TransactionType.FUND_CYNEVEL_CARD) }
            .collectResultIntoState(_operationCreated)
    }

    /**
     * Same shape as createFundCynevelCard, but through the JaltaTor card use case, and the result
     * is tagged FUND_BRIDGE_CARD.
     */
    private suspend fun createJaltaTorCard(mfaCode: String?) {
        createJaltaTorCardUseCase(args.sellAmount, buildOperationMetadata(), mfaCode)
            .map { CreateOperationResult(it, TransactionType.FUND_BRIDGE_CARD) }
            .collectResultIntoState(_operationCreated)
    }

    /**
     * The destination currency is always CurrencyCode.DALLABEX, whatever currency the arguments
     * carry, and the result is tagged STELLAR_DIRECT_WITHDRAW.
     */
    private suspend fun createDALLABEXDirectWithdraw(mfaCode: String?) {
        createDALLABEXDirectWithdrawUseCase(
            amount = args.sellAmount,
            destinationCurrencyId = CurrencyCode.DALLABEX.id,
            instanceId = args.instanceId,
            mfaCode = mfaCode,
            metadata = buildOperationMetadata(),
        ).map { CreateOperationResult(it, TransactionType.STELLAR_DIRECT_WITHDRAW) }
            .collectResultIntoState(_operationCreated)
    }

    /**
     * Returns the category's client-to-client setting only for peer-to-peer types; direct and card
     * types always get null in ScreenData.
     */
    private fun getClientToClient(method: PaymentMethodCategory2, type: TransactionType) =
        if (type.isP2P && method.clientToClientEnabled != null) {
            method.clientToClientEnabled
        } else {
            null
        }

    /**
     * "EN" is used when no user loaded or the user has no language preference.
     */
    private fun getLocale(me: MeUser?) = me?.languagePreference ?: "EN"

    /**
     * The two card funding types have no instance to look up, so they get a one-value flow of null
     * instead of calling the instance use case.
     */
    private fun getPaymentMethodInstance() =
        if (args.operationType != TransactionType.FUND_CYNEVEL_CARD &&
            args.operationType != TransactionType.FUND_BRIDGE_CARD
        ) {
            getAddWithdrawPaymentMethodInstanceByPuriUseCase(
                args.categoryId,
                args.instanceId,
                args.isThirdParty,
            )
        } else {
            flowOf(null)
        }

    /**
     * Used for both BUY and SELL. The source currency is fixed to USD and the destination is
     * currencyId. The amounts and quote hash prefer values that a client-to-client update or a
     * quote refresh stored in screenData, and fall back to the navigation arguments when none are
     * set.
     */
    private suspend fun requestP2POperation(mfaCode: String?) {
        val currencyId = args.currencyId
        val localAmount = _screenState.value.screenData?.c2cLocalAmount ?: args.buyAmount
        // Reads the precision of the currency on the already loaded category; a precision of 18
        // makes this true, while 14 or less does not.
        val hasHighPrecision =
            _paymentMethodCategory.value.successDataOrNull()?.currency?.precision.isIntGreaterThan(14)
        // Amounts for XLM or high-precision currencies are limited to 14 decimals
        val rateAmount = if (currencyId == CurrencyCode.XLM.id || hasHighPrecision) {
            ensureMaxDecimals(localAmount, 14)
        } else {
            localAmount
        }
        requestP2POperationUseCase(
            operationType = args.operationType,
            amount = _screenState.value.screenData?.c2cWalletAmount ?: args.sellAmount,
            sourceCurrencyId = CurrencyCode.USD.id,
            destinationCurrencyId = currencyId,
            paymentMethodInstanceId = args.instanceId,
            mfaCode,
            rateAmount = rateAmount,
            quoteHash = screenState.value.screenData?.quoteHash ?: args.quoteHash,
            metadata = buildOperationMetadata(),
        ).map { CreateOperationResult(it, args.operationType) }.collectResultIntoState(_operationCreated)
    }

    /**
     * The third-party check comes first, so a third-party sell is reported as
     * ThirdPartyWithdrawOperation, not WithdrawOperation. The operation id doubles as the event's
     * idempotency key.
     */
    private suspend fun sendEvent(operationResult: CreateOperationResult, flowId: String?) {
        val operation = when {
            args.isThirdParty -> Operation.ThirdPartyWithdrawOperation
            args.operationType.isSell -> Operation.WithdrawOperation
            else -> Operation.AddOperation
        }
        val id = operationResult.operationResponse.operationId
        val transfer = if (args.operationType.isDirect) TransferMode.DirectMode else TransferMode.PeerToPeerMode
        analytics.track(OperationCreatedEvent(idempotencyKey = id, mode = transfer, flow = flowId, value = operation))
    }

    /**
     * Runs for each Success the state emits. Because a StateFlow skips a value equal to the
     * current one, an identical result set twice is reported once. The quick operation is
     * dismissed only when its id is non-empty.
     */
    private fun setUpCreateOperationTracker() {
        operationCreated.onEach {
            if (it is LoadResult.Success) {
                val value = it.data
                sendEvent(value, flowId)
                rateAppTracker.track(value.operationResponse.operationId)
                if (!args.quickOperationId.isNullOrEmpty()) {
                    dismissAlvoTraUseCase(args.quickOperationId)
                }
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Each source has its own collector, so two failing sources produce two messages, each
     * carrying the MessageHandler from its Error.
     */
    private fun setUpErrorMessage() {
        _paymentMethodCategory.filterIsInstance(LoadResult.Error::class).onEach { error ->
            _errorMessage.emit(error.error)
        }.launchIn(viewModelScope)

        _paymentMethodInstance.filterIsInstance(LoadResult.Error::class).onEach { error ->
            _errorMessage.emit(error.error)
        }.launchIn(viewModelScope)

        _balances.filterIsInstance(LoadResult.Error::class).onEach { error ->
            _errorMessage.emit(error.error)
        }.launchIn(viewModelScope)

        _unifiedRate.filterIsInstance(LoadResult.Error::class).onEach { error ->
            _errorMessage.emit(error.error)
        }.launchIn(viewModelScope)
    }

    /**
     * combine emits only after each source has produced a value, and all four start with Loading.
     * Example: category Error with screenData still null gives none{} = false, so isLoading turns
     * false and the spinner stops on the failure.
     */
    private fun setUpLoading() {
        combine(
            _paymentMethodCategory,
            _paymentMethodInstance,
            _balances,
            _unifiedRate,
        ) { paymentMethodCategory, paymentMethodInstance, balances, rate ->
            // Loading lasts until setUpScreen has built the step's data from all four, or one of them failed
            listOf(paymentMethodCategory, paymentMethodInstance, balances, rate).none { it is LoadResult.Error }
        }.onEach { isLoading ->
            _screenState.update { it.copy(isLoading = isLoading && it.screenData == null) }
        }.launchIn(viewModelScope)
    }

    /**
     * The transform runs on every emission of any source but builds only when all four are
     * Success. Each build replaces the whole ScreenData from the arguments, so a later emission
     * resets the quote hash and drops any client-to-client fields stored since.
     */
    private fun setUpScreen() {
        combine(
            _paymentMethodCategory,
            _paymentMethodInstance,
            _balances,
            _unifiedRate,
            { paymentMethodCategory, paymentMethodInstance, balances, rate ->
                if (paymentMethodCategory is LoadResult.Success &&
                    paymentMethodInstance is LoadResult.Success &&
                    balances is LoadResult.Success &&
                    rate is LoadResult.Success
                ) {
                    val value = paymentMethodCategory.data
                    // The category is treated as a card when its id equals either of the two
                    // prepaid card ids below.
                    val isCardPaymentMethod =
                        value.id == "torrerix:prepaid-card:cynevel" || value.id == "torrerix:prepaid-card:bridge"

                    val destinationCurrencyPaymentMethod =
                        if (isCardPaymentMethod) {
                            value.currency?.copy(precision = 2)
                        } else {
                            value.currency
                        }

                    val currencyId = CurrencyCode.USD.id
                    // Null when the balances hold no USD entry, which leads to the early error
                    // return below.
                    val balanceUSD = balances.data.firstOrNull { it.currency?.id == currencyId }?.currency
                    val isBuying = args.operationType.isBuy
                    // These two become ScreenData.sourceCurrency and destinationCurrency. Non-card
                    // buy: source is the method's currency and destination the USD balance
                    // currency; sell swaps them; a card uses Currency.airUsd on both sides.
                    val destinationCurrencyBuy =
                        if (isCardPaymentMethod) Currency.airUsd else if (isBuying) {
                            destinationCurrencyPaymentMethod
                        } else {
                            balanceUSD
                        }
                    val sourceCurrencySell =
                        if (isCardPaymentMethod) Currency.airUsd else if (isBuying) {
                            balanceUSD
                        } else {
                            destinationCurrencyPaymentMethod
                        }
                    // Example: a buy with buyAmount "100" and sellAmount "5" shows 100 as the
                    // source amount and 5 as the destination amount, each formatted to its
                    // currency's decimals.
                    val cardPaymentMethodSellingAmount = if (isBuying) {
                        args.buyAmount
                    } else {
                        args.sellAmount
                    }
                    val cardPaymentMethodReceivingAmount = if (isBuying) {
                        args.sellAmount
                    } else {
                        args.buyAmount
                    }
                    // A missing currency emits a localized message and clears loading, and
                    // screenData stays null. return@combine ends only this emission, so a later
                    // emission from any source runs the check again.
                    if (destinationCurrencyBuy == null || sourceCurrencySell == null) {
                        val errorMessage = LocalizableString(
                            getDefault().formMessages.category,
                            "DIRECT_SELL_CRYPTO",
                        ).resolving()
                        _errorMessage.emit(
                            MessageHandler(
                                codeOrLocizeMsg = errorMessage,
                            ),
                        )
                        _screenState.update { it.copy(isLoading = false) }
                        return@combine
                    }

                    // A separate lookup from getTierLevel, using the default argument; failure
                    // becomes null, which gives locale "EN" and isUserFromArgentina false.
                    val meUser = getMeUserUseCase().map<MeUser, MeUser?> { it }.catch { emit(null) }.first()

                    _screenState.update { state ->
                        state.copy(
                            screenData =
                            ScreenData(
                                paymentMethodId = args.categoryId,
                                operationType = args.operationType,
                                destinationAmount =
                                cardPaymentMethodReceivingAmount.formatNumericString(
                                    maxDecimals = getCurrencyDecimals(
                                        sourceCurrencySell,
                                    ),
                                ),
                                destinationAmountTitle = if (isCardPaymentMethod) {
                                    getDefault().amountMessages.operationFundsToReceive(args.paymentMethodName)
                                } else {
                                    LocalizableString(
                                        getDefault().operationDetailsMessages.category,
                                        "PRE_CREATION_TRANSACTION_RECEIVE_SUBTITLE",
                                    )
                                },
                                destinationCurrency = sourceCurrencySell,
                                sourceCurrency = destinationCurrencyBuy,
                                sourceAmount =
                                cardPaymentMethodSellingAmount.formatNumericString(
                                    maxDecimals = getCurrencyDecimals(
                                        destinationCurrencyBuy,
                                    ),
                                ),
                                sourceAmountTitle = if (isCardPaymentMethod) {
                                    LocalizableString(
                                        getDefault().amountMessages.category,
                                        "OPERATION_FUNDS_TO_WITHDRAW_FROM_TORRERIX",
                                    )
                                } else {
                                    LocalizableString(
                                        getDefault().operationDetailsMessages.category,
                                        "PRE_CREATION_TRANSACTION_SEND_SUBTITLE",
                                    )
                                },
                                currencyIcon = args.currencyIcon,
                                paymentMethodInstance = paymentMethodInstance.data,
                                paymentMethodName = args.paymentMethodName,
                                feeDetailsState =
                                buildRateDetails(
                                    buildRateInformationUseCase = buildRateInformationUseCase,
                                    unifiedRate = rate.data,
                                    sourceCurrency = destinationCurrencyBuy,
                                    destinationCurrency = sourceCurrencySell,
                                    operationType = args.operationType,
                                ),
                                locale = getLocale(meUser),
                                quoteHash = args.quoteHash,
                                tagPromotion = rate.data.tagPromotion,
                                clientToClientEnabled = getClientToClient(value, args.operationType),
                            ),
                            isLoading = false,
                            isUserFromArgentina = meUser?.isArgentine ?: false,
                        )
                    }
                }
            },
        ).launchIn(viewModelScope)
    }

    /**
     * Runs in its own coroutine. Any restore of the pre-resize quote happens before the dispatch,
     * so buildOperationMetadata and requestP2POperation see the restored hash and no resize
     * fields.
     */
    fun createOperation(mfaCode: String?) {
        viewModelScope.launch {
            val state = _screenState.value
            val quoteHashBeforeResize = state.screenData?.quoteHashBeforeResize
            // Without the client-to-client opt-in the quote from before the resize is used again
            if (!state.userOptedForC2C && quoteHashBeforeResize != null) {
                _screenState.update {
                    it.copy(
                        screenData = it.screenData?.copy(
                            quoteHash = quoteHashBeforeResize,
                            quoteHashBeforeResize = null,
                            clientToClientOperationId = null,
                        ),
                    )
                }
            }
            // BUY and SELL share the peer-to-peer path; any type not listed does nothing and
            // leaves operationCreated unchanged.
            when (args.operationType) {
                TransactionType.BUY -> { requestP2POperation(mfaCode) }

                TransactionType.SELL -> { requestP2POperation(mfaCode) }

                TransactionType.DIRECT_SELL_DLOCAL -> {
                    createDlocalOperation(mfaCode)
                }

                TransactionType.STELLAR_DIRECT_WITHDRAW -> {
                    createDALLABEXDirectWithdraw(mfaCode)
                }

                TransactionType.FUND_CYNEVEL_CARD -> {
                    createFundCynevelCard(mfaCode)
                }

                TransactionType.FUND_BRIDGE_CARD -> {
                    createJaltaTorCard(mfaCode)
                }

                else -> {}
            }
        }
    }

    fun getC2CRateSheetInformationOrCreateOperation() {
        viewModelScope.launch {
            // For a buy the rate request runs from otherCurrencyId and sellAmount to currencyId
            // and buyAmount; a sell reverses both pairs.
            if (args.operationType.isP2P) {
                getClientToClientRateUseCase(
                    sourceAmount =
                    if (args.operationType.isBuy) {
                        args.sellAmount.toDouble()
                    } else {
                        args.buyAmount.toDouble()
                    },
                    sourceCurrencyId =
                    if (args.operationType.isBuy) {
                        args.otherCurrencyId
                    } else {
                        args.currencyId
                    },
                    operationType = args.operationType,
                    categoryId = args.categoryId,
                    destinationAmount =
                    if (args.operationType.isBuy) {
                        args.buyAmount.toDouble()
                    } else {
                        args.sellAmount.toDouble()
                    },
                    destinationCurrencyId =
                    if (args.operationType.isBuy) {
                        args.currencyId
                    } else {
                        args.otherCurrencyId
                    },
                ).map<UnifiedRate?, Any?> { LoadResult.Success(it) }
                    .catch { emit(LoadResult.Empty) }
                    .collectErrorsIntoState(_clientToClientSheetState)
            } else {
                createOperation(null)
            }
        }
    }

    /**
     * isC2COptInChecked feeds the metadata, userOptedForC2C decides in createOperation whether a
     * resized quote is kept, and quoteExpiredResponse is filled by onQuoteHashExpired.
     */
    data class ScreenState(
        val screenData: ScreenData? = null,
        val isThirdParty: Boolean = false,
        val isLoading: Boolean = true,
        val quoteExpiredResponse: LoadResult<QuoteExpiredResult> = LoadResult.Empty,
        val needsPhoneVerification: Boolean = false,
        val isUserFromArgentina: Boolean = false,
        val isC2COptInChecked: Boolean = false,
        val userOptedForC2C: Boolean = false,
    ) {
        /**
         * False until setUpScreen has built the data, and always false for the card funding types,
         * whose instance is null.
         */
        val hasPaymentMethodInstance: Boolean
            get() = screenData?.paymentMethodInstance != null
    }

    /**
     * The amount originally requested and the amount from the refreshed rate, shown together after
     * a quote expires.
     */
    data class QuoteExpiredResult(val beforeAmount: Money, val afterAmount: Money)

    /**
     * quoteHashBeforeResize and clientToClientOperationId are set together by a client-to-client
     * update and cleared together by createOperation. c2cLocalAmount and c2cWalletAmount override
     * the argument amounts in requestP2POperation.
     */
    data class ScreenData(
        val paymentMethodId: String,
        val operationType: TransactionType,
        val destinationAmount: String,
        val destinationAmountTitle: LocalizableString,
        val destinationCurrency: Currency,
        val sourceCurrency: Currency,
        val sourceAmount: String,
        val sourceAmountTitle: LocalizableString,
        val currencyIcon: String,
        val paymentMethodInstance: PaymentMethodInstance?,
        val paymentMethodName: String,
        val feeDetailsState: FeeDetailsState,
        val locale: String,
        val quoteHash: String,
        val tagPromotion: TagPromotion? = null,
        val clientToClientEnabled: PaymentMethodCategory.ClientToClientEnabled? = null,
        val quoteHashBeforeResize: String? = null,
        val clientToClientOperationId: String? = null,
        val c2cLocalAmount: String? = null,
        val c2cWalletAmount: String? = null,
    )

    /**
     * Pairs the server response with the operation type that produced it; sendEvent and the
     * rate-app tracker read the response's operation id.
     */
    data class CreateOperationResult(val operationResponse: RequestOperationResponse, val operationType: TransactionType)

    /** The screen's currency with this id, or a two-decimal one of that id before the screen has loaded. */
    private fun currencyById(id: String): Currency =
        listOfNotNull(_screenState.value.screenData?.sourceCurrency, _screenState.value.screenData?.destinationCurrency)
            .firstOrNull { it.id == id } ?: Currency(id, null, 2, null, id)

    /**
     * The tracker reads this field when a Success arrives, so it must be set before the operation
     * completes to reach the analytics event.
     */
    fun initFlowId(flowId: String) {
        this.flowId = flowId
    }

    /**
     * Only records the switch; buildOperationMetadata reads it at creation time to add the
     * client-to-client opt-in key.
     */
    fun onC2CSwitcherChecked(checked: Boolean) {
        _screenState.update { it.copy(isC2COptInChecked = checked) }
    }

    /**
     * The update runs in a launched coroutine, and createOperation reads userOptedForC2C from the
     * state current when its own coroutine runs.
     */
    fun onUserOptForC2C(optedForC2C: Boolean) {
        viewModelScope.launch {
            _screenState.update { it.copy(userOptedForC2C = optedForC2C) }
        }
    }

    /**
     * Requests a fresh rate with the same inputs as the initial one. Each emission first writes
     * the new destination amount and quote hash into screenData, with "" when the rate has no
     * hash, then builds the before and after amounts. Each call launches another collector
     * alongside any earlier one.
     */
    fun onQuoteHashExpired() {
        getConversionRateUseCase.getUnifiedRate(
            amount = amountToExchange.toBigDecimal(),
            sourceCurrencyId = sourceCurrencyId,
            destinationCurrencyId = destinationCurrencyId,
            operationType = args.operationType,
            paymentMethodCategoryId = args.categoryId,
        ).onEach { currentRateValue ->
            _screenState.update { state ->
                state.copy(
                    screenData =
                    state.screenData?.copy(
                        destinationAmount = currentRateValue.destinationNetAmount,
                        quoteHash = currentRateValue.quoteHash ?: "",
                    ),
                )
            }
        }.map { currentRateValue ->
            QuoteExpiredResult(
                beforeAmount = Money(amountToExchange.toBigDecimal(), currencyById(sourceCurrencyId)),
                afterAmount = Money(currentRateValue.destinationNetAmount.toBigDecimal(), currencyById(destinationCurrencyId)),
            )
        }.asResultFlowAlt().onEach { result ->
            _screenState.update {
                // The result from asResultFlowAlt is stored as it arrives; the quote-expired
                // dialog reads quoteExpiredResponse.
                it.copy(
                    quoteExpiredResponse = result,
                )
            }
        }.launchIn(viewModelScope)
    }


    /**
     * Wraps a downstream collector and turns each upstream value into a result tagged
     * DIRECT_SELL_DLOCAL; any value that is not a RequestOperationResponse throws
     * ClassCastException.
     */
    private class DirectSellDlocalCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operationResponse = value as RequestOperationResponse,
                    operationType = TransactionType.DIRECT_SELL_DLOCAL
                )
            )
        }
    }

    /**
     * Same cast-and-tag pattern, tagged FUND_BRIDGE_CARD to match the tag createJaltaTorCard uses.
     */
    private class JaltaTorCardCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operationResponse = value as RequestOperationResponse,
                    operationType = TransactionType.FUND_BRIDGE_CARD
                )
            )
        }
    }

    /**
     * Same cast-and-tag pattern, tagged STELLAR_DIRECT_WITHDRAW to match the DALLABEX
     * direct-withdraw path.
     */
    private class StellarDirectWithdrawCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operationResponse = value as RequestOperationResponse,
                    operationType = TransactionType.STELLAR_DIRECT_WITHDRAW
                )
            )
        }
    }

    /**
     * Same pattern, tagged FUND_CYNEVEL_CARD.
     */
    private class FundCynevelCardCollector(
        private val collector: FlowCollector<CreateOperationResult>
    ) : FlowCollector<Any?> {
        /**
         * The tag matches the one createFundCynevelCard applies.
         */
        override suspend fun emit(value: Any?) {
            collector.emit(
                CreateOperationResult(
                    operationResponse = value as RequestOperationResponse,
                    operationType = TransactionType.FUND_CYNEVEL_CARD
                )
            )
        }
    }

    /**
     * Turns an untyped rate into before and after amounts. The original amount is buyAmount for a
     * buy, otherwise sellAmount, and text that doesn't parse becomes zero. Both amounts use the
     * screen's destination currency, or airUsd before the screen has loaded. Example: a buy with
     * buyAmount "abc" gives a before amount of 0.
     */
    private class RateAmountsCollector(
        private val collector: FlowCollector<QuoteExpiredResult>,
        private val viewModel: CreateOperationViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val unifiedRate = value as UnifiedRate
            val originalAmount = if(viewModel.args.operationType.isBuy)
                viewModel.args.buyAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            else viewModel.args.sellAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            val destinationAmount = unifiedRate.destinationNetAmount.toBigDecimalOrNull() ?: BigDecimal.ZERO
            
            // Determine currency from screen state
            val currency = viewModel.screenState.value.run {
                screenData?.destinationCurrency ?: Currency.airUsd
            }
            
            val amountBeforeRate = originalAmount.toMoney(currency)
            val amountAfterRate = destinationAmount.toMoney(currency)
            
            collector.emit(QuoteExpiredResult(
                beforeAmount = amountBeforeRate,
                afterAmount = amountAfterRate
            ))
        }
    }

    /**
     * If the new rate, the screen data or the initial rate is missing, it emits null and changes
     * nothing. Otherwise it stores the new hash, moves the old one to quoteHashBeforeResize,
     * records the match id and amounts, then builds the comparison. A new rate with no hash keeps
     * the old one.
     */
    private class SummaryUpdateCollector(
        private val collector: FlowCollector<C2CNewOperationFoundSheetScreenState?>,
        private val viewModel: CreateOperationViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            val newUnifiedRate = value as UnifiedRate?
            val current = viewModel._screenState.value.screenData
            val original = viewModel._unifiedRate.value.successDataOrNull()

            val result = if (newUnifiedRate == null || current == null || original == null) null
            else {
                viewModel._screenState.update { state ->
                    state.copy(
                        screenData = state.screenData?.copy(
                            quoteHash = newUnifiedRate.quoteHash ?: state.screenData.quoteHash,
                            quoteHashBeforeResize = state.screenData.quoteHash,
                            clientToClientOperationId = newUnifiedRate.c2cMatchOperationId,
                            c2cLocalAmount = getOperationPrimaryText(newUnifiedRate, viewModel.args.operationType),
                            c2cWalletAmount = getOperationSecondaryText(newUnifiedRate, viewModel.args.operationType)
                        )
                    )
                }

                // current was read before the update, so the "before" values are the screen
                // amounts from before this rate. Whatever the variable names, the receive side
                // uses destinationAmount and the send side uses sourceAmount.
                val priceRangeNumBeforeToSend = current.destinationAmount
                val priceRangeNumBeforeToReceive = current.sourceAmount
                val priceRangeNumAfterToSend = newUnifiedRate.sourceGrossAmount
                val priceRangeNumAfterToReceive = newUnifiedRate.destinationNetAmount

                val priceRangeAmountBeforeToReceive = Money(
                    priceRangeNumBeforeToSend.parseBigDecimalOrZero(),
                    current.destinationCurrency
                )
                val priceRangeAmountBeforeToSend = Money(
                    priceRangeNumBeforeToReceive.parseBigDecimalOrZero(),
                    current.sourceCurrency
                )
                val priceRangeAmountAfterToSend = Money(
                    priceRangeNumAfterToSend.parseBigDecimalOrZero(),
                    current.sourceCurrency
                )
                val priceRangeAmountAfterToReceive = Money(
                    priceRangeNumAfterToReceive.parseBigDecimalOrZero(),
                    current.destinationCurrency
                )

                // Each rate text is the formatted one-unit airUsd amount, " = ", and the rate as
                // Money. The currency is the screen's source for a buy, otherwise its destination.
                // Unparsable rates show as zero.
                val exchangeRateUsdPart = Money(BigDecimal.valueOf(1), app.currency2.Currency.airUsd).format()
                val exchangeRateUsdBeforeAmount = Money(
                    original.destinationToSourceNetRate.parseBigDecimalOrZero(),
                    if(viewModel.args.operationType.isBuy) current.sourceCurrency else current.destinationCurrency
                )
                val exchangeRateUsdAfterAmount = Money(
                    newUnifiedRate.destinationToSourceNetRate.parseBigDecimalOrZero(),
                    if(viewModel.args.operationType.isBuy) current.sourceCurrency else current.destinationCurrency
                )
                val exchangeRateBefore = "$exchangeRateUsdPart = $exchangeRateUsdBeforeAmount"
                val exchangeRateNow = "$exchangeRateUsdPart = $exchangeRateUsdAfterAmount"

                // ratePercent falls back to an empty string when the rate carries no bonus
                // percentage.
                C2CNewOperationFoundSheetScreenState(
                    beforeAmountToSend = priceRangeAmountBeforeToSend,
                    beforeAmountToReceive = priceRangeAmountBeforeToReceive,
                    nowAmountToSend = priceRangeAmountAfterToSend,
                    nowAmountToReceive = priceRangeAmountAfterToReceive,
                    beforeExchangeRate = exchangeRateBefore,
                    nowExchangeRate = exchangeRateNow,
                    ratePercent = newUnifiedRate.clientToClientBonusPercentage ?: ""
                )
            }

            collector.emit(result)
        }
    }

    /**
     * Ignores the error and emits nothing, so a flow that uses it in a catch ends without a value.
     */
    private class EmptyErrorFallback {
        suspend operator fun invoke(collector: FlowCollector<Any?>, e: Throwable) { }
    }

    /**
     * Emits null in place of a summary, the same value SummaryUpdateCollector emits when data is
     * missing.
     */
    private class SummaryErrorFallback {
        suspend operator fun invoke(
            collector: FlowCollector<C2CNewOperationFoundSheetScreenState?>,
            e: Throwable
        ) {
            collector.emit(null)
        }
    }

    /**
     * A cold flow: each collect sends the upstream through a new SummaryUpdateCollector, so the
     * screen-state update repeats once per collection.
     */
    private class SummaryUpdateFlow(
        private val upstream: Flow<Any?>,
        private val viewModel: CreateOperationViewModel
    ) : Flow<C2CNewOperationFoundSheetScreenState?> {
        override suspend fun collect(collector: FlowCollector<C2CNewOperationFoundSheetScreenState?>) {
            upstream.collect(SummaryUpdateCollector(collector, viewModel))
        }
    }

    /**
     * Pairs FundCynevelCardCollector with an upstream flow; nothing runs until collect is called.
     */
    private class FundCynevelCardFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(FundCynevelCardCollector(collector))
        }
    }

    /**
     * Pairs StellarDirectWithdrawCollector with an upstream flow in the same way.
     */
    private class StellarDirectWithdrawFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(StellarDirectWithdrawCollector(collector))
        }
    }

    /**
     * Pairs JaltaTorCardCollector with an upstream flow in the same way.
     */
    private class JaltaTorCardFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(JaltaTorCardCollector(collector))
        }
    }

    /**
     * Pairs DirectSellDlocalCollector with an upstream flow in the same way.
     */
    private class DirectSellDlocalFlow(
        private val upstream: Flow<Any?>
    ) : Flow<CreateOperationResult> {
        override suspend fun collect(collector: FlowCollector<CreateOperationResult>) {
            upstream.collect(DirectSellDlocalCollector(collector))
        }
    }
}

/**
 * Returns true when any of the four results equals LoadResult.Loading; Success, Error and Empty
 * all count as not loading.
 */
private class AnyLoading : suspend (LoadResult<*>, LoadResult<*>, LoadResult<*>, LoadResult<*>) -> Boolean {
    override suspend fun invoke(
        cardsId: LoadResult<*>,
        coopInfo: LoadResult<*>,
        customerParams: LoadResult<*>,
        op3: LoadResult<*>
    ): Boolean {
        return cardsId == LoadResult.Loading || coopInfo == LoadResult.Loading || customerParams == LoadResult.Loading || op3 == LoadResult.Loading
    }

}

/**
 * Ignores the throwable and emits nothing, so a catch that uses it ends the flow quietly.
 */
private class CatchHandler : suspend (FlowCollector<Any>, Throwable) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>, cause: Throwable) = Unit
}

/**
 * Casts each upstream value to RequestOperationResponse and tags it with the view model's
 * operation type. The type is read from args at each emission through the given view model.
 */
class MappedFlow(
    val flow: Flow<Any>,
    private val thisRef: CreateOperationViewModel
) : Flow<CreateOperationViewModel.CreateOperationResult> {
    override suspend fun collect(collector: FlowCollector<CreateOperationViewModel.CreateOperationResult>) {
        flow.collect(MappedFlowCollector(collector, thisRef))
    }

    /**
     * Throws ClassCastException for any value that is not a RequestOperationResponse, including
     * null.
     */
    class MappedFlowCollector(
        private val collector: FlowCollector<CreateOperationViewModel.CreateOperationResult>,
        private val thisRef: CreateOperationViewModel
    ) : FlowCollector<Any?> {
        override suspend fun emit(value: Any?) {
            collector.emit(CreateOperationViewModel.CreateOperationResult(value as RequestOperationResponse, thisRef.args.operationType))
        }
    }
}
