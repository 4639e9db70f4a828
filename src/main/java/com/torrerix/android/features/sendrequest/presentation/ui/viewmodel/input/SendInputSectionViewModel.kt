/*
 * Manages the send-amount input section: one SendInputSectionState is read through screenState and
 * changed through onEvent. Edits to the USD wallet amount or to the exchange amount wait 500 ms,
 * are converted to the other side with the rate-pair use case, and fees are requested for the
 * wallet amount. Collectors started in init derive wallet and exchange min/max from the balance
 * and selected currency, recheck volume limits when the parsed wallet amount changes, and
 * recompute whether Continue is enabled. Every write to _screenState goes through update, which
 * copies the whole state.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import balances.GetBalancesUseCase
import app.currency.CurrencyCode
import feesui.toUiModel
import flowext.asLoadResult
import app.common.FormatUtils
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.user.limits.UserLimitsProvider
import mapping.toUserProfile
import app.user.GetMeUserUseCase
import app.currency2.Currency
import money.toMoney
import rates.GetRatesCurrencyPairUseCase
import app.message.handler.LoadResult
import calnetia.GetCalneTiaUseCase
import app.transfer.ScreenEvent
import app.transfer.SendInputSectionState
import app.transfer.TransferDirection
import java.math.BigDecimal

class SendInputSectionViewModel(
    private val getRatesCurrencyPairUseCase: GetRatesCurrencyPairUseCase,
    private val getMeUseCase: GetMeUserUseCase,
    private val calneTiaUseCase: GetCalneTiaUseCase,
    private val getUserLimitsUseCase: UserLimitsProvider,
    private val defaultDispatcher: CoroutineDispatcher,
    getBalancesUseCase: GetBalancesUseCase,
) : ViewModel() {
    /**
     * Holds the pending debounced wallet-side work; fee loading and conversion are launched as its
     * children, so cancelling it on the next wallet edit stops both.
     */
    private var changeAmountJob: Job? = null
    /**
     * Pending debounced exchange-side work, replaced and cancelled on each new exchange edit.
     */
    private var changeExchangeAmountJob: Job? = null
    /**
     * Assigned only by onRetryLoadFees; cancelled by a new retry or by a wallet edit.
     */
    private var loadFeesJob: Job? = null

    private val _screenState = MutableStateFlow(SendInputSectionState())
    val screenState: StateFlow<SendInputSectionState> = _screenState.asStateFlow()

    /**
     * Uses only the first wallet's amount; no wallets or an unparseable amount gives zero, and an
     * error from the use case ends the flow so the value stays at its zero start. Eagerly keeps it
     * collected from construction. It must stay declared above init, because initializers and init
     * blocks run in textual order and setupMaxValues combines it.
     */
    private val balance: StateFlow<BigDecimal> =
        getBalancesUseCase()
            .catch { }
            .map { wallets -> wallets.firstOrNull()?.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO }
            .onEach { balanceValue ->
                _screenState.update { it.copy(balance = balanceValue.toMoney(it.walletMin.currency)) }
            }
            .stateIn(viewModelScope, SharingStarted.Eagerly, BigDecimal.ZERO)

    /**
     * Each setup call launches its own coroutine in viewModelScope, so none of them waits for
     * another.
     */
    init {
        initState()
        setupMaxValues()
        setupContinueButton()
        setupVolumeLimits()
    }

    /**
     * Reads exchangeAmount when it runs, after the debounce, not when the edit happened; amount is
     * replaced only if a conversion came back, and the loading flag is cleared either way.
     */
    private suspend fun convertFromExchangeToWallet() {
        _screenState.update { it.copy(isExchangeAmountLoading = true) }
        val exchangeAmount = screenState.value.exchangeAmount
        getConversion(exchangeAmount, TransferDirection.EXCHANGE_TO_WALLET)?.let { response ->
            _screenState.update { it.copy(amount = response) }
        }
        _screenState.update { it.copy(isExchangeAmountLoading = false) }
    }

    private suspend fun convertFromWalletToExchange() {
        _screenState.update { it.copy(isAmountLoading = true) }
        val amount = screenState.value.amount
        getConversion(amount, TransferDirection.WALLET_TO_EXCHANGE)?.let { response ->
            _screenState.update { it.copy(exchangeAmount = response) }
        }
        _screenState.update { it.copy(isAmountLoading = false) }
    }

    /**
     * The wallet side is fixed to USD: WALLET_TO_EXCHANGE converts USD into the selected currency
     * and returns exchangeAmount, the other direction does the reverse and returns walletAmount.
     * An error is printed and ends the flow, so firstOrNull yields null and callers keep their old
     * values. For example "1,200" is requested as "1200".
     */
    private suspend fun getConversion(
        amount: String,
        direction: TransferDirection,
    ): String? {
        val fromCurrency: String
        val toCurrency: String

        if (direction == TransferDirection.WALLET_TO_EXCHANGE) {
            fromCurrency = CurrencyCode.USD.id
            toCurrency = screenState.value.exchangeCurrency.id
        } else {
            fromCurrency = screenState.value.exchangeCurrency.id
            toCurrency = CurrencyCode.USD.id
        }

        return getRatesCurrencyPairUseCase(
            fromCurrency = fromCurrency,
            toCurrency = toCurrency,
            amount = FormatUtils.removeCommas(amount),
        )
            .catch { it.printStackTrace() }
            .firstOrNull()?.let { currencyPair ->
                if (direction == TransferDirection.WALLET_TO_EXCHANGE) {
                    currencyPair.exchangeAmount
                } else {
                    currencyPair.walletAmount
                }
            }
    }

    /**
     * If the user request fails or emits nothing, exchangeCurrency keeps its default; if the
     * profile mapping gives null, USD is used.
     */
    private fun initState() {
        viewModelScope.launch {
            val user =
                getMeUseCase()
                    .catch { }
                    .firstOrNull() ?: return@launch
            val currency = user.toUserProfile() ?: Currency.usd

            _screenState.update { it.copy(exchangeCurrency = currency) }
        }
    }

    /**
     * Anything under 0.1, including text that does not parse (read as 0.0), sets fees to Empty
     * without a request: "0.05" gives Empty, "0.1" is requested.
     */
    private suspend fun loadFees(amount: String) {
        // Commas are stripped before parsing, so a comma-grouped value such as "1,200" is read as
        // 1200, matching the request below.
        val amountValue = FormatUtils.removeCommas(amount).toDoubleOrNull() ?: 0.0

        if (amountValue < 0.1) {
            _screenState.update { it.copy(sendFeeResponse = LoadResult.Empty) }
            return
        }

        calneTiaUseCase(FormatUtils.removeCommas(amount).toDouble())
            .take(1)
            .asLoadResult()
            .collect { result ->
                _screenState.update {
                    it.copy(
                        sendFeeResponse =
                            when (result) {
                                is LoadResult.Error -> LoadResult.Error(result.error, result.data?.toUiModel())
                                LoadResult.Empty -> LoadResult.Empty
                                LoadResult.Loading -> LoadResult.Loading
                                is LoadResult.Success -> LoadResult.Success(result.data?.toUiModel())
                            },
                    )
                }
            }
    }

    /**
     * Routes every screen event to its handler; the when covers each ScreenEvent case used here.
     */
    fun onEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.AmountChanged -> onChangeAmount(event.amount)
            ScreenEvent.RetryLoadFees -> onRetryLoadFees()
            is ScreenEvent.ExchangeAmountChanged -> onChangeExchangeAmount(event.exchangeAmount)
            is ScreenEvent.ExchangeCurrencyChanged -> onChangeExchangeCurrency(event.currency)
        }
    }

    /**
     * The trimmed value and a Loading fee state are shown at once, and earlier pending work is
     * cancelled. Text such as "" or "abc" clears exchangeAmount and sets fees to Empty without any
     * request. A value such as "25" waits 500 ms, then fees and the USD-to-exchange conversion run
     * in parallel.
     */
    private fun onChangeAmount(amount: String) {
        val newAmount = amount.trim()
        _screenState.update {
            it.copy(amount = newAmount, isAmountLoading = true, sendFeeResponse = LoadResult.Loading)
        }
        changeAmountJob?.cancel()
        loadFeesJob?.cancel()

        val isValid = FormatUtils.removeCommas(newAmount).toBigDecimalOrNull() != null
        if (isValid) {
            // Waits for typing to settle before requesting fees and the conversion.
            changeAmountJob =
                viewModelScope.launch(defaultDispatcher) {
                    delay(500)
                    launch { loadFees(amount) }
                    launch { convertFromWalletToExchange() }
                }
        } else {
            _screenState.update {
                it.copy(exchangeAmount = "", isAmountLoading = false, sendFeeResponse = LoadResult.Empty)
            }
        }
    }

    /**
     * Unlike the wallet side, conversion and fees run one after the other: the wallet amount must
     * be converted first, because loadFees is called with the amount that conversion writes into
     * state. Invalid text clears the wallet amount instead.
     */
    private fun onChangeExchangeAmount(exchangeAmount: String) {
        val newExchangeAmount = exchangeAmount.trim()
        _screenState.update {
            it.copy(
                exchangeAmount = newExchangeAmount,
                isExchangeAmountLoading = true,
                sendFeeResponse = LoadResult.Loading,
            )
        }
        changeExchangeAmountJob?.cancel()

        val isValid = FormatUtils.removeCommas(newExchangeAmount).toBigDecimalOrNull() != null
        if (isValid) {
            changeExchangeAmountJob =
                viewModelScope.launch(defaultDispatcher) {
                    delay(500)
                    convertFromExchangeToWallet()
                    // If the conversion returned nothing, amount is unchanged and fees are loaded
                    // for the previous wallet amount.
                    loadFees(screenState.value.amount)
                }
        } else {
            _screenState.update {
                it.copy(amount = "", isExchangeAmountLoading = false, sendFeeResponse = LoadResult.Empty)
            }
        }
    }

    /**
     * Clearing exchangeAmount and then converting the current wallet amount refills it in the new
     * currency; the currency change also makes setupMaxValues recompute the exchange limits.
     */
    private fun onChangeExchangeCurrency(exchangeCurrency: Currency) {
        _screenState.update { it.copy(exchangeCurrency = exchangeCurrency, exchangeAmount = "") }
        viewModelScope.launch {
            convertFromWalletToExchange()
        }
    }

    /**
     * A blank stored amount is ignored; otherwise fees are reloaded for the stored wallet amount,
     * not the exchange one.
     */
    private fun onRetryLoadFees() {
        val amount = screenState.value.amount
        if (amount.isBlank()) return
        loadFeesJob?.cancel()
        loadFeesJob =
            viewModelScope.launch {
                loadFees(amount)
            }
    }

    /**
     * Continue is enabled only when the amount lies in the wallet range, volume limits loaded
     * successfully and fees loaded with no failure. For example with walletMin 0.1 and walletMax
     * 100, "100.00" passes and "100.01" does not. Writing the flag changes screenState, which this
     * map observes again; the result is unchanged, so distinctUntilChanged drops it.
     */
    private fun setupContinueButton() {
        screenState
            .map { state ->
                val amount = FormatUtils.removeCommas(state.amount).toBigDecimalOrNull()
                // Both bounds are inclusive and come from walletMin and walletMax; grouping commas
                // are removed first, and an amount that does not parse keeps the button disabled.
                val isAmountInRange =
                    amount != null && amount >= state.walletMin.amount && amount <= state.walletMax.amount
                val isVolumeLimitLoaded = state.volumeLimitResponse is LoadResult.Success
                val isSendFeeLoaded = state.sendFeeResponse is LoadResult.Success
                val hasNoFeeFailure = state.sendFeeResponse.failure == null
                isAmountInRange && isVolumeLimitLoaded && isSendFeeLoaded && hasNoFeeFailure
            }
            .distinctUntilChanged()
            .onEach { isEnabled ->
                _screenState.update { it.copy(isContinueButtonEnabled = isEnabled) }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Recomputed whenever the balance or the selected currency changes; collectLatest cancels an
     * unfinished conversion of the limits when newer inputs arrive.
     */
    private fun setupMaxValues() {
        viewModelScope.launch {
            _screenState.update { it.copy(isWalletMinMaxLoading = true, isExchangeMinMaxLoading = true) }
            combine(
                balance,
                screenState.map { it.exchangeCurrency }.distinctUntilChanged(),
            ) { balanceValue, exchangeCurrency ->
                balanceValue to exchangeCurrency
            }.collectLatest { (balanceValue, exchangeCurrency) ->
                val maxTorrerix = BigDecimal(5000.0.toString())
                val min = BigDecimal(0.1.toString())
                // The wallet max is the smaller of balance and 5000: a balance of 7200 gives 5000,
                // 300 gives 300. A balance under 0.1 gives a max below the min, so no amount
                // passes the range check.
                val maxBalanceValue = if (balanceValue <= maxTorrerix) balanceValue else maxTorrerix
                _screenState.update {
                    it.copy(
                        walletMin = min.toMoney(Currency.usd),
                        walletMax = maxBalanceValue.toMoney(Currency.usd),
                        isWalletMinMaxLoading = false,
                    )
                }
                // Converts both wallet limits into the exchange currency in parallel.
                coroutineScope {
                    val results =
                        awaitAll(
                            async {
                                // A failed or unparseable conversion makes this limit zero.
                                getConversion(min.toString(), TransferDirection.WALLET_TO_EXCHANGE)
                                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            },
                            async {
                                getConversion(maxBalanceValue.toString(), TransferDirection.WALLET_TO_EXCHANGE)
                                    ?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            },
                        )
                    // awaitAll returns the results in the order of its arguments, so index 0 is
                    // the min and index 1 the max.
                    val exchangeMin = results[0]
                    val exchangeMax = results[1]
                    _screenState.update {
                        it.copy(
                            exchangeMin = exchangeMin.toMoney(exchangeCurrency),
                            exchangeMax = exchangeMax.toMoney(exchangeCurrency),
                            isExchangeMinMaxLoading = false,
                        )
                    }
                }
            }
        }
    }

    /**
     * Each new parsed amount sets Loading and waits 500 ms; collectLatest cancels that wait and
     * the request if the amount changes again. Limits are fetched in USD and only the first
     * emission is used. The stored value is the excess over the limit: amount 1200 with limit 1000
     * gives 200 USD, while 800 gives null.
     */
    private fun setupVolumeLimits() {
        viewModelScope.launch {
            // Only parseable amounts (grouping commas removed) trigger a limits check, and
            // distinctUntilChanged skips repeats, so editing only the exchange side re-checks once
            // the wallet amount changes.
            screenState
                .mapNotNull { FormatUtils.removeCommas(it.amount).toBigDecimalOrNull() }
                .distinctUntilChanged()
                .collectLatest { amount ->
                    _screenState.update { it.copy(volumeLimitResponse = LoadResult.Loading) }
                    delay(500)
                    getUserLimitsUseCase(CurrencyCode.USD.id)
                        .take(1)
                        .asLoadResult()
                        .collect { result ->
                            val response =
                                when (result) {
                                    is LoadResult.Error ->
                                        LoadResult.Error(
                                            result.error,
                                            result.data?.let { limit ->
                                                (amount - limit).takeIf { it > BigDecimal.ZERO }?.toMoney(Currency.usd)
                                            },
                                        )
                                    LoadResult.Empty -> LoadResult.Empty
                                    LoadResult.Loading -> LoadResult.Loading
                                    is LoadResult.Success ->
                                        LoadResult.Success(
                                            result.data?.let { limit ->
                                                (amount - limit).takeIf { it > BigDecimal.ZERO }?.toMoney(Currency.usd)
                                            },
                                        )
                                }
                            // Error keeps the computed excess alongside its error, so the UI can
                            // still show it; Empty and Loading pass through unchanged.
                            _screenState.update { it.copy(volumeLimitResponse = response) }
                        }
                }
        }
    }
}
