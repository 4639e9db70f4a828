package app.payment.model

import app.di2.default
import app.domain.enums.TransactionType
import app.fees.UnifiedRate
import app.message.handler.MessageHandler
import strings.asString
import java.math.BigDecimal

/**
 * Conversion fields default to no conversion: rate ONE and zero funds leave amounts unchanged
 * until a conversion is actually performed.
 */
data class RequestInfo(
    val operationType: TransactionType,
    val conversionOperationType: TransactionType? = null,
    val state: ConversionStatus = ConversionStatus.NOT_PERFORMED,
    val fundsToExchange: BigDecimal = BigDecimal.ZERO,
    val exchangeRate: BigDecimal = BigDecimal.ONE,
    val averageTime: String = default.timeLabels().averageTime("0").asString(),
    val unifiedRate: UnifiedRate = UnifiedRate.empty,
    val conversionUnifiedRate: UnifiedRate = UnifiedRate.empty,
    val requestTypeTag: RequestTypeTag? = null,
    val validationError: String? = null,
    val requestError: MessageHandler? = null,
    val bridgeDirectAddRequest: BridgeDirectAddRequest? = null,
    val bridgeDirectWithdrawRequest: BridgeDirectWithdrawRequest? = null,
    val dalrenixDirectWithdrawRequest: DalrenixDirectWithdrawRequest? = null,
)
