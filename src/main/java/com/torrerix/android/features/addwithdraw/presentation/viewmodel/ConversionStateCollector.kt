package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.BridgeDirectAddRequest
import app.payment.model.BridgeDirectWithdrawRequest
import app.payment.model.ConversionStatus
import app.payment.model.DalrenixDirectWithdrawRequest
import app.payment.model.RequestInfo
import app.conversion4.Account
import app.operation.presentation.FeeTimeEstimator
import kotlinx.coroutines.flow.FlowCollector
import addwithdraw.navigation.ConversionMode
import operation.isDirectBuyOperation
import operation.isDirectSellOperation
import operation.isDirectWithdrawOperation
import payment.PaymentMethodCategory
import app.fees.UnifiedRate
import app.domain.enums.TransactionType
import java.math.BigDecimal

internal class ConversionStateCollector(
    private val collector: FlowCollector<RequestInfo>,
    private val requestInfo: RequestInfo,
    private val paymentMethod: PaymentMethodCategory,
    private val transactionType: TransactionType,
    private val model: AddWithdrawConversionViewModel
) : FlowCollector<Result<UnifiedRate?>> {
    override suspend fun emit(value: Result<UnifiedRate?>) {
        val conversion = value.getOrNull()
        // A failed Result and a successful null rate both end in ERROR, keeping the rest of
        // requestInfo unchanged.
        if (conversion == null) {
            collector.emit(requestInfo.copy(state = ConversionStatus.ERROR))
            return
        }
        val mappedType = paymentMethod?.bridgeAddPaymentMethod
        val mappedDestinationType = paymentMethod?.bridgeWithdrawPaymentMethod

        // At most one bridge request per operation kind is built; the ones that do not match stay
        // null in the emitted copy.
        val bridgeAdd = if (isDirectBuyOperation(transactionType, mappedType)) {
            BridgeDirectAddRequest(
                requireVirtualAccountCreation = !model.hasUsVirtualAccount(),
                paymentMethod = mappedType,
                currencyType = model.args.source.currencyType
            )
        } else {
            null
        }

        val bridgeWithdraw = if (isDirectSellOperation(transactionType, mappedDestinationType)) {
            BridgeDirectWithdrawRequest(
                requireVirtualAccountCreation = !model.hasUsVirtualAccount(),
                paymentMethod = mappedDestinationType,
                currencyType = model.args.source.currencyType
            )
        } else {
            null
        }

        val bridgeDalrenix = if (isDirectWithdrawOperation(transactionType, paymentMethod.id)) {
            DalrenixDirectWithdrawRequest(
                requireWalletCreation = false,
                paymentMethod.id,
                model.args.source.currencyType
            )
        } else {
            null
        }

        // Direction picks the amount: source-to-destination shows the destination net amount,
        // otherwise the source gross amount.
        val direction = model.screenState.value.conversionDirection
        val amountToExchange = if (direction == Account.FROM_SOURCE_TO_DESTINATION) {
            conversion.destinationNetAmount.toBigDecimalOrNull()
        } else {
            conversion.sourceGrossAmount.toBigDecimalOrNull()
        }

        // Limits use the destination-currency balance keyed by this transaction type, which may be
        // absent.
        val maxBalance = model.getMaxMinConversionAmountUseCase.calculate(
            unifiedRate = conversion,
            balance = model.screenState.value.balance,
            balanceInDestinationCurrency = model.screenState.value
                .balanceInDestinationCurrency[transactionType],
            isOriginRequest = model.args.mode == ConversionMode.ADD
        )

        // Limits follow the direction currently held in the screen state
        val (maxAmount, minAmount) = when (model.screenState.value.conversionDirection) {
            Account.FROM_SOURCE_TO_DESTINATION -> Pair(
                maxBalance.destinationMax,
                maxBalance.destinationMin
            )

            else -> Pair(
                maxBalance.sourceMax,
                maxBalance.sourceMin
            )
        }

        // An unparsable amount is validated as zero so a validation result still exists.
        val currentAmount = amountToExchange ?: BigDecimal.ZERO
        val estimatedValidationError = model.getAmountValidationError(
            isLoading = false,
            amount = currentAmount,
            state = model.screenState.value,
            cryptoToFiatMinLimit = minAmount,
            cryptoToFiatMaxLimit = maxAmount
        )

        val time = if (transactionType.isDirect()) {
            FeeTimeEstimator.getTimeToCompleteText(
                transactionType,
                model.args.source.currencyType,
                paymentMethod
            )
        } else {
            FeeTimeEstimator.getAcceptanceTimeLabel(paymentMethod)
        }
        // NOT_PERFORMED when the amount could not be parsed or validation produced an error body;
        // only then is SUCCESS withheld.
        val operationState = if (
            amountToExchange == null || estimatedValidationError?.body != null
        ) {
            ConversionStatus.NOT_PERFORMED
        } else {
            ConversionStatus.SUCCESS
        }
        collector.emit(
            requestInfo.copy(
                operationType = transactionType,
                state = operationState,
                fundsToExchange = amountToExchange ?: BigDecimal.ZERO,
                exchangeRate = conversion.sourceToDestinationNetRate.toBigDecimalOrNull()
                    ?: BigDecimal.ZERO,
                averageTime = time.orEmpty(),
                unifiedRate = conversion,
                validationError = estimatedValidationError?.title,
                bridgeDirectAddRequest = bridgeAdd,
                bridgeDirectWithdrawRequest = bridgeWithdraw,
                dalrenixDirectWithdrawRequest = bridgeDalrenix
            )
        )
    }
}
