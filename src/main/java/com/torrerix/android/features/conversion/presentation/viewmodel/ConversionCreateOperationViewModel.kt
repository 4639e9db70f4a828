/*
 * Drives a two-leg currency conversion screen: the FROM leg moves money from a payment method into
 * a USD wallet, and the TO leg moves USD out to another payment method. loadInstances fetches both
 * payment method instances and their rates, builds fee summaries and caches the instances in
 * instanceMap. createOperation submits only the leg named by args.selection and reads that cache,
 * so it does nothing until loadInstances has succeeded. Known server error messages are routed to
 * bottom sheets, and an expired quote goes through onQuoteHashExpired, which re-quotes and then
 * either asks the user to confirm a changed amount or resubmits. All UI-facing results live in the
 * single _state flow.
 */
package com.torrerix.android.features.conversion.presentation.viewmodel

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torrerix.android.common.presentation.model.FeeDetailItem
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import app.conversion.navigation.ConversionCreateOperationArgs
import conversionhistory.SaveConversionOperationUseCase
import app.analytics.AnalyticsTracker as Analytics
import app.logging4.LogDispatcher
import app.payments.model.ConvertSubmitEvent
import app.conversion4.GetConversionRateUseCase
import conversion2.ConversionOperation
import conversion2.ConversionOperationStatus
import app.conversion3.TransferDirection
import app.currency.CurrencyCode
import app.checkout.FeeDetailsState
import flows.asResultFlowAlt
import flows.resultFlow
import formatting.formatWithMaxDecimals
import formatting.toAmountString
import app.currency2.toMoney
import java.math.BigDecimal
import kotlin.math.min
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import app.message.handler.LoadResult
import localization.LocalizableString
import localization.appMessages
import app.user.GetMeUserUseCase
import app.currency2.Currency
import app.payment.operation.OperationCreator
import app.payment.PaymentMethodInstance
import app.payment.methods.GetPaymentMethodByPuriUseCase
import app.fees.operation.BuildRateInformationUseCase
import app.fees.UnifiedRate
import strings.resolveString
import app.payments.model.PaymentMode
import app.domain.enums.TransactionType
import users.isActiveUser
import app.verification2.VerificationTier

class ConversionCreateOperationViewModel constructor(
    private val getPaymentMethodByPuriUseCase: GetPaymentMethodByPuriUseCase,
    private val getConversionRateUseCase: GetConversionRateUseCase,
    private val buildRateInformationUseCase: BuildRateInformationUseCase,
    private val createOperationUseCase: OperationCreator,
    private val getMeUserUseCase: GetMeUserUseCase,
    private val saveConversionOperationUseCase: SaveConversionOperationUseCase,
    private val analytics: Analytics,
    savedStateHandle: SavedStateHandle
) : ViewModel() {

    /**
     * Navigation arguments decoded from the saved state: both legs' conversion info, the selected
     * instance PURIs and which leg is being submitted.
     */
    private val args = ConversionCreateOperationArgs(savedStateHandle)

    /**
     * The initial state is built only from the navigation arguments, so amounts and operation
     * types are present before loadInstances fills in instances, currencies and fees.
     */
    private val _state = MutableStateFlow(
        ConversionCreateOperationScreenState(
            fromOperationInfo = ConversionCreateOperationScreenState.OperationInfo().fromConversionInfo(args.fromConversionInfo),
            toOperationInfo = ConversionCreateOperationScreenState.OperationInfo().fromConversionInfo(args.toConversionInfo)
        )
    )
    val state = _state.asStateFlow()
    /**
     * Holds the loaded payment method instances keyed by leg and is written only by loadInstances.
     * It is not part of the observed state, so the screen never sees it directly; createOperation
     * and onClickPaymentMethod quietly return while an entry is missing.
     */
    private val instanceMap = mutableMapOf<TransferDirection, PaymentMethodInstance>()

    /**
     * Called when the server reports the quote data as expired. It requests a new rate for the
     * selected leg, stores the new quote hash and fees, and then either resubmits or shows the old
     * and new wallet amounts for confirmation.
     */
    private fun onQuoteHashExpired(sessionId: String?) {
        val selectedConversionInfo = args.selectedConversionInfo
        val oldOperationInfo = state.value.getOperationInfo(args.selection)
        // The wallet side is always USD here, taken from the AIR_USD definition with its id
        // replaced by the USD code.
        val walletCurrency = Currency.AIR_USD.copy(id = CurrencyCode.USD.id)
        // The rate is requested from the leg's receive-amount currency into the USD wallet,
        // whichever leg is selected.
        getConversionRateUseCase(
            receiveAmount = oldOperationInfo.getReceiveAmount().amount,
            sendCurrencyId = oldOperationInfo.getReceiveAmount().currency.id,
            receiveCurrencyId = walletCurrency.id,
            operationType = oldOperationInfo.operationType,
            paymentMethodCategoryId = selectedConversionInfo.paymentMethodCategoryId
        ).onEach { unifiedRate ->
            val feeDetailsState = getFeeDetailsState(
                unifiedRate = unifiedRate,
                sourceCurrency = oldOperationInfo.getReceiveAmount().currency,
                destinationCurrency = walletCurrency,
                operationType = oldOperationInfo.operationType
            )
            // Captured from the state as it was before this refresh, so it keeps the pre-refresh
            // wallet amount for the comparison below.
            val newWalletAmount = oldOperationInfo.walletAmount
            // For FROM the refreshed net amount becomes the wallet amount; for TO it becomes the
            // local amount instead. The quote hash and fee details are replaced in both cases.
            if (args.selection == TransferDirection.FROM) {
                _state.update {
                    it.copy(
                        fromOperationInfo = it.fromOperationInfo.copy(
                            walletAmount = unifiedRate.destinationNetAmount.toBigDecimal(),
                            feeDetailsState = feeDetailsState,
                            quoteHash = unifiedRate.quoteHash
                        )
                    )
                }
            } else {
                _state.update {
                    it.copy(
                        toOperationInfo = it.toOperationInfo.copy(
                            localAmount = unifiedRate.destinationNetAmount.toBigDecimal(),
                            feeDetailsState = feeDetailsState,
                            quoteHash = unifiedRate.quoteHash
                        )
                    )
                }
            }
            // Read after the update above. For FROM it is the refreshed net amount. For TO the
            // wallet amount is left untouched, so the two values match and the code resubmits
            // right away.
            val previousWalletAmount =
                state.value.getOperationInfo(args.selection).walletAmount

            // verify if the amount is the same after the quote refresh
            if (newWalletAmount.compareTo(previousWalletAmount) != 0) {
                // If no, show both amounts to the user
                _state.update {
                    // The first amount is the wallet amount before the refresh and the second is
                    // the one now in state. No operation is created until the user acts on this
                    // sheet.
                    it.copy(
                        sheetContent = ConversionSheetContent.QuoteExpired(
                            newWalletAmount.toMoney(walletCurrency),
                            it.getOperationInfo(args.selection).walletAmount.toMoney(walletCurrency)
                        )
                    )
                }
            } else {
                // If yes, create the operation with the refreshed quote
                createOperation(sessionId)
            }
        }.asResultFlowAlt()
            .onEach { result ->
                _state.update {
                    // The rate request's loading, success or error is exposed separately from the
                    // create-operation response.
                    it.copy(
                        stateResponse = result
                    )
                }
            }
            .launchIn(viewModelScope)
    }

    /**
     * Submits the leg named by args.selection using its current amounts, instance and quote hash.
     * sessionId is forwarded as given and stays null on a plain first submit.
     */
    fun createOperation(sessionId: String? = null) {
        viewModelScope.launch {
            val operationInfo = state.value.getOperationInfo(args.selection)
            val currency = operationInfo.currency

            // Errors from the user lookup are swallowed. With no user the coroutine ends without
            // any state change, so the screen gets no error for this case.
            val meUser = getMeUserUseCase().catch { }.firstOrNull()
            if (meUser == null) {
                return@launch
            }
            // Both legs' instances are required even though only one leg is submitted, because the
            // saved conversion record describes both.
            val receiveInstance = instanceMap[TransferDirection.FROM] ?: return@launch
            val sendInstance = instanceMap[TransferDirection.TO] ?: return@launch
            val maxScale = 14
            // Caps the wallet amount's decimals at 14. For example, a currency with precision 18
            // is sent with 14 decimals and one with precision 2 keeps 2.
            val walletAmountScale = min(currency.precision, maxScale)
            // The local amount is always formatted with the default currency's precision, not the
            // leg currency's.
            val localAmountFormatted = operationInfo.localAmount.formatWithMaxDecimals(
                Currency.defaultCurrency().precision
            ).toAmountString()
            val walletAmountFormatted =
                operationInfo.walletAmount.formatWithMaxDecimals(walletAmountScale).toAmountString()

            createOperationUseCase(
                operationType = operationInfo.operationType,
                localAmount = localAmountFormatted,
                walletAmount = walletAmountFormatted,
                localCurrencyId = CurrencyCode.USD.id,
                walletCurrencyId = currency.id,
                paymentMethodPuri = operationInfo.selectedInstance.puri,
                sessionId = sessionId,
                quoteHash = operationInfo.quoteHash ?: "",
                paymentMethodId = null
            )
                .take(1)
                .onEach { response ->
                    if (args.selection == TransferDirection.FROM) {
                        val fromCategoryId = instanceMap[TransferDirection.FROM]?.category?.id ?: ""
                        val toCategoryId = instanceMap[TransferDirection.TO]?.category?.id ?: ""
                        // Direct operation types are reported as DIRECT and all others as P2P.
                        val paymentMode = when (operationInfo.operationType.isDirect) {
                            true -> PaymentMode.DIRECT
                            else -> PaymentMode.P2P
                        }
                        analytics.sendEvent(
                            ConvertSubmitEvent(fromCategoryId, toCategoryId, paymentMode, response.operationId)
                        )
                        // The conversion is recorded as ONGOING only when the FROM leg is
                        // submitted. The record combines the current state of both legs with their
                        // cached instances.
                        saveConversionOperationUseCase.process(
                            ConversionOperation(
                                operationId = response.operationId,
                                userId = meUser.id,
                                conversionOperationStatus = ConversionOperationStatus.ONGOING,
                                fromConversionCreationInfo = ConversionCreationMapper.create(
                                    state.value.fromOperationInfo,
                                    receiveInstance
                                ),
                                toConversionCreationInfo = ConversionCreationMapper.create(
                                    state.value.toOperationInfo,
                                    sendInstance
                                )
                            )
                        )
                    }
                    // For this operation type only, publishing the result is held back by 400 ms.
                    if (operationInfo.operationType == TransactionType.STELLAR_DIRECT_WITHDRAW) {
                        delay(400L)
                    }
                    // Setting operationResult is the success signal for the screen. It carries the
                    // server response together with the operation type used.
                    _state.update {
                        it.copy(
                            operationResult = CreateOperationViewModel.CreateOperationResult(
                                operationResponse = response,
                                operationType = operationInfo.operationType,
                            )
                        )
                    }
                }.asResultFlowAlt()
                .collect { result ->
                    _state.update { it.copy(createOperationResponse = result) }
                    // Loading, success and errors without a message stop here. Only error messages
                    // go on to the matching below.
                    val error = (result as? LoadResult.Error)?.error?.message ?: return@collect
                    // Errors are recognised by their exact message text, so any change to the
                    // server wording falls through to the logging branch.
                    val handled = when (error) {
                        "Operation quote data expired, please try again" -> {
                            // Starts the re-quote, which may call createOperation again with the
                            // same sessionId.
                            onQuoteHashExpired(sessionId)
                            true
                        }
                        "User has already exceeded the limit for their tier" -> {
                            // The user is fetched again to show their current tier. If that fails,
                            // the sheet falls back to the unverified tier id.
                            val user = getMeUserUseCase().catch { }.firstOrNull()
                            _state.update {
                                it.copy(
                                    sheetContent = ConversionSheetContent.TierExceeded(
                                        tierLevel = user?.securityTier
                                            ?: VerificationTier.TIER_UNVERIFIED.id
                                    )
                                )
                            }
                            true
                        }
                        "MFA code is required" -> {
                            _state.update {
                                it.copy(sheetContent = ConversionSheetContent.MfaRequired)
                            }
                            true
                        }
                        else -> {
                            // Unrecognised errors are only logged, and createOperationResponse
                            // keeps the error for the screen to show.
                            LogDispatcher.logError(
                                "Error creating ${operationInfo.operationType.name} operation: $error", null
                            )
                            false
                        }
                    }
                    // Errors handled above put the operation state back to idle
                    if (handled) {
                        // Clearing the response stops the screen from also showing a generic error
                        // while one of the sheets above handles the case.
                        _state.update { it.copy(createOperationResponse = LoadResult.Empty) }
                    }
                }
        }
    }

    /**
     * Loads everything the screen needs in two parallel rounds inside resultFlow, and reports
     * progress and failure through conversionInfoResponse.
     */
    fun loadInstances() {
        viewModelScope.launch {
            resultFlow {
                val fromInstanceDeferred = async {
                    // The cast throws if the use case emits something other than a
                    // PaymentMethodInstance. Both lookups run concurrently.
                    getPaymentMethodByPuriUseCase(args.fromSelectedInstancePuri).first() as PaymentMethodInstance
                }
                val toInstanceDeferred = async {
                    getPaymentMethodByPuriUseCase(args.toSelectedInstancePuri).first() as PaymentMethodInstance
                }
                // Both instances must arrive first, because each rate request needs its instance's
                // currency and category.
                val fromInstance = fromInstanceDeferred.await()
                val toInstance = toInstanceDeferred.await()

                // The FROM rate converts the instance currency into USD, with the leg's send
                // amount passed as the request's receive amount. A missing instance currency falls
                // back to the default currency.
                val fromRateDeferred = async {
                    getConversionRateUseCase(
                        receiveAmount = args.fromConversionInfo.sendAmount,
                        sendCurrencyId = fromInstance.currency?.id ?: Currency.defaultCurrency().id,
                        receiveCurrencyId = CurrencyCode.USD.id,
                        operationType = args.fromConversionInfo.operationType,
                        paymentMethodCategoryId = fromInstance.category?.id ?: ""
                    ).first()
                }
                // The TO rate converts USD into the TO instance's currency, based on the leg's
                // receive amount.
                val toRateDeferred = async {
                    getConversionRateUseCase(
                        receiveAmount = args.toConversionInfo.receiveAmount,
                        sendCurrencyId = CurrencyCode.USD.id,
                        receiveCurrencyId = toInstance.currency?.id ?: Currency.defaultCurrency().id,
                        operationType = args.toConversionInfo.operationType,
                        paymentMethodCategoryId = toInstance.category?.id ?: ""
                    ).first()
                }
                val fromRate = fromRateDeferred.await()
                val toRate = toRateDeferred.await()

                val fromFeeDetailsState = getFeeDetailsState(
                    unifiedRate = fromRate,
                    sourceCurrency = fromInstance.currency ?: Currency.defaultCurrency(),
                    destinationCurrency = Currency.defaultCurrency().copy(id = CurrencyCode.USD.id),
                    operationType = args.fromConversionInfo.operationType
                )
                val toFeeDetailsState = getFeeDetailsState(
                    unifiedRate = toRate,
                    sourceCurrency = Currency.defaultCurrency().copy(id = CurrencyCode.USD.id),
                    destinationCurrency = toInstance.currency ?: Currency.defaultCurrency(),
                    operationType = args.toConversionInfo.operationType
                )
                // User lookup failures are swallowed, which leaves needsPhoneVerification false.
                val meUser = getMeUserUseCase().catch { }.firstOrNull()

                // The cache is filled before the state update, so anything the screen does with
                // the loaded instances can already find them here.
                instanceMap[TransferDirection.FROM] = fromInstance
                instanceMap[TransferDirection.TO] = toInstance
                _state.update {
                    it.copy(
                        needsPhoneVerification = meUser?.isActiveUser ?: false,
                        fromOperationInfo = it.fromOperationInfo.copy(
                            selectedInstance = ConversionCreateOperationScreenState.SelectedInstance(
                                fromInstance.puri,
                                fromInstance.displayLabel(),
                                fromInstance.categoryIcon,
                                fromInstance.category?.translationTag
                            ),
                            currency = fromInstance.currency ?: Currency.defaultCurrency(),
                            feeDetailsState = fromFeeDetailsState
                        ),
                        toOperationInfo = it.toOperationInfo.copy(
                            selectedInstance = ConversionCreateOperationScreenState.SelectedInstance(
                                toInstance.puri,
                                toInstance.displayLabel(),
                                toInstance.categoryIcon,
                                toInstance.category?.translationTag
                            ),
                            currency = toInstance.currency ?: Currency.defaultCurrency(),
                            feeDetailsState = toFeeDetailsState
                        )
                    )
                }
            }.collect { result ->
                _state.update { it.copy(conversionInfoResponse = result) }
            }
        }
    }

    /**
     * Opens the fee sheet with the fee details already computed for the given leg. Nothing is
     * recalculated.
     */
    fun onClickFeeDetails(selectionTab: TransferDirection) {
        _state.update {
            it.copy(
                sheetContent = ConversionSheetContent.FeeDetailsSheet(
                    feeDetailsState = it.getOperationInfo(selectionTab).feeDetailsState
                )
            )
        }
    }

    fun onClickPaymentMethod(selection: TransferDirection) {
        // Nothing opens before loadInstances has cached this leg's instance.
        val instance = instanceMap[selection] ?: return
        _state.update {
            it.copy(
                sheetContent = ConversionSheetContent.PaymentMethodInstanceBottomSheet(instance)
            )
        }
    }

    fun onClickTransactionProtectedByTorrerix() {
        _state.update {
            it.copy(
                sheetContent = ConversionSheetContent.TransactionProtectedByTorrerix
            )
        }
    }

    /**
     * Clears whichever sheet is showing, including quote-expired, tier and MFA sheets.
     */
    fun onDismissBottomSheetDialog() {
        _state.update { it.copy(sheetContent = null) }
    }

    /**
     * Forces a fresh user fetch, so a phone verification finished elsewhere is reflected here. A
     * failed fetch sets the flag to false.
     */
    fun updateUserPhoneVerification() {
        viewModelScope.launch {
            val meUser = getMeUserUseCase(forceRefresh = true).catch { }.firstOrNull()
            _state.update {
                it.copy(needsPhoneVerification = meUser?.isActiveUser ?: false)
            }
        }
    }

    /**
     * Turns a rate into the fee sheet contents: the net exchange rate on its own, plus a list of
     * titled rows without the net rate or zero-value rows.
     */
    private fun getFeeDetailsState(
        unifiedRate: UnifiedRate,
        sourceCurrency: Currency,
        destinationCurrency: Currency,
        operationType: TransactionType
    ): FeeDetailsState {
        // Extra fees are left out, so only the items produced without them can appear in the
        // sheet.
        val allItems = buildRateInformationUseCase(
            sourceCurrency = sourceCurrency,
            destinationCurrency = destinationCurrency,
            unifiedRate = unifiedRate,
            operation = operationType,
            includeExtraFees = false
        )

        // Rows are matched by their localized title, so this lookup depends on the resolved string
        // matching the title the builder produced.
        val netRateTitle = resolveString(
            LocalizableString(
                category = appMessages().amountMessages.category,
                resourceName = "TRANSFER_NET_EXCHANGE_RATE"
            )
        )
        // The net rate is shown separately from its extra-line value. Without a matching row it
        // stays empty.
        val netExchange = allItems.find { it.fieldTitle == netRateTitle }?.extraLineFieldValue ?: ""

        // Drops the net rate row and any row whose main value parses as zero. For example, "0.00"
        // is dropped, "1.5" is kept, and text that does not parse as a number is kept.
        val itemsWithoutNet = allItems
            .filter { it.fieldTitle != netRateTitle }
            .filterNot { it.mainFieldValue.toBigDecimalOrNull()?.compareTo(BigDecimal.ZERO) == 0 }

        val operationTitle = resolveString(
            LocalizableString(
                category = appMessages().amountMessages.category,
                resourceName = "TRANSFER_EXCHANGE_RATE"
            )
        )

        // For the exchange-rate row the extra-line value is preferred and the main value is the
        // fallback. Every other row uses its main value.
        val itemsWithoutNetNorRetention = itemsWithoutNet.map {
            if (it.fieldTitle == operationTitle) {
                it.fieldTitle to (it.extraLineFieldValue ?: it.mainFieldValue)
            } else {
                it.fieldTitle to it.mainFieldValue
            }
        }
        val descriptionItems = itemsWithoutNetNorRetention.map { (title, description) ->
            FeeDetailItem.Description(
                values = title to description
            )
        }
        // The promotion tag is taken straight from the rate and is not filtered.
        return FeeDetailsState(
            netExchangeRate = netExchange,
            feeDetailList = descriptionItems,
            tagPromotion = unifiedRate.tagPromotion
        )
    }
}
