/*
 * Drives a screen that confirms a payment order, identified by an external reference id taken from
 * the navigation arguments. On creation it loads the user, the USD balance, the order preview, a
 * conversion quote and that quote's limits in sequence. It folds them into one immutable state
 * exposed as a StateFlow, including fee details, a pay-eligibility flag and an alert banner.
 * onCreateDalrenixOperation depends on the quote hash stored by that load, while the other public
 * handlers only change which bottom sheet the state asks for. Every change goes through
 * _state.update with copy, so each update replaces the whole state object.
 */
package com.torrerix.android.features.jalvonia.presentation.viewmodel.transaction

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.balance.GetBalancesUseCase
import app.common.isArgentine
import app.conversion4.Account
import app.conversion4.GetConversionRateUseCase
import app.currency.CurrencyCode
import app.currency2.Currency
import app.dalrenix.model.DalrenixLimits
import app.di2.default
import app.domain.enums.TransactionType
import app.fees.operation.BuildRateInformationUseCase
import app.flowstate.asResultFlowAlt
import app.logging4.LogDispatcher
import app.message.handler.LoadResult
import app.operation.presentation.buildRateDetails
import app.payments2.DalrenixLimitsGetter
import app.payments2.DalrenixPaymentMaker
import app.payments2.DalrenixPaymentOrderPreviewGetter
import app.ui.alertbox.AlertBannerType
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.*
import kotlinx.coroutines.launch
import localization.LocalizableString
import localization.resolution.resolve
import org.json.JSONObject
import java.math.BigDecimal
import jalvonia.navigation.DalreNixConfirmTransactionArgs

class ConfirmDalrenixTransactionScreenViewModel(
    private val getDalrenixPaymentOrderPreviewUseCase: DalrenixPaymentOrderPreviewGetter,
    private val buildRateInformationUseCase: BuildRateInformationUseCase,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val makeDalrenixPaymentUseCase: DalrenixPaymentMaker,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getDalrenixLimitsUseCase: DalrenixLimitsGetter,
    private val getBalancesUseCase: GetBalancesUseCase,
    savedStateHandle: SavedStateHandle,
) : ViewModel() {

    /**
     * The same externalReferenceId is used for both the preview fetch and the payment call, so the
     * order the user sees is the order that gets paid.
     */
    private val args = DalreNixConfirmTransactionArgs(savedStateHandle)

    /**
     * Starts from the default state until the load below fills it in; only this class writes to
     * it, and the UI reads the read-only view.
     */
    private val _state = MutableStateFlow(ConfirmDalrenixTransactionScreenState())
    val state: StateFlow<ConfirmDalrenixTransactionScreenState> = _state.asStateFlow()

    init {
        // Runs once per ViewModel instance, because nothing here starts the load again.
        initializeDalrenixPayment()
    }

    private fun buildOperationMetadata(): JSONObject? {
        return null
    }

    /**
     * Obtains the currently available user balance in USD.
     *
     * Returns `null` if the balances could not be obtained.
     *
     * @return The current user balance in USD.
     */
    private suspend fun getBalance(): BigDecimal? {
        val balances = getBalancesUseCase
            .execute()
            .catch {}
            .firstOrNull()

        // A missing USD entry or an empty result from the use case becomes null here, so the
        // insufficient-funds check is skipped.
        return balances
            ?.firstOrNull { it.currency?.id == CurrencyCode.USD.id }
            ?.amount
            ?.toBigDecimalOrNull()
    }

    /**
     * Reads usdBalance from state, so the load must store the balance before this is called. For
     * example, balance 50 and amount "60.5" gives the message, while "50" passes because the check
     * is strictly greater. An unparsable amount or a null balance gives null, meaning no error.
     */
    private fun getBalanceErrorMessage(amount: String): String? {
        val amountToValidate = amount.toBigDecimalOrNull()

        // Validate balance
        if (state.value.usdBalance != null && amountToValidate != null && amountToValidate > state.value.usdBalance!!) {
            return LocalizableString(default().checkoutMessages.screen, "INSUFFICIENT_FUNDS_TEXT").resolve()
        }

        return null
    }

    /**
     * Gives a message only when the limits are exceeded, formatting the local and wallet amounts
     * each in its own currency. An UNKNOWN or null type or periodicity gives null, so no warning
     * banner appears, although isTransactionValidToPay still stays false for an over-limit result.
     */
    private fun DalrenixLimits.getWarningMessage(localCurrency: Currency, walletCurrency: Currency): String? {
        return if (!isWithinLimits) {
            when (limitType) {
                // GENERAL limits pick their text by periodicity, while DALRENIX limits always use
                // the purchase text.
                DalrenixLimits.LimitType.GENERAL -> when (limitPeriodicity) {
                    DalrenixLimits.LimitPeriodicity.DAILY -> default().jalvoNiaMessages
                        .dailyOverlimitAlert(
                            localCurrency.format(limitLocalAmount),
                            walletCurrency.format(limitWalletAmount),
                        )
                        .resolve()

                    DalrenixLimits.LimitPeriodicity.MONTHLY -> default().jalvoNiaMessages
                        .monthlyOverlimitAlert(
                            localCurrency.format(limitLocalAmount),
                            walletCurrency.format(limitWalletAmount),
                        )
                        .resolve()

                    DalrenixLimits.LimitPeriodicity.WEEKLY -> default().jalvoNiaMessages
                        .weeklyOverlimitAlert(
                            localCurrency.format(limitLocalAmount),
                            walletCurrency.format(limitWalletAmount),
                        )
                        .resolve()

                    DalrenixLimits.LimitPeriodicity.UNKNOWN, null -> null
                }

                DalrenixLimits.LimitType.DALRENIX -> default().jalvoNiaMessages
                    .purchaseOverlimitAlert(
                        localCurrency.format(limitLocalAmount),
                        walletCurrency.format(limitWalletAmount),
                    )
                    .resolve()

                DalrenixLimits.LimitType.UNKNOWN, null -> null
            }
        } else {
            null
        }
    }

    /**
     * Fetches and prepares the complete state for displaying the DalreNix confirmation screen.
     *
     * This function orchestrates multiple asynchronous operations to assemble the UI state:
     * 1. Fetches the details of the logged-in user.
     * 2. Fetches the current user's balance.
     * 3. Fetches the DalreNix payment order details.
     * 4. Calculates the currency conversion rate for the transaction's value.
     * 5. Fetches the DalreNix payment limits associated with the quote.
     */
    private fun initializeDalrenixPayment() {
        viewModelScope.launch {
            // Emits at most once. A failure in step 3, which has no catch, ends this flow and
            // travels on to asResultFlowAlt, as does step 4 when its flow completes empty.
            flow {

                // 1. Fetch the logged-in user
                val meUser = getMeUserUseCase().catch {}.firstOrNull()

                // 2. Fetch initial balance
                val usdBalance = getBalance()

                // Update state with basic user and balance info immediately
                _state.update {
                    // Stored before the order fetch so that getBalanceErrorMessage, which reads
                    // usdBalance from state, sees it in onEach.
                    it.copy(
                        isUserFromArgentina = meUser?.isArgentine() == true,
                        tierLevel = meUser?.securityTier ?: 0,
                        usdBalance = usdBalance,
                    )
                }

                // --- Chained Fetches ---

                // 3. Fetch the payment order
                val dalreNixOrderPreview = getDalrenixPaymentOrderPreviewUseCase
                    .invoke(externalReferenceId = args.externalReferenceId)
                    .first()

                // A missing order gives amount zero and AIRUSD for both currencies, so the rate
                // request is still made.
                val paymentAmount = dalreNixOrderPreview.order?.localTotalAmount ?: BigDecimal.ZERO
                // The wallet currency becomes the rate's source and the local currency its
                // destination. The source gross amount from the quote is what gets checked against
                // the USD balance.
                val targetCurrency = dalreNixOrderPreview.order?.walletCurrency?.id ?: CurrencyCode.AIRUSD.id
                val baseCurrency = dalreNixOrderPreview.order?.localCurrency?.id ?: CurrencyCode.AIRUSD.id

                // 4. Fetch conversion rate (suspended until dalreNixOrder completes)
                val unifiedRate = getConversionRateUseCase
                    .getUnifiedRate(
                        amount = paymentAmount,
                        sourceCurrencyId = targetCurrency,
                        destinationCurrencyId = baseCurrency,
                        operationType = TransactionType.DALRENIX_PAYMENT,
                        paymentMethodCategoryId = "",
                        direction = Account.FROM_DESTINATION_TO_SOURCE,
                    )
                    .catch {
                        // After logging, the caught flow completes without a value, so the
                        // following first() throws NoSuchElementException and ends the load.
                        LogDispatcher.errorMessage(
                            message = "ConfirmJalvoNia - Initialize Dalrenix Payment",
                            throwable = it,
                        )
                    }
                    .first()

                // 5. Fetch limits (suspended until conversionRate completes)
                val dalreNixLimits = unifiedRate.quoteHash
                    ?.let {
                        // This happens only if everything prior was successful and the quoteHash is available
                        getDalrenixLimitsUseCase
                            .invoke(quoteHash = it)
                            .catch {}
                            .firstOrNull()
                    }

                // The limits are null when the quote has no hash or the limits fetch fails. Null
                // limits make the transaction not valid to pay and show no warning.
                emit(
                    Triple(
                        dalreNixOrderPreview,
                        unifiedRate,
                        dalreNixLimits,
                    ),
                )
            }
                .onEach { (dalreNixResponse, conversionResponse, dalreNixLimits) ->
                    val localCurrency = dalreNixResponse.order?.localCurrency ?: Currency.airUsd
                    // Holds the order's wallet currency and falls back to Currency.airUsd, like
                    // the local currency above.
                    val airUsd = dalreNixResponse.order?.walletCurrency ?: Currency.airUsd

                    // sourceGrossAmount is a string; if it fails to parse, the balance check
                    // reports no error.
                    val balanceErrorMessage = getBalanceErrorMessage(conversionResponse.sourceGrossAmount)
                    val warningMessage = dalreNixLimits?.getWarningMessage(
                        localCurrency,
                        airUsd,
                    )

                    _state.update {
                        // Payment is allowed only when the limits loaded, are within range and the
                        // balance suffices. For example, balance 100 and gross "120" give false
                        // together with the insufficient-funds banner.
                        it.copy(
                            dalreNixOrderPreview = dalreNixResponse,
                            feeDetails = buildRateDetails(
                                buildRateInformationUseCase = buildRateInformationUseCase,
                                unifiedRate = conversionResponse,
                                sourceCurrency = airUsd,
                                destinationCurrency = localCurrency,
                                operationType = TransactionType.DALRENIX_PAYMENT,
                            ),
                            unifiedRate = conversionResponse,
                            isTransactionValidToPay = dalreNixLimits != null &&
                                    dalreNixLimits.isWithinLimits &&
                                    balanceErrorMessage == null,
                        )
                    }

                    when {
                        // The balance error takes priority, so when funds are short and a limit is
                        // exceeded, only the error banner shows. The else branch clears a banner
                        // left from an earlier emission.
                        balanceErrorMessage != null -> {
                            showErrorAlertBanner(
                                error = balanceErrorMessage,
                                title = LocalizableString(default().checkoutMessages.screen, "INSUFFICIENT_FUNDS").resolve(),
                            )
                        }

                        warningMessage != null -> {
                            showWarningAlertBanner(warning = warningMessage)
                        }

                        else -> dismissAlertBanner()
                    }
                }
                .asResultFlowAlt()
                .collect { result ->
                    // The state only keeps whether the loaded data was present
                    _state.update {
                        it.copy(
                            initializerResponse = when (result) {
                                is LoadResult.Success -> LoadResult.Success(result.data?.let { Unit })
                                LoadResult.Loading -> LoadResult.Loading
                                LoadResult.Empty -> LoadResult.Empty
                                is LoadResult.Error -> LoadResult.Error(result.error, result.data?.let { Unit })
                            },
                        )
                    }
                }
        }
    }

    /**
     * Clears the title and message but leaves alertBannerType as it was.
     */
    private fun dismissAlertBanner() {
        _state.update {
            it.copy(
                alertBannerMessage = null,
                alertBannerTitle = null,
            )
        }
    }

    /**
     * Both banner kinds show their icon and no close button; the title defaults to null, which
     * clears any title shown before.
     */
    private fun showErrorAlertBanner(error: String, title: String? = null) {
        _state.update {
            it.copy(
                alertBannerTitle = title,
                alertBannerMessage = error,
                alertBannerType = AlertBannerType.ErrorType(),
            )
        }
    }

    /**
     * Callers here pass no title, so a warning always clears any previous title.
     */
    private fun showWarningAlertBanner(warning: String, title: String? = null) {
        _state.update {
            it.copy(
                alertBannerTitle = title,
                alertBannerMessage = warning,
                alertBannerType = AlertBannerType.WarningType(),
            )
        }
    }

    /**
     * Does nothing until the load has stored a rate that carries a quote hash. Each call starts
     * its own collection and writes every emitted result into makeDalrenixPaymentResponse, so the
     * latest emission wins. confirmationCode is passed on unchanged.
     */
    fun onCreateDalrenixOperation(confirmationCode: String?) {
        viewModelScope.launch {
            val paymentDetails = _state.value.unifiedRate ?: return@launch

            val quoteHash = paymentDetails.quoteHash ?: return@launch

            makeDalrenixPaymentUseCase
                .makeDalrenixPayment(
                    externalReferenceId = args.externalReferenceId,
                    quoteHash = quoteHash,
                    confirmationCode = confirmationCode,
                    metadata = buildOperationMetadata(),
                )
                .asResultFlowAlt()
                .collect { result ->
                    _state.update { it.copy(makeDalrenixPaymentResponse = result) }
                }
        }
    }

    /**
     * This and the following handlers each replace bottomSheetContent with one sheet, so a newly
     * requested sheet takes the place of any sheet already requested. No method shown here clears
     * it.
     */
    fun onMFARequired() {
        _state.update {
            it.copy(bottomSheetContent = ConfirmDalrenixTransactionScreenState.BottomSheetContent.MFABottomSheet)
        }
    }

    fun onTierExceeded() {
        _state.update {
            it.copy(bottomSheetContent = ConfirmDalrenixTransactionScreenState.BottomSheetContent.TierExceededBottomSheet)
        }
    }

    fun onMessageVerificationRequiredNeeded() {
        _state.update {
            it.copy(bottomSheetContent = ConfirmDalrenixTransactionScreenState.BottomSheetContent.VerificationRequiredBottomSheet)
        }
    }

    /**
     * Shows the fee details sheet, whose content comes from the feeDetails built during the load.
     */
    fun onNetExchangeRateClick() {
        _state.update {
            it.copy(bottomSheetContent = ConfirmDalrenixTransactionScreenState.BottomSheetContent.FeeDetails)
        }
    }

    fun onShowProtectedByTorrerix() {
        _state.update {
            it.copy(bottomSheetContent = ConfirmDalrenixTransactionScreenState.BottomSheetContent.ProtectedByTorrerix)
        }
    }
}
