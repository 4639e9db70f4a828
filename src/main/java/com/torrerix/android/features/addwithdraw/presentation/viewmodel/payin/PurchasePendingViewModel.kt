/*
 * Drives the pending-purchase screen by combining a purchase stream and a balance stream into one
 * screen state, and by running the cancel and confirm actions against the purchase taken from the
 * saved navigation arguments. Both source streams start eagerly in the view model scope. Their
 * Error results feed a one-shot message flow, their Loading results drive the loading flag, and
 * paired Success results fill the purchase and balance fields. Cancel and confirm report through
 * their own state flows, so the screen can watch each action apart from the loaded data.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.payin

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balances.GetBalancesUseCase
import app.currency.CurrencyCode
import errorinfo.throwableToInfo
import app.error.HandledException
import flowstate.collectErrorsIntoState
import flowstate.hasQuery
import flowstate.stateInWith
import java.math.BigDecimal
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import app.logging4.LogDispatcher
import app.currency2.Currency
import navigation.PurchasePendingArgs
import app.payment3.Purchase
import purchase.pending.PurchasePendingScreenState
import app.purchase.usecase.CancelPurchaseUseCase
import app.purchase.usecase.ConfirmPurchaseUseCase
import app.purchase.usecase.GetPurchaseUseCase
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.user.GetMeUserUseCase
import app.model.Balance

internal class PurchasePendingViewModel(
    getPurchaseUseCase: GetPurchaseUseCase,
    getBalancesUseCase: GetBalancesUseCase,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val confirmPurchaseUseCase: ConfirmPurchaseUseCase,
    private val cancelPurchaseUseCase: CancelPurchaseUseCase,
    stateHandle: SavedStateHandle,
) : ViewModel() {
    /**
     * The id and the type are read once here; a type equal to "payin" sets the pay-in flag passed
     * to the get, cancel and confirm use cases.
     */
    private val args = PurchasePendingArgs(stateHandle)

    /**
     * Each stream starts collecting at construction and begins in Loading, so the loading flag is
     * true before any data arrives.
     */
    private val _purchase = getPurchaseUseCase(args.id, args.type == "payin")
        .stateInWith(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)
    private val _balance = getBalancesUseCase()
        .stateInWith(viewModelScope, SharingStarted.Eagerly, LoadResult.Loading)

    /**
     * With no replay, a message emitted while nothing collects is lost.
     */
    private val _errorMessage = MutableSharedFlow<MessageHandler>()
    val errorMessage = _errorMessage.asSharedFlow()

    /**
     * Empty means the action has not been run yet.
     */
    private val _purchaseCanceled = MutableStateFlow<LoadResult<Unit>>(LoadResult.Empty)
    val purchaseCanceled: StateFlow<LoadResult<Unit>> = _purchaseCanceled.asStateFlow()

    private val _purchaseCompleted = MutableStateFlow<LoadResult<Boolean>>(LoadResult.Empty)
    val purchaseCompleted: StateFlow<LoadResult<Boolean>> = _purchaseCompleted.asStateFlow()

    private val _screenState = MutableStateFlow(PurchasePendingScreenState())
    val screenState = _screenState.asStateFlow()

    /**
     * The error collectors are launched before the screen-state collectors, so error results reach
     * the message flow as soon as they appear.
     */
    init {
        setupErrorMessage()
        setUpScreenState()
    }

    /**
     * Appends the code as a query parameter, picking the separator from whether a query already
     * exists, e.g. "pay/ok" with code "7" gives "pay/ok?code=7", and "pay/ok?a=1" gives
     * "pay/ok?a=1&code=7".
     */
    private fun formatRedirectionUri(confirmationUri: String, code: String): String {
        val separator = if (confirmationUri.hasQuery()) "&" else "?"
        return "$confirmationUri${separator}code=$code"
    }

    /**
     * Failures of the user lookup are swallowed, so name and locale keep their defaults; each
     * emitted user overwrites both.
     */
    private fun setMeName() {
        viewModelScope.launch {
            getMeUserUseCase(true)
                .catch { }
                .collect { me ->
                    _screenState.update { state ->
                        state.copy(
                            userName = me.userName,
                            locale = me.languagePreference,
                        )
                    }
                }
        }
    }

    /**
     * Runs only after both streams have produced a Success, then again whenever either one emits a
     * new Success.
     */
    private fun setPurchase() {
        combine(
            _purchase.filterIsInstance(LoadResult.Success::class),
            _balance.filterIsInstance(LoadResult.Success::class),
        ) { purchaseResult, balancesResult ->
            val purchase = purchaseResult.data as? Purchase
            val balances = balancesResult.data as? List<*>
            // A balance list with no USD entry gives no USD balance, which counts as zero below.
            val usdBalance = balances?.firstOrNull { balance ->
                (balance as? Balance)?.currency?.id == CurrencyCode.USD.id
            } as? Balance
            // A null amount turns into the text "null", which fails to parse and becomes zero, as
            // does any unparseable amount.
            val balanceAmount = usdBalance?.amount.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO
            val purchaseAmount = purchase?.amount.toString().toBigDecimalOrNull() ?: BigDecimal.ZERO

            // Equal amounts count as enough; for example, a purchase of 50 against a balance of 50
            // gives true, while 50 against 40 gives false.
            val userHaveEnoughBalance = purchaseAmount <= balanceAmount

            _screenState.update { state ->
                state.copy(
                    purchase = purchase?.copy(
                        amount = Currency.eur.format(purchaseAmount),
                        confirmationUri = formatRedirectionUri(purchase.confirmationUri, purchase.code),
                        cancelUri = formatRedirectionUri(purchase.cancelUri, purchase.code),
                    ),
                    balance = Currency.eur.format(balanceAmount),
                    userHasEnoughBalance = userHaveEnoughBalance,
                )
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Loading is wired first, so the flag is in place before the name and purchase fields start to
     * update.
     */
    private fun setUpScreenState() {
        setupLoading()
        setMeName()
        setPurchase()
    }

    private fun setupErrorMessage() {
        _purchase.filterIsInstance(LoadResult.Error::class)
            .onEach { _errorMessage.emit(it.messageHandler) }
            .launchIn(viewModelScope)
        _balance.filterIsInstance(LoadResult.Error::class)
            .onEach { _errorMessage.emit(it.messageHandler) }
            .launchIn(viewModelScope)
    }

    /**
     * Both inputs are state flows and emit at once, so the flag is set immediately and becomes
     * false only when neither stream is Loading.
     */
    private fun setupLoading() {
        combine(
            _purchase,
            _balance,
        ) { purchase, balance ->
            purchase == LoadResult.Loading ||
                balance == LoadResult.Loading
        }.onEach { isLoading ->
            _screenState.update { state ->
                state.copy(isLoading = isLoading)
            }
        }.launchIn(viewModelScope)
    }

    /**
     * Any failure of the call is folded into the cancel state instead of escaping the coroutine.
     */
    fun cancelPurchase() {
        viewModelScope.launch {
            cancelPurchaseUseCase(
                purchaseId = args.id,
                isPayIn = args.type == "payin",
            ).collectErrorsIntoState(_purchaseCanceled)
        }
    }

    /**
     * The code may be null, for example when no MFA code is entered yet; it is passed through
     * unchanged.
     */
    fun confirmPurchase(code: String?) {
        viewModelScope.launch {
            confirmPurchaseUseCase(
                purchaseId = args.id,
                mfaCode = code,
                isPayIn = args.type == "payin",
            )
                .onStart {
                    _purchaseCompleted.update { LoadResult.Loading }
                }
                .catch { error ->
                    if (error is HandledException && error.details.orEmpty()
                            .contains("VOLUME_LIMIT_REACHED")
                    ) {
                        _screenState.update { it.copy(limitExceeded = error.throwableToInfo().codeOrLocizeMsg) }
                        _purchaseCompleted.update { LoadResult.Empty }
                    } else {
                        val messageToShow = error.throwableToInfo().codeOrLocizeMsg
                        // Expected MFA and tier-limit failures are not logged
                        if (messageToShow != null &&
                            messageToShow != "MFA code is required" &&
                            !messageToShow.contains("User has already exceeded the limit for their tier")
                        ) {
                            LogDispatcher.errorMessage("Payin failed with error: ${error.throwableToInfo()}, payinId: ${args.id}")
                        }
                        _purchaseCompleted.update { LoadResult.Error(error.throwableToInfo()) }
                    }
                }
                .collect { success ->
                    _purchaseCompleted.update { LoadResult.Success(success) }
                }
        }
    }
}
