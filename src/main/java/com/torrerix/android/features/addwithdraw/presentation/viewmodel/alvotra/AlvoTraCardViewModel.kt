/*
 * Keeps the quick withdraw card's state in one state flow and requotes it as the amount changes.
 * onChangeAmount and onClickRetry first mark the category's options LOADING through
 * setLoadingConversionState. performConversion then remembers the category and launches a
 * ConversionRefresh, which is handed this view model. When that returns, updateActionButton
 * derives the local amount, error text and button from the active option. Amount changes trigger
 * no conversion, and the withdraw button doesn't navigate, until performConversion has stored a
 * non-null category, since they all read the one it stores.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra

import addwithdraw.navigation.ConversionMode
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.conversion4.GetConversionRateUseCase
import app.currency.CurrencyCode
import app.currency2.toMoney
import app.domain.enums.TransactionType
import app.domain.usecase.GetPermissionsForPaymentMethodUseCase
import app.payment.PaymentMethodCategory2
import app.payment.methods.GetPaymentMethodCategoryUseCase
import app.payment.methods.PaymentMethodAvailabilityPolicy
import app.payment.model.ConversionStatus
import app.payment.model.RequestInfo
import app.payment.operation.PaymentMethodAccess
import app.payments3.resolveOperation
import app.user.GetMeUserUseCase
import app.withdraw.dismissed.AlvoTraDismissedRepository
import com.torrerix.android.features.addwithdraw.presentation.navigation.AddWithdrawConversionArgs
import com.torrerix.android.features.addwithdraw.presentation.navigation.ConversionMethod
import di.UiComponentFactory
import di.addWithdrawTexts
import errorhandling.materializeErrors
import java.math.BigDecimal
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import localization.LocalizableString
import translation.StringResolver

/**
 * The quick withdraw (AlvoTra) card's view model: the card's
 * state, the lookups [TransactionOptionsCollector] runs, the conversions [ConversionRefresh] runs,
 * the dismissed check, and the card's three actions.
 */
class AlvoTraCardViewModel(
    val getPaymentMethodCategoryUseCase: GetPaymentMethodCategoryUseCase,
    val getPermissionsForPaymentMethodUseCase: GetPermissionsForPaymentMethodUseCase,
    val getMeUserUseCase: GetMeUserUseCase,
    val supportsDirectTransactionUseCase: PaymentMethodAvailabilityPolicy,
    val supportsRequestTransactionUseCase: PaymentMethodAccess,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val alvoTraDismissedRepository: AlvoTraDismissedRepository,
) : ViewModel() {

    /**
     * Written only through update, so each change is an atomic copy of the latest state; the UI
     * reads the read-only screenState.
     */
    internal val _screenState = MutableStateFlow(AlvoTraCardState())
    val screenState = _screenState.asStateFlow()

    /**
     * Set by every performConversion call, a null one included, and read by the amount, retry and
     * withdraw actions; null until the first call.
     */
    private var selectedCategory: SelectedPaymentMethodCategory? = null
    /**
     * The running conversion, kept so the next performConversion can cancel it.
     */
    private var conversionJob: Job? = null

    /** True while the dismissed offer is the one under [dismissKey]. */
    fun isAlvoTraDismissedUseCase(dismissKey: String): Flow<Boolean> =
        alvoTraDismissedRepository.getDismissedOperationId().map { it == dismissKey }

    /**
     * Marks each option the category supports as loading for [amount]; an option it doesn't support
     * is dropped, and the card shows the direct option when there is one.
     */
    fun setLoadingConversionState(amount: BigDecimal, category: SelectedPaymentMethodCategory?) {
        // An option that stays supported keeps its earlier info, and so its last quote, and only
        // switches to LOADING. An unsupported option becomes null. With a null category both
        // become null and the request type falls back to P2P.
        _screenState.update { state ->
            state.copy(
                p2pRequestInfo = category?.takeIf { it.supportsP2PTransaction }?.let {
                    (state.p2pRequestInfo ?: RequestInfo(operationType = TransactionType.SELL))
                        .copy(status = ConversionStatus.LOADING)
                },
                directRequestInfo = category?.takeIf { it.supportsDirectTransaction }?.let {
                    (state.directRequestInfo ?: RequestInfo(operationType = directOperationType(it.category)))
                        .copy(status = ConversionStatus.LOADING)
                },
                requestType = if (category?.supportsDirectTransaction == true) {
                    AlvoTraCardState.RequestType.DIRECT
                } else {
                    AlvoTraCardState.RequestType.P2P
                },
                localCurrency = category?.category?.currency ?: state.localCurrency,
            )
        }
    }

    /** Converts [amount] through the category's options; a newer conversion cancels the older one. */
    fun performConversion(amount: BigDecimal, category: SelectedPaymentMethodCategory?) {
        // Stored before the null check, so passing null clears the category and later amount
        // changes launch no conversion.
        selectedCategory = category
        if (category == null) return
        // Cancelling first keeps an older, slower quote from finishing after the newer one's.
        conversionJob?.cancel()
        conversionJob = viewModelScope.launch {
            // ConversionRefresh gets this view model and runs in the launched coroutine's scope.
            // updateActionButton runs only after it returns, so the button reflects the finished
            // options; a job cancelled while the refresh is suspended doesn't get there.
            ConversionRefresh(amount, this@AlvoTraCardViewModel, category)(this)
            updateActionButton()
        }
    }

    /**
     * One option's quote for [amount] dollars into the category's currency; an amount above [balance]
     * carries the insufficient-funds text.
     */
    suspend fun refreshConversion(
        request: RequestInfo,
        amount: BigDecimal,
        balance: BigDecimal,
        category: PaymentMethodCategory2,
        isDirect: Boolean,
    ): RequestInfo? {
        // The P2P option is always quoted as a SELL; the direct one uses the type
        // directOperationType resolves for the category.
        val operationType = if (isDirect) directOperationType(category) else TransactionType.SELL
        // Quotes from USD into the category's currency, or into an empty id when the category has
        // none; first takes only the first value the flow emits and stops collecting.
        val result = getConversionRateUseCase
            .getUnifiedRate(amount, CurrencyCode.USD.id, category.currency?.id.orEmpty(), operationType, category.id)
            .materializeErrors()
            .first()
        val converted = request.withConversionResult(result, category, operationType)
        // Strictly greater: with a balance of 100, an amount of 100 passes and 100.01 gets the
        // insufficient-funds text; the quote is kept either way.
        val validationError = if (amount > balance) {
            StringResolver.resolve(
                LocalizableString(UiComponentFactory.component().addWithdrawTexts.namespace, "INSUFFICIENT_AMOUNT_TITLE"),
            )
        } else {
            null
        }
        // The new error replaces any earlier one, so a quote within the balance clears it.
        return converted.copy(validationError = validationError)
    }

    /**
     * The text is stored as typed; text that isn't a number, such as an empty field or "1,5", is
     * converted as zero.
     */
    fun onChangeAmount(amount: String) {
        _screenState.update { it.copy(amount = amount) }
        val value = amount.toBigDecimalOrNull() ?: BigDecimal.ZERO
        setLoadingConversionState(value, selectedCategory)
        performConversion(value, selectedCategory)
    }

    /**
     * Requotes the stored amount with the stored category, the same way an amount change does.
     */
    fun onClickRetry() {
        val value = screenState.value.amount?.toBigDecimalOrNull() ?: BigDecimal.ZERO
        setLoadingConversionState(value, selectedCategory)
        performConversion(value, selectedCategory)
    }

    /** Opens the withdraw's amount step for the card's category with the card's amount. */
    fun onClickWithdrawButton() {
        val category = selectedCategory?.category ?: return
        // Unlike an amount change, text that isn't a number doesn't fall back to zero: the button
        // then does nothing.
        val amount = screenState.value.amount?.toBigDecimalOrNull() ?: return
        _screenState.update {
            it.copy(
                navDestination = AlvoTraCardState.NavDestination.AddWithdrawRoute(
                    AddWithdrawConversionArgs(
                        conversionMethod = ConversionMethod.PaymentMethodCategory(category.id),
                        type = ConversionMode.WITHDRAW,
                        isThirdParty = false,
                        amount = amount,
                    ).toRoute(),
                ),
            )
        }
    }

    /**
     * The direct option's operation type, as resolveOperation picks it from SELL and the
     * category's withdraw and bridge fields.
     */
    private fun directOperationType(category: PaymentMethodCategory2): TransactionType =
        resolveOperation(
            TransactionType.SELL,
            category.id,
            category.supportsDrareraWithdraw,
            category.bridgeAddPaymentMethod,
            category.bridgeWithdrawPaymentMethod,
        )

    /** Retry when the shown option failed, else Continue once it is converted and within the balance. */
    private fun updateActionButton() {
        // With no active option, the amount and error are cleared and Continue is disabled.
        _screenState.update { state ->
            val active = state.activeRequestInfo
            // A local amount is shown only for a successful quote, as money in the card's local
            // currency; a loading or failed option shows none.
            state.copy(
                localAmount = active?.takeIf { it.status == ConversionStatus.SUCCESS }
                    ?.let { info -> state.localCurrency.let { info.convertedAmount.toMoney(it) } },
                validationError = active?.validationError,
                actionButtonState = if (active?.status == ConversionStatus.ERROR) {
                    // Only a failed quote turns the button into Retry.
                    AlvoTraCardState.ActionButtonState.Retry
                } else {
                    // Loading or succeeded: Continue, enabled only when the quote succeeded and
                    // the amount is within the balance. For example, 150 against a balance of 100
                    // shows a disabled Continue.
                    AlvoTraCardState.ActionButtonState.Continue(
                        enabled = active?.status == ConversionStatus.SUCCESS && active.validationError == null,
                    )
                },
            )
        }
    }
}
