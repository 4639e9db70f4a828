package com.torrerix.android.features.jalvonia.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversion4.Account
import app.conversion4.GetConversionRateUseCase
import app.currency2.Currency
import app.domain.enums.TransactionType
import app.flags5.OpenAmountScreenState
import app.flowstate.asResultFlowAlt
import app.message.handler.LoadResult
import app.payments2.AddDalrenixOrderAmount
import app.payments2.PixOrderInitializer
import jalvonia.navigation.OpenPaymentArgs
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * The amount step of a Pix payment: the amount typed in reais (from) and what it costs from the
 * wallet (to, by the unified rate). Continue adds the amount to an open-amount order read from a
 * QR code ([OpenPaymentArgs.externalReferenceId]) or creates the order for a Pix key typed by hand
 * ([OpenPaymentArgs.pix]); the order's reference then opens the confirmation.
 */
class QrPaymentOpenAmountScreenViewModel(
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val initializePixOrderUseCase: PixOrderInitializer,
    private val addDalrenixOrderAmountUseCase: AddDalrenixOrderAmount,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {
    private val args = OpenPaymentArgs(savedStateHandle)

    private val _state = MutableStateFlow(OpenAmountScreenState(fromCurrency = Currency.brl, toCurrency = Currency.usd))
    val state: StateFlow<OpenAmountScreenState> = _state.asStateFlow()

    private val navigateToConfirm = Channel<String>(Channel.BUFFERED)
    val navigateToConfirmDalrenixTransactionEffect = navigateToConfirm.receiveAsFlow()

    private var rateJob: Job? = null

    fun onChangeFromAmount(value: String) {
        _state.update { it.copy(fromValue = value, toValue = "", unifiedRateResponse = LoadResult.Empty) }
        rateJob?.cancel()
        val amount = value.toBigDecimalOrNull()?.takeIf { it.signum() > 0 } ?: return
        rateJob = viewModelScope.launch {
            getConversionRateUseCase.getUnifiedRate(
                amount = amount,
                sourceCurrencyId = _state.value.toCurrency.id,
                destinationCurrencyId = _state.value.fromCurrency.id,
                operationType = TransactionType.DALRENIX_PAYMENT,
                paymentMethodCategoryId = "",
                direction = Account.FROM_DESTINATION_TO_SOURCE,
            ).asResultFlowAlt().collect { result ->
                _state.update { it.copy(unifiedRateResponse = result, toValue = result.successDataOrNull()?.sourceGrossAmount ?: it.toValue) }
            }
        }
    }

    fun onAddOrCreateDalrenixOrder() {
        val amount = _state.value.fromValue.toBigDecimalOrNull() ?: return
        val externalReferenceId = args.externalReferenceId
        // The open-amount order keeps its reference; a new order for the Pix key gets one.
        val order = if (externalReferenceId != null) {
            addDalrenixOrderAmountUseCase.addDalrenixOrderAmount(externalReferenceId, amount).map { externalReferenceId }
        } else {
            initializePixOrderUseCase.initializePixOrder(args.pix.orEmpty(), amount)
        }
        viewModelScope.launch {
            order.asResultFlowAlt().collect { result ->
                _state.update { it.copy(addDalrenixOrderAmountResponse = result) }
                if (result is LoadResult.Success) navigateToConfirm.send(result.data)
            }
        }
    }
}
