/*
 * Holds the state of one transaction option while its conversion rate is requested and answered.
 * Defaults mean no conversion yet: status NOT_PERFORMED, amount zero, rate one and empty rates.
 * withConversionResult returns a changed copy, so callers must keep the value it returns. Fields
 * it does not set carry over unchanged, such as the request type tag and the direct add and
 * withdraw requests.
 */
package app.payment.model

import app.conversion4.Account
import app.domain.enums.TransactionType
import app.error2.throwableToInfo
import app.fees.UnifiedRate
import app.message.handler.MessageHandler
import conversionrequest.TransactionOption
import model.PaymentMethodCategory
import java.math.BigDecimal

/**
 * On success, convertedAmount takes destinationNetAmount for FROM_SOURCE_TO_DESTINATION and
 * sourceGrossAmount otherwise. Text that does not parse falls back to an amount of zero and a rate
 * of one, so "95.50" gives 95.50 but unreadable text gives 0. A failure sets only the status and
 * error, and keeps the earlier amount, rate and operation type.
 */
data class RequestInfo(
    val operationType: TransactionType,
    val conversionOperationType: TransactionType? = null,
    val status: ConversionStatus = ConversionStatus.NOT_PERFORMED,
    val convertedAmount: BigDecimal = BigDecimal.ZERO,
    val rate: BigDecimal = BigDecimal.ONE,
    val averageTime: String = "",
    val unifiedRate: UnifiedRate = UnifiedRate.getEmpty(),
    val conversionUnifiedRate: UnifiedRate = UnifiedRate.getEmpty(),
    val requestTypeTag: TransactionOption? = null,
    val validationError: String? = null,
    val error: MessageHandler? = null,
    val bridgeDirectAddRequest: BridgeDirectAddRequest? = null,
    val bridgeDirectWithdrawRequest: BridgeDirectWithdrawRequest? = null,
    val dalrenixDirectWithdrawRequest: DalrenixDirectWithdrawRequest? = null,
) {
    /**
     * This option once its rate request answered: the quote, the rate and the amount on the other
     * side of [direction] (what the user receives, or pays when the amount typed is the received
     * one); a failed request keeps its error.
     */
    fun withConversionResult(
        result: Result<UnifiedRate>,
        category: PaymentMethodCategory?,
        operationType: TransactionType,
        direction: Account = Account.FROM_SOURCE_TO_DESTINATION,
    ): RequestInfo = result.fold(
        onSuccess = { rate ->
            val other = if (direction == Account.FROM_SOURCE_TO_DESTINATION) rate.destinationNetAmount else rate.sourceGrossAmount
            copy(
                operationType = operationType,
                status = ConversionStatus.SUCCESS,
                unifiedRate = rate,
                convertedAmount = other.toBigDecimalOrNull() ?: BigDecimal.ZERO,
                rate = rate.sourceToDestinationNetRate.toBigDecimalOrNull() ?: BigDecimal.ONE,
                error = null,
            )
        },
        onFailure = { copy(status = ConversionStatus.ERROR, error = it.throwableToInfo()) },
    )
}
