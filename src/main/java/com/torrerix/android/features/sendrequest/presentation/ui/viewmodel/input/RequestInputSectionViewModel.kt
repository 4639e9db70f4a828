/*
 * Keeps a wallet amount in USD and its equivalent in a chosen exchange currency in step, filling
 * in whichever field the user did not edit through the rates use case. Events arrive through
 * onEvent. Each edit writes the typed field at once, marks the other field as loading, and after a
 * 500 ms debounce fetches the converted value. Collectors started in init recompute the
 * exchange-currency limits whenever the currency changes, and recompute from every state emission
 * whether Continue is enabled. All of this work writes to a single MutableStateFlow, and every
 * write goes through update.
 */
package com.torrerix.android.features.sendrequest.presentation.ui.viewmodel.input

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.currency.CurrencyCode
import format.removeCommas
import localization.strings
import mapping.toUserProfile
import app.currency2.Currency
import money.toMoney
import rates.GetRatesCurrencyPairUseCase
import requests.GetOpenedRequestsAmountUseCase
import resources.resolve
import app.transfer.RequestInputState
import app.transfer.request.ScreenEvent
import app.transfer.TransferDirection
import app.user.GetMeUserUseCase
import java.math.BigDecimal
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

class RequestInputSectionViewModel(
    private val getRatesCurrencyPairUseCase: GetRatesCurrencyPairUseCase,
    private val getMeUseCase: GetMeUserUseCase,
    private val getOpenedRequestsAmountUseCase: GetOpenedRequestsAmountUseCase,
    private val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    /**
     * Written from main and defaultDispatcher coroutines alike, so each change uses update and
     * copies only its own fields, leaving fields set concurrently elsewhere intact.
     */
    private val _screenState: MutableStateFlow<RequestInputState> = MutableStateFlow(
        RequestInputState()
    )
    /**
     * Holds the pending debounced conversion, so a new edit can cancel it and only the last value
     * typed within the window is converted.
     */
    private var changeAmountJob: Job? = null
    private var changeExchangeAmountJob: Job? = null
    val screenState = _screenState.asStateFlow()

    /**
     * setupLimitValues reacts to each distinct currency, so the user currency that initState sets
     * later also gets its own limits.
     */
    init {
        initState()
        setupLimitValues()
        setupContinueButton()
        validateMaxRequestsAmount()
    }

    /**
     * When the conversion yields null, the loading flag is still cleared and the previous wallet
     * amount stays in place.
     */
    private suspend fun convertFromExchangeToWallet() {
        _screenState.update { it.copy(isAmountLoading = true) }
        val walletAmount = getConversion(
            screenState.value.exchangeAmount,
            TransferDirection.EXCHANGE_TO_WALLET,
        )
        walletAmount?.let { amount -> _screenState.update { it.copy(amount = amount) } }
        _screenState.update { it.copy(isAmountLoading = false) }
    }

    /**
     * Same sequence as above in the opposite direction, reading amount and writing exchangeAmount.
     */
    private suspend fun convertFromWalletToExchange() {
        _screenState.update { it.copy(isExchangeAmountLoading = true) }
        val exchangeAmount = getConversion(
            screenState.value.amount,
            TransferDirection.WALLET_TO_EXCHANGE,
        )
        exchangeAmount?.let { amount -> _screenState.update { it.copy(exchangeAmount = amount) } }
        _screenState.update { it.copy(isExchangeAmountLoading = false) }
    }

    /**
     * The wallet side is always USD and the other side is the current exchange currency, so the
     * direction only swaps source and target. Errors are printed and swallowed, and firstOrNull
     * then returns null, so callers treat a failure the same as a missing result. Only the first
     * emission is used.
     */
    private suspend fun getConversion(amount: String, direction: TransferDirection): String? {
        val isWalletDir = direction == TransferDirection.WALLET_TO_EXCHANGE
        val (source, target) = if (isWalletDir) {
            CurrencyCode.USD.id to screenState.value.exchangeCurrency.id2
        } else {
            screenState.value.exchangeCurrency.id2 to CurrencyCode.USD.id
        }
        return getRatesCurrencyPairUseCase(source, target, amount.removeCommas())
            .catch { throwable -> throwable.printStackTrace() }
            .firstOrNull()
            ?.let { result ->
                if (isWalletDir) {
                    result.walletToExchange
                } else {
                    result.exchangeToWallet
                }
            }
    }

    private fun initState() {
        viewModelScope.launch {
            // If the user fetch fails or emits nothing, the state keeps the exchange currency it
            // was built with.
            val currentUser = getMeUseCase()
                .catch { }
                .firstOrNull() ?: return@launch
            // A null profile mapping falls back to Currency.default().
            val currency = currentUser.toUserProfile() ?: Currency.default()
            _screenState.update { it.copy(exchangeCurrency = currency) }
        }
    }

    /**
     * Cancelling before the parse check means an invalid entry also drops a pending conversion of
     * an earlier valid value. For example, "" or "abc" fails to parse, clears exchangeAmount and
     * skips the network call, while "1,000" parses and starts the debounced conversion.
     */
    private fun onChangeAmount(amount: String) {
        val newAmount = amount.trim()
        _screenState.update {
            it.copy(
                amount = newAmount,
                isExchangeAmountLoading = true,
            )
        }
        changeAmountJob?.cancel()
        if (newAmount.removeCommas().toBigDecimalOrNull() == null) {
            _screenState.update {
                it.copy(
                    exchangeAmount = "",
                    isExchangeAmountLoading = false,
                )
            }
        } else {
            // delay can be cancelled, so a keystroke within 500 ms cancels this job before it
            // converts. The inner launch is its child and is cancelled along with it.
            changeAmountJob = viewModelScope.launch(defaultDispatcher) {
                delay(DEBOUNCE_TIME)
                launch {
                    convertFromWalletToExchange()
                }
            }
        }
    }

    /**
     * Mirrors onChangeAmount with the fields and direction swapped, tracked by its own job so
     * edits to the two fields do not cancel each other.
     */
    private fun onChangeExchangeAmount(exchangeAmount: String) {
        val newAmount = exchangeAmount.trim()
        _screenState.update {
            it.copy(
                exchangeAmount = newAmount,
                isAmountLoading = true,
            )
        }
        changeExchangeAmountJob?.cancel()
        if (newAmount.removeCommas().toBigDecimalOrNull() == null) {
            _screenState.update {
                it.copy(
                    amount = "",
                    isAmountLoading = false,
                )
            }
        } else {
            changeExchangeAmountJob = viewModelScope.launch(defaultDispatcher) {
                delay(DEBOUNCE_TIME)
                convertFromExchangeToWallet()
            }
        }
    }

    /**
     * Clears the exchange amount, then refills it from the current wallet amount at the new
     * currency straight away, with no debounce. The currency change also re-triggers the limit
     * collector.
     */
    private fun onChangeExchangeCurrency(exchangeCurrency: Currency) {
        _screenState.update { it.copy(exchangeCurrency = exchangeCurrency, exchangeAmount = "") }
        viewModelScope.launch {
            convertFromWalletToExchange()
        }
    }

    private fun setupContinueButton() {
        // Enabled only when the amount lies within the wallet limits and no error is shown.
        screenState
            .map { state ->
                val hasError = state.errorMessage != null
                // As in the conversion paths, commas are removed before the amount is parsed.
                val amount = state.amount.removeCommas().toBigDecimalOrNull()
                // With walletMin 10 and walletMax 1000, "5" gives false and "500" gives true.
                // "500" with an error message set gives false.
                amount != null &&
                    amount >= state.walletMin.amount &&
                    amount <= state.walletMax.amount &&
                    !hasError
            }
            .distinctUntilChanged()
            .onEach { isContinueEnabled ->
                _screenState.update {
                    it.copy(
                        isContinueEnabled = isContinueEnabled,
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * collectLatest cancels an in-flight limit lookup when the currency changes again. Both limits
     * are converted from the wallet limits at the same time.
     */
    private fun setupLimitValues() {
        viewModelScope.launch {
            _screenState.update { it.copy(isExchangeMinMaxLoading = true) }
            _screenState
                .map { it.exchangeCurrency }
                .distinctUntilChanged()
                .collectLatest { currency ->
                    coroutineScope {
                        // awaitAll keeps the order of its arguments, so the first result is the
                        // minimum and the second the maximum. A failed or unparsable conversion
                        // becomes zero.
                        val (min, max) = awaitAll(
                            async {
                                getConversion(
                                    _screenState.value.walletMin.amount.toString(),
                                    TransferDirection.WALLET_TO_EXCHANGE,
                                )?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            },
                            async {
                                getConversion(
                                    _screenState.value.walletMax.amount.toString(),
                                    TransferDirection.WALLET_TO_EXCHANGE,
                                )?.toBigDecimalOrNull() ?: BigDecimal.ZERO
                            },
                        )
                        _screenState.update {
                            it.copy(
                                exchangeMin = min.toMoney(currency),
                                exchangeMax = max.toMoney(currency),
                                isExchangeMinMaxLoading = false,
                            )
                        }
                    }
                }
        }
    }

    /**
     * Reads the open-request count once. A null count, from failure or an empty flow, sets no
     * error.
     */
    private fun validateMaxRequestsAmount() {
        viewModelScope.launch {
            val requestAmount = getOpenedRequestsAmountUseCase()
                .catch { }
                .firstOrNull()
            // With 25 or more open requests, errorMessage is set, which also makes
            // setupContinueButton disable Continue.
            if (requestAmount != null && requestAmount >= 25) {
                _screenState.update { previousState ->
                    previousState.copy(
                        errorMessage = strings().sendRequest.cannotSendMoreRequestsErrorMessage("25").resolve(),
                    )
                }
            }
        }
    }

    internal fun onEvent(event: ScreenEvent) {
        when (event) {
            is ScreenEvent.AmountChanged -> onChangeAmount(event.amount)
            is ScreenEvent.ExchangeAmountChanged -> onChangeExchangeAmount(event.amount)
            is ScreenEvent.ExchangeCurrencyChanged -> onChangeExchangeCurrency(event.currency)
            // Reset changes nothing in this view model.
            ScreenEvent.Reset -> Unit
        }
    }

    companion object {
        /**
         * Milliseconds passed to delay in both edit handlers.
         */
        private const val DEBOUNCE_TIME = 500L
    }
}
