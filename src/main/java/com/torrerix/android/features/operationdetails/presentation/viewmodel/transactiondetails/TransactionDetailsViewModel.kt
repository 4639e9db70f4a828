/*
 * Loads one operation's details, turns them into a single screen state for the transaction details
 * screen, and runs the actions the user can take from it. `getOperationDetails` and
 * `reloadOperationDetails` write load results into `operationDetailsResponse`. The pipeline built
 * in `setupScreenState` is the only reader of that flow: it copies each result into the screen
 * state and, on success, rebuilds the state by layering type-specific helpers over it. User
 * actions such as reminders, confirming or declining send requests, and stopping the wait for a
 * discount update `_screenState` directly. Several actions call `reloadOperationDetails` on
 * success, so fresh data returns through the same pipeline.
 */
package com.torrerix.android.features.operationdetails.presentation.viewmodel.transactiondetails

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.cashier.state.CancelAndSendReminderBottomState
import cancellation.CancelSendRequestOperationUseCase
import app.dispute.GetOperationCancellationReasonUseCase
import app.currency.CurrencyCode
import app.operation.details.BlockchainOperationDetails
import app.operation.details.OperationDetails2 as ExchangeRateOperationDetails
import app.operation.details.ExternalOperationDetails
import app.operation.details.GrossAmountOperationDetails
import app.operation.details.NetAmountOperationDetails
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2 as P2pOperationDetails
import app.operation.details.DescribedDetails as PaymentMethodOperationDetails
import app.operation.details.PaymentOperationDetails
import app.operation.details.PayoutOperationDetails
import app.operation.details.PayoutOperationDetails as ReceiverOperationDetails
import app.operation.details.SendOperationDetails
import app.operation.details.VirtualAccountAddOperationDetails
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.flowstate.collectIntoState as emitInto
import flows.emitLatestInto
import flows.flowOnIo
import formatting.formatDecimal
import formatting.toBigDecimalOrZero
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolve
import mapping.toUserProfile as localCurrency
import app.mapping.normalizeCurrency
import app.currency2.Currency
import money.toMoney
import operationdetails.navigation.TransactionDetailsArgs
import app.payment.methods.GetPaymentMethodCategoryUseCase
import rates.GetRatesCurrencyPairUseCase
import app.message.handler.LoadResult
import app.peer.sheet.SendConfirmSheetContentState
import app.transactions.details.BottomContentAction
import app.transactions.details.BottomSheetContent
import app.transactions.details.TransactionDetailsEvent
import app.transactions.details.TransactionDetailsScreenState
import app.transactions.details.withBlockchainTransactionId
import app.transactions.details.withCurrentUserPaymentMethod
import app.transactions.details.withDrareraDirectDetails
import app.transactions.details.withGrossAmount
import app.transactions.details.withNetAmount
import app.transactions.details.withNetExchangeRate
import app.transactions.details.withOperationDetails
import app.transactions.details.withP2pDetails
import app.transactions.details.withPaymentDetails
import app.transactions.details.withPayoutDetails
import app.transactions.details.withReceiverDetails
import app.transactions.details.withSendDetails
import app.transactions.details.withVirtualAccountAddDetails
import strings.currentStrings
import trade.canCancelWithoutRequest
import app.trade.util.isBuyerSide
import app.error.throwableToInfo
import kotlinx.coroutines.flow.emitAll
import app.trade.util.isSellerSide
import app.user.GetMeUserUseCase
import usecases.GetCurrentUserPaymentMethodUseCase
import app.callbacks.GetOperationDetailsUseCase
import app.callbacks.KeyFormatter as GetTransactionReceivedTitleUseCase
import app.callbacks.LabelFormatter as GetTransactionSentTitleUseCase
import usecases.PromoteToRegularMatchUseCase
import usecases.RequestConfirmSendRequestOperationUseCase
import usecases.SendReminderUseCase
import virtualaccount.GetVirtualAccountIconUrlUseCase
import java.math.BigDecimal

/**
 * All UI-facing state lives in `_screenState`, which every method changes through `update`. The
 * only other public state is the two `LoadResult` flows for the reminder and discount actions.
 */
class TransactionDetailsViewModel(
    private val getOperationDetailsUseCase: GetOperationDetailsUseCase,
    private val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    private val getOperationCancellationReasonUseCase: GetOperationCancellationReasonUseCase,
    private val getTransactionSentTitleUseCase: GetTransactionSentTitleUseCase,
    private val getTransactionReceivedTitleUseCase: GetTransactionReceivedTitleUseCase,
    private val getCurrentUserPaymentMethodUseCase: GetCurrentUserPaymentMethodUseCase,
    private val sendReminderUseCase: SendReminderUseCase,
    private val requestConfirmSendRequestOperationUseCase: RequestConfirmSendRequestOperationUseCase,
    private val getRatesCurrencyPairUseCase: GetRatesCurrencyPairUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val cancelSendRequestOperationUseCase: CancelSendRequestOperationUseCase,
    private val promoteToRegularMatchUseCase: PromoteToRegularMatchUseCase,
    private val getVirtualAccountIconUrlUseCase: GetVirtualAccountIconUrlUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * Supplies the operation id used by the first load and by every internal reload, plus the
     * `forceRefresh` flag read only by the first load.
     */
    private val args = TransactionDetailsArgs(savedStateHandle)

    /**
     * Starts from the default screen state. Fields stay at their defaults until the first
     * successful load has run through `setupScreenState`.
     */
    private val _screenState = MutableStateFlow(TransactionDetailsScreenState())
    val screenState: StateFlow<TransactionDetailsScreenState> = _screenState.asStateFlow()

    /**
     * Holds the latest result of `sendReminder`. It stays `Empty` until that method is first
     * called with a known hash.
     */
    private val _sendReminder = MutableStateFlow<LoadResult<Unit>>(LoadResult.Empty)
    val sendReminder = _sendReminder.asStateFlow()

    /**
     * Holds the latest result of `onStopWaitingForDiscount`. It changes nothing else in the screen
     * state.
     */
    private val _stopWaitingForDiscount = MutableStateFlow<LoadResult<Unit>>(LoadResult.Empty)
    val stopWaitingForDiscount = _stopWaitingForDiscount.asStateFlow()

    /**
     * Written only by `getOperationDetails` and `reloadOperationDetails`, and read only by
     * `setupScreenState`. Because it is a `StateFlow`, the pipeline subscribed after the load
     * starts still receives the latest value.
     */
    private val operationDetailsResponse =
        MutableStateFlow<LoadResult<OperationDetails>>(LoadResult.Empty)

    /**
     * The load is launched before the pipeline is subscribed. The latest response is not lost
     * because `operationDetailsResponse` keeps its last value. `getMeUser` runs independently and
     * also writes `isSimplifiedPayoutUsUser`.
     */
    init {
        getOperationDetails(args.operationId)
        setupScreenState()
        getMeUser()
    }

    // ── Operation details loading ─────────────────────────────────────────────

    private fun getOperationDetails(idOrHash: String) {
        viewModelScope.launch {
            // Collects every emission of the use case, not just the first, and passes
            // `forceRefresh` negated as the second argument. `reloadOperationDetails` omits that
            // argument and keeps only one emission.
            getOperationDetailsUseCase(idOrHash, !args.forceRefresh).emitInto(operationDetailsResponse)
        }
    }

    // ── Screen state setup ────────────────────────────────────────────────────

    private fun setupScreenState() {
        // Every response, including `Loading` and `Error`, is mirrored into the screen state
        // first. Only `Success` values go on to rebuild the state. After that, the current user's
        // payment method category is extracted; details without one are dropped by `mapNotNull`,
        // and repeated categories are dropped by `distinctUntilChanged`, so a reload with the same
        // category does not fetch the icon again.
        operationDetailsResponse
            .onEach { response ->
                _screenState.update { it.copy(operationDetailsResponse = response) }
            }
            .filterIsInstance<LoadResult.Success<OperationDetails>>()
            .map { response -> response.data }
            .onEach { operationDetails ->
                val meUser = getMeUserUseCase().catch<com.torrerix.android.common.domain.model.me.MeUser?> { emit(null) }.firstOrNull()
                // A failed or empty user lookup counts as a non-simplified user. This value is
                // passed to the payout helper below.
                val isSimplifiedPayoutUsUser = meUser != null && meUser.showSimplifiedPayoutsView
                _screenState.update {
                    // `update` may run its lambda more than once if another update lands first.
                    // Everything computed inside it can repeat, including the cancellation reason
                    // lookup and the title formatting.
                    val baseState = _screenState.value.copy(
                        operationId = operationDetails.id,
                        showSendReminder = evalIfShouldShowSendReminder(operationDetails),
                        isNegativeButtonFilled = evalIfNegativeButtonIsFilled(operationDetails),
                        showNavigateToVirtualCardButton = evalIfShouldShowNavigateToVirtualCard(operationDetails),
                        operationDetails = operationDetails,
                        isSimplifiedPayoutUsUser = isSimplifiedPayoutUsUser,
                    )
                    // Details that are not the P2P type are treated as not waiting for C2C. That
                    // makes the negative button filled unless other rules say otherwise, and never
                    // yields `STOP_WAITING_FOR_DISCOUNT`.
                    val isWaitingForC2C = (operationDetails as? P2pOperationDetails)?.waitingForC2C ?: false
                    // The comparison below is against the label resolved in the current language.
                    // A reason that merely matches that text is also cleared.
                    var cancellationReason: String? = getOperationCancellationReasonUseCase(operationDetails)
                    // The generic "no reason" label is not shown as a cancellation reason
                    if (cancellationReason == LocalizableString(
                            currentStrings().operationDetails.namespace,
                            "COMMON_NO_REASON_LABEL",
                        ).resolve()
                    ) {
                        cancellationReason = null
                    }
                    // A null action means the operation offers no cancel-style button, so
                    // `cancelBottomState` stays null.
                    val cancelAction = getCancelButtonAction(
                        operationDetails.operation.status,
                        operationDetails.operation.operationType,
                        operationDetails.operation.isMine,
                        isWaitingForC2C,
                    )
                    val cancelBottomState = if (cancelAction != null) {
                        // Only `SEND` and `SEND_REQUEST` carry a warning text. Every other type
                        // gets null, so no warning is shown even when cancelling.
                        val cancelWarning = when (operationDetails.operation.operationType) {
                            TransactionType.SEND -> LocalizableString(
                                currentStrings().operationDetails.namespace,
                                "SEND_WARNING_GUEST_USER",
                            ).resolve()

                            TransactionType.SEND_REQUEST -> LocalizableString(
                                currentStrings().operationDetails.namespace,
                                "COMMON_SEND_REMINDER_CANCEL_TEXT",
                            ).resolve()

                            else -> null
                        }
                        // The third argument is true for every operation type except `SEND`. The
                        // reminder and filled-button flags are recomputed with the same functions
                        // used for `baseState`.
                        CancelAndSendReminderBottomState(
                            cancelAction,
                            evalIfShouldShowSendReminder(operationDetails),
                            operationDetails.operation.operationType != TransactionType.SEND,
                            evalIfNegativeButtonIsFilled(operationDetails),
                            // The warning is only shown when the user cancels an operation of their own
                            if (cancelAction == BottomContentAction.CANCEL && operationDetails.operation.isMine) {
                                cancelWarning
                            } else {
                                null
                            },
                        )
                    } else {
                        null
                    }
                    // Each cast below applies its helper only when the details implement that
                    // type. A details object matching several types gets every matching helper, in
                    // the order written. `P2pOperationDetails` and `ExchangeRateOperationDetails`
                    // alias the same imported type, so one object receives both
                    // `withNetExchangeRate` and `withP2pDetails`. Likewise,
                    // `PayoutOperationDetails` and `ReceiverOperationDetails` alias one type, so
                    // payout details get `withPayoutDetails` and then `withReceiverDetails`.
                    var newState = baseState.withOperationDetails(
                        operationDetails,
                        cancellationReason,
                        cancelBottomState,
                        operationDetails.getTransactionSentTitle(),
                        operationDetails.getTransactionReceiveTitle(),
                    )
                    (operationDetails as? NetAmountOperationDetails)?.let { newState = newState.withNetAmount(it) }
                    (operationDetails as? GrossAmountOperationDetails)?.let { newState = newState.withGrossAmount(it) }
                    (operationDetails as? ExchangeRateOperationDetails)?.let { newState = newState.withNetExchangeRate(it) }
                    (operationDetails as? BlockchainOperationDetails)?.let { newState = newState.withBlockchainTransactionId(it) }
                    (operationDetails as? P2pOperationDetails)?.let { newState = newState.withP2pDetails(it) }
                    (operationDetails as? PaymentMethodOperationDetails)?.let { newState = newState.withCurrentUserPaymentMethod(it) }
                    (operationDetails as? PayoutOperationDetails)?.let {
                        // The simplified-payout flag read at the start of this step decides how
                        // the payout fields are filled.
                        newState = newState.withPayoutDetails(it, isSimplifiedPayoutUsUser)
                    }
                    (operationDetails as? ExternalOperationDetails)?.let { newState = newState.withDrareraDirectDetails(it) }
                    (operationDetails as? PaymentOperationDetails)?.let { newState = newState.withPaymentDetails(it) }
                    (operationDetails as? SendOperationDetails)?.let { newState = newState.withSendDetails(it) }
                    (operationDetails as? VirtualAccountAddOperationDetails)?.let {
                        newState = newState.withVirtualAccountAddDetails(it)
                    }
                    (operationDetails as? ReceiverOperationDetails)?.let { newState = newState.withReceiverDetails(it) }
                    // This value becomes the whole new screen state. Fields set before, such as
                    // `operationDetailsResponse`, survive only through `baseState` and the
                    // helpers' copies.
                    newState
                }
                // Send operations show their amount in the user's local currency
                if (screenState.value.operationDetails is SendOperationDetails) {
                    // This runs after the update, so it reads the rebuilt state. Inside, it
                    // returns early unless the operation type is `SEND_REQUEST` and the operation
                    // is not the user's own. The conversion therefore happens only for incoming
                    // send requests whose details are send details.
                    getConversionFromUsdToLocalCurrency()
                }
            }
            .mapNotNull { operationDetails -> getCurrentUserPaymentMethodUseCase(operationDetails)?.version?.categoryId }
            .distinctUntilChanged()
            .onEach { categoryId ->
                val operationDetails = screenState.value.operationDetails ?: return@onEach
                // Icon lookup failures are swallowed. `runCatching` and `catch` both turn an error
                // into a null URL, which becomes an empty string below.
                val iconUrl = if (operationDetails is VirtualAccountAddOperationDetails) {
                    runCatching {
                        getVirtualAccountIconUrlUseCase(categoryId)
                    }.getOrNull()
                } else {
                    // The operation type comes from the state already rebuilt by the previous
                    // step, not from the details object.
                    getPaymentMethodCategoryUseCase(categoryId, screenState.value.operationType)
                        .catch<app.payment.PaymentMethodCategory?> { emit(null) }
                        .firstOrNull()
                        ?.imageUrl
                }
                // An empty string, rather than null, is stored whenever no icon could be found.
                _screenState.update { it.copy(paymentMethodIcon = iconUrl ?: "") }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Example: an incoming `SEND_REQUEST` in `CREATED` with `isMine` false gives false. The same
     * request with `isMine` true gives true. Any P2P details with `waitingForC2C` true give false,
     * whatever the type or status.
     */
    private fun evalIfNegativeButtonIsFilled(operationDetails: OperationDetails): Boolean =
        (operationDetails as? P2pOperationDetails)?.waitingForC2C != true &&
            (operationDetails.operation.operationType != TransactionType.SEND_REQUEST ||
                operationDetails.operation.status != TransactionStatus.CREATED ||
                operationDetails.operation.isMine)

    /**
     * True only for a completed `FUND_BRIDGE_CARD` operation.
     */
    private fun evalIfShouldShowNavigateToVirtualCard(operationDetails: OperationDetails): Boolean =
        operationDetails.operation.operationType == TransactionType.FUND_BRIDGE_CARD &&
            operationDetails.operation.status == TransactionStatus.COMPLETED

    private fun evalIfShouldShowSendReminder(operationDetails: OperationDetails): Boolean {
        val operation = operationDetails.operation
        // `&&` binds tighter than `||`, so there are four independent cases. A user's own
        // `SEND_REQUEST` shows the reminder in any status. A user's own `SEND` shows it only while
        // `CREATED` or `PENDING`.
        return operation.operationType.isBuyerSide(operation.isMine) && operation.status == TransactionStatus.ACCEPTED ||
            isSellerSide(operation.operationType, operation.isMine) && operation.status == TransactionStatus.CONFIRMED ||
            operation.operationType == TransactionType.SEND_REQUEST && operation.isMine ||
            operation.operationType == TransactionType.SEND && operation.isMine &&
            (operation.status == TransactionStatus.CREATED || operation.status == TransactionStatus.PENDING)
    }

    /**
     * Example: a `BUY` in `PENDING` with `waitingForC2C` true gives `STOP_WAITING_FOR_DISCOUNT`. A
     * `SEND` the user did not create gives null. In `ACCEPTED`, `CONFIRMED` or `MATCHED`, the
     * result depends only on `canCancelWithoutRequest`. Any other status, such as `COMPLETED`,
     * gives null.
     */
    private fun getCancelButtonAction(
        status: TransactionStatus,
        operationType: TransactionType,
        isMine: Boolean,
        waitingForC2C: Boolean,
    ): BottomContentAction? = when (status) {
        TransactionStatus.CREATED, TransactionStatus.PENDING -> when (operationType) {
            TransactionType.BUY, TransactionType.SELL ->
                if (waitingForC2C) BottomContentAction.STOP_WAITING_FOR_DISCOUNT else BottomContentAction.CANCEL

            TransactionType.SEND_REQUEST ->
                if (isMine) BottomContentAction.CANCEL else BottomContentAction.CONTINUE_DECLINE_SEND_REQUEST

            TransactionType.SEND -> if (isMine) BottomContentAction.CANCEL else null
            else -> null
        }

        // In these statuses every operation type gets some cancel action. `waitingForC2C` is
        // ignored here.
        TransactionStatus.ACCEPTED, TransactionStatus.CONFIRMED, TransactionStatus.MATCHED ->
            if (canCancelWithoutRequest(operationType, isMine)) {
                BottomContentAction.CANCEL
            } else {
                BottomContentAction.REQUEST_CANCEL
            }

        else -> null
    }

    /**
     * Both titles are produced by the injected formatters, with the whole details object as input.
     */
    private fun OperationDetails.getTransactionReceiveTitle(): String =
        getTransactionReceivedTitleUseCase.format(this)

    private fun OperationDetails.getTransactionSentTitle(): String =
        getTransactionSentTitleUseCase.format(this)

    /**
     * Converts the gross (or net) amount from USD to the user's local currency.
     */
    private fun getConversionFromUsdToLocalCurrency() {
        viewModelScope.launch {
            val currentState = _screenState.value
            val operation = currentState.operationDetails
            // Only incoming send requests are converted. A user's own request or any other type
            // leaves `grossAmount` untouched.
            if (operation?.operation?.operationType != TransactionType.SEND_REQUEST || operation.operation.isMine) return@launch

            // Without a user, the local currency is unknown, so the amount is not changed.
            val currentMeUser = getMeUserUseCase()
                .catch<com.torrerix.android.common.domain.model.me.MeUser?> { emit(null) }
                .firstOrNull() ?: return@launch

            // Prefers the gross amount, then the net amount, then zero. Example: no gross amount
            // and a net amount of 12.5 converts 12.5.
            val sourceAmount = currentState.grossAmount?.amount ?: currentState.netAmount?.amount ?: BigDecimal.ZERO
            // The rate result is rounded to the wallet currency's precision, or to 2 digits when
            // the wallet currency or its precision is missing.
            val decimals = operation.operation.walletCurrency?.precision ?: 2
            val usdId = CurrencyCode.USD.id
            // A missing local currency falls back to USD. The comparison below then matches, and
            // no rate is fetched.
            val localCurrency = currentMeUser.localCurrency() ?: Currency.usd
            val localCurrencyId = localCurrency.id.normalizeCurrency()
            // When the local currency is USD, the source amount is stored unchanged but labelled
            // with the local currency.
            if (usdId == localCurrencyId) {
                _screenState.update { state ->
                    state.copy(grossAmount = sourceAmount.toMoney(localCurrency))
                }
                return@launch
            }

            // Requests the converted amount for the full source amount. It does not request a unit
            // rate, so no multiplication is needed afterwards.
            val currentRate = getRatesCurrencyPairUseCase(
                usdId,
                localCurrencyId,
                sourceAmount.toString(),
            ).firstOrNull()?.exchangeAmount?.formatDecimal(decimals, locale = null)

            // A missing rate result parses as zero, so a failed conversion shows a zero amount in
            // the local currency. `onContinueWithAction` and `onShowConfirmSlider` read this
            // converted `grossAmount`.
            _screenState.update { state ->
                state.copy(
                    grossAmount = currentRate.toBigDecimalOrZero().toMoney(localCurrency),
                )
            }
        }
    }

    // ── Current user ──────────────────────────────────────────────────────────

    private fun getMeUser() {
        // Keeps collecting for the ViewModel's lifetime, so every later user emission overwrites
        // `isSimplifiedPayoutUsUser`. An error emits null, which maps to false.
        viewModelScope.launch {
            getMeUserUseCase()
                .catch<com.torrerix.android.common.domain.model.me.MeUser?> { emit(null) }
                .collect { meUser ->
                    _screenState.update {
                        it.copy(isSimplifiedPayoutUsUser = meUser?.showSimplifiedPayoutsView == true)
                    }
                }
        }
    }

    // ── Send reminder ─────────────────────────────────────────────────────────

    fun sendReminder() {
        viewModelScope.launch {
            // Does nothing when the details or their hash are not loaded yet. On success the
            // reminder option is hidden immediately, without a reload.
            screenState.value.operationDetails?.operation?.hash?.let { hash ->
                sendReminderUseCase(hash)
                    .onEach { result ->
                        if (result is LoadResult.Success<*>) {
                            _screenState.update { it.copy(showSendReminder = false) }
                        }
                    }
                    .emitLatestInto(_sendReminder)
            }
        }
    }

    // ── Send request actions ──────────────────────────────────────────────────

    fun onContinueWithAction(operationId: String) {
        val currentState = screenState.value
        val operation = currentState.operationDetails
        // Only a send request that is not currently being declined can be confirmed. The same
        // guard protects `onShowConfirmSlider`.
        if (operation?.operation?.operationType != TransactionType.SEND_REQUEST || currentState.isSendRequestCanceling) return
        viewModelScope.launch {
            // Creating the flow inside `flow {}` means an exception thrown by the use case call
            // itself is also turned into `LoadResult.Error` by `catch`. The current, possibly
            // converted, gross amount is sent with the confirmation.
            flow { emitAll(requestConfirmSendRequestOperationUseCase(operationId, currentState.grossAmount)) }
                .filter { it !is LoadResult.Empty }
                .catch { emit(LoadResult.Error(it.throwableToInfo())) }
                .onEach { result ->
                    if (result !is LoadResult.Loading) {
                        // Any final result, success or error, closes the bottom sheet. This step
                        // runs on the IO dispatcher because it sits before `flowOnIo`.
                        onDismissBottomSheet()
                    }
                }
                .flowOnIo()
                .collect { result ->
                    if (result is LoadResult.Success<*>) {
                        // The reload uses the screen's own operation id from `args`, not the
                        // `operationId` parameter.
                        reloadOperationDetails(args.operationId)
                    }
                }
        }
    }

    /**
     * The sheet is closed before the request starts. While the result is `Loading`,
     * `isSendRequestCanceling` blocks confirming and the confirm slider. Any other result clears
     * it again.
     */
    fun onConfirmDeclineSendRequest() {
        onDismissBottomSheet()
        viewModelScope.launch {
            cancelSendRequestOperationUseCase(screenState.value.operationId)
                .onEach { result ->
                    _screenState.update { it.copy(isSendRequestCanceling = result is LoadResult.Loading) }
                }
                .flowOnIo()
                .collect { result ->
                    if (result is LoadResult.Success<*>) {
                        // A successful decline reloads the details, so the new status flows back
                        // through the pipeline in `setupScreenState`.
                        reloadOperationDetails(args.operationId)
                    }
                }
        }
    }

    /**
     * Only opens the decline sheet. The decline itself happens in `onConfirmDeclineSendRequest`.
     */
    fun onDeclineSendRequest() {
        _screenState.update { it.copy(bottomSheetContent = BottomSheetContent.DeclineSendRequest) }
    }

    fun onDismissBottomSheet() {
        _screenState.update { it.copy(bottomSheetContent = BottomSheetContent.None) }
    }

    /**
     * Each event sets the bottom sheet or the timer flag. When the data a sheet needs is missing,
     * the sheet falls back to `None`. The details are read from `_screenState.value` rather than
     * from the lambda's argument.
     */
    fun onEvent(event: TransactionDetailsEvent) {
        _screenState.update { currentScreenState ->
            when (event) {
                // Opens the payment method sheet only when the use case finds a payment method for
                // the current user.
                TransactionDetailsEvent.ON_PAYMENT_METHOD_CLICK_EVENT -> currentScreenState.copy(
                    bottomSheetContent = _screenState.value.operationDetails
                        ?.let { operation -> getCurrentUserPaymentMethodUseCase(operation) }
                        ?.let { paymentMethod -> BottomSheetContent.PaymentMethod(paymentMethod) }
                        ?: BottomSheetContent.None,
                )

                TransactionDetailsEvent.ON_TRANSACTION_ID_CLICK_EVENT -> currentScreenState.copy(
                    bottomSheetContent = _screenState.value.operationDetails
                        ?.let { operation -> BottomSheetContent.TransactionId(operation) }
                        ?: BottomSheetContent.None,
                )

                // Only the P2P details type has a peer sheet. Other types close any open sheet.
                TransactionDetailsEvent.ON_PEER_CLICK_EVENT -> currentScreenState.copy(
                    bottomSheetContent = (_screenState.value.operationDetails as? P2pOperationDetails)
                        ?.let { peer -> BottomSheetContent.Peer(peer) }
                        ?: BottomSheetContent.None,
                )

                TransactionDetailsEvent.ON_BOTTOM_SHEET_DISMISS -> currentScreenState.copy(
                    bottomSheetContent = BottomSheetContent.None,
                )

                TransactionDetailsEvent.ON_TRANSACTION_PROTECTED_BY_TORRERIX -> currentScreenState.copy(
                    bottomSheetContent = BottomSheetContent.TransactionProtected,
                )

                // Requires payment details with a non-null payment. Otherwise the sheet is closed.
                TransactionDetailsEvent.ON_PAYIN_ITEMS -> currentScreenState.copy(
                    bottomSheetContent = (_screenState.value.operationDetails as? PaymentOperationDetails)
                        ?.payment
                        ?.let { payment -> BottomSheetContent.PayinItems(payment.items) }
                        ?: BottomSheetContent.None,
                )

                TransactionDetailsEvent.ON_NET_EXCHANGE_CLICK_EVENT -> currentScreenState.copy(
                    bottomSheetContent = _screenState.value.operationDetails
                        ?.let { operation -> BottomSheetContent.NetExchange(operation) }
                        ?: BottomSheetContent.None,
                )

                // The timer events only toggle their own flag and leave `bottomSheetContent`
                // unchanged.
                TransactionDetailsEvent.ON_TIMER_DETAIL_CLICK_EVENT -> currentScreenState.copy(
                    showTimerDetailBottomContent = true,
                )

                TransactionDetailsEvent.ON_TIMER_DETAIL_GOT_IT_CLICK_EVENT -> currentScreenState.copy(
                    showTimerDetailBottomContent = false,
                )

                // Missing payment details are passed as empty, so this sheet always opens.
                TransactionDetailsEvent.ON_SHOW_PAYMENT_DETAILS -> currentScreenState.copy(
                    bottomSheetContent = BottomSheetContent.PaymentDetails(
                        paymentRail = LocalizableString(
                            currentStrings().virtualAccount.namespace,
                            "VIRTUAL_ACCOUNT_PAYMENT_RAIL",
                        ).resolve(),
                        paymentDetails = currentScreenState.paymentDetails.orEmpty(),
                    ),
                )
            }
        }
    }

    // ── Confirm slider ────────────────────────────────────────────────────────

    fun onShowConfirmSlider() {
        val currentState = _screenState.value
        val operation = currentState.operationDetails
        if (operation?.operation?.operationType != TransactionType.SEND_REQUEST || currentState.isSendRequestCanceling) return
        // Without a gross amount the slider shows zero USD.
        val grossAmount = currentState.grossAmount ?: BigDecimal.ZERO.toMoney(Currency.usd)
        // Sums the amounts of all displayed fees. Example: fees of 1.50 and 0.25 give 1.75, and no
        // fees give zero.
        val totalFees = currentState.displayedFees.fold(BigDecimal.ZERO) { acc, fee -> acc.add(fee.amount.amount) }
        _screenState.update {
            it.copy(
                bottomSheetContent = BottomSheetContent.SendConfirm(
                    confirmSliderState = SendConfirmSheetContentState(
                        amount = grossAmount,
                        fee = totalFees,
                        recipient = currentState.peerName ?: "",
                        recipientProfilePic = operation.operation.secondParty?.avatarUrl,
                    ),
                ),
            )
        }
    }

    // ── Stop waiting for discount ────────────────────────────────────────────

    fun onStopWaitingForDiscount() {
        // Publishes results only to `stopWaitingForDiscount`. This method neither reloads the
        // details nor changes the screen state.
        viewModelScope.launch {
            promoteToRegularMatchUseCase(args.operationId).emitLatestInto(_stopWaitingForDiscount)
        }
    }

    // ── Reload (e.g. after countdown timer expires) ──────────────────────────

    fun onCountDownTimerFinished() {
        // Reloads the same operation so a status change after the countdown reaches the screen.
        reloadOperationDetails(args.operationId)
    }

    /**
     * Keeps only the first emission and uses the use case's default for the second argument. The
     * result replaces the current response, so the whole state rebuild in `setupScreenState` runs
     * again.
     */
    fun reloadOperationDetails(idOrHash: String) {
        viewModelScope.launch {
            getOperationDetailsUseCase(idOrHash)
                .take(1)
                .emitInto(operationDetailsResponse)
        }
    }
}
