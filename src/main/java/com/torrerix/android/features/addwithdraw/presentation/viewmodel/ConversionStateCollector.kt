/*
 * Turns each rate quote result into a RequestInfo for one transaction type, built by copying a
 * fixed request template. A missing quote becomes ERROR. Otherwise it builds whichever direct add,
 * direct sell or direct withdraw requests apply and picks the amount for the current direction. It
 * checks that amount against limits derived from the quote, then emits SUCCESS or NOT_PERFORMED
 * along with the rate, time text and validation title. Direction, balance and cached maximums are
 * read from the view model's screen state each time a quote arrives.
 */
package com.torrerix.android.features.addwithdraw.presentation.viewmodel

import app.payment.model.BridgeDirectAddRequest
import app.payment.model.BridgeDirectWithdrawRequest
import app.payment.model.ConversionStatus
import app.payment.model.DalrenixDirectWithdrawRequest
import app.payment.model.RequestInfo
import app.conversion4.Account
import app.operation.presentation.getAcceptanceTimeLabel
import app.operation.presentation.getTimeToCompleteText
import kotlinx.coroutines.flow.FlowCollector
import addwithdraw.navigation.ConversionMode
import app.payments3.isDirectBuyOperation
import app.payments3.isDirectSellOperation
import app.payments3.isDirectWithdrawOperation
import app.payment.PaymentMethodCategory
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
        // getOrNull returns null both for a failure and for a success holding null, so either case
        // emits ERROR and returns early.
        val conversion = value.getOrNull()
        if (conversion == null) {
            collector.emit(requestInfo.copy(status = ConversionStatus.ERROR))
            return
        }
        val mappedType = paymentMethod?.bridgeAddPaymentMethod
        val mappedDestinationType = paymentMethod?.bridgeWithdrawPaymentMethod

        // The add request is created only when isDirectBuyOperation accepts this type and method.
        // mappedType!! throws if that check passes with a null method. A virtual account is
        // requested only when the model reports none in US dollars.
        val bridgeAdd = if (isDirectBuyOperation(transactionType, mappedType)) {
            BridgeDirectAddRequest(
                requireCreateVirtualAccount = !model.hasUsVirtualAccount(),
                bridgeDirectAddPaymentMethod = mappedType!!,
                paymentMethodCategoryId = model.args.conversionMethod.routeId
            )
        } else {
            null
        }

        val bridgeWithdraw = if (isDirectSellOperation(transactionType, mappedDestinationType)) {
            BridgeDirectWithdrawRequest(
                requireCreateVirtualAccount = !model.hasUsVirtualAccount(),
                bridgeDirectWithdrawPaymentMethod = mappedDestinationType!!,
                paymentMethodCategoryId = model.args.conversionMethod.routeId
            )
        } else {
            null
        }

        // Unlike the two requests above, this one always sets requireCreateVirtualAccount to false
        // and passes the payment method id directly.
        val bridgeDalrenix = if (isDirectWithdrawOperation(transactionType, paymentMethod.id)) {
            DalrenixDirectWithdrawRequest(
                requireCreateVirtualAccount = false,
                paymentMethod.id,
                model.args.conversionMethod.routeId
            )
        } else {
            null
        }

        val direction = model.screenState.value.conversionDirection
        // Source-to-destination shows the destination net amount, and any other direction shows
        // the source gross amount. An unparsable string gives null, which later forces
        // NOT_PERFORMED.
        val amountToExchange = if (direction == Account.FROM_SOURCE_TO_DESTINATION) {
            conversion.destinationNetAmount.toBigDecimalOrNull()
        } else {
            conversion.sourceGrossAmount.toBigDecimalOrNull()
        }

        // Limits come from this quote, the current balance and any cached maximum for this
        // transaction type. The final flag is true only in ADD mode.
        val maxBalance = model.getMaxMinConversionAmountUseCase.toRateModel(
            conversion,
            model.screenState.value.balance,
            model.screenState.value
                .maxConversionMap[transactionType],
            model.args.type == ConversionMode.ADD
        )

        // Limits follow the direction currently held in the screen state
        val (maxAmount, minAmount) = when (model.screenState.value.conversionDirection) {
            // Destination limits pair with the destination amount chosen above, and source limits
            // with the source amount.
            Account.FROM_SOURCE_TO_DESTINATION -> Pair(
                maxBalance.destinationMax,
                maxBalance.destinationMin
            )

            else -> Pair(
                maxBalance.sourceMax,
                maxBalance.sourceMin
            )
        }

        // An unparsable amount is validated as zero, but the status below is NOT_PERFORMED
        // whatever that validation returns.
        val currentAmount = amountToExchange ?: BigDecimal.ZERO
        val estimatedValidationError = model.getAmountValidationError(
            false,
            currentAmount,
            model.screenState.value,
            minAmount,
            maxAmount
        )

        // Direct types get a completion-time text from route and method, and the rest get the
        // method's acceptance-time label. A null text is emitted as an empty string.
        val time = if (transactionType.isDirect()) {
            getTimeToCompleteText(
                transactionType,
                model.args.conversionMethod.routeId,
                paymentMethod
            )
        } else {
            getAcceptanceTimeLabel(paymentMethod)
        }
        // Example: an amount of 50 with no validation error gives SUCCESS. An error that has a
        // title but no body still gives SUCCESS while its title is emitted, and an error with a
        // body gives NOT_PERFORMED.
        val operationState = if (
            amountToExchange == null || estimatedValidationError?.body != null
        ) {
            ConversionStatus.NOT_PERFORMED
        } else {
            ConversionStatus.SUCCESS
        }
        // The rate and the converted amount both fall back to zero when missing or unparsable.
        collector.emit(
            requestInfo.copy(
                operationType = transactionType,
                status = operationState,
                convertedAmount = amountToExchange ?: BigDecimal.ZERO,
                rate = conversion.sourceToDestinationNetRate.toBigDecimalOrNull()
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
