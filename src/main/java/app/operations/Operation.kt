package app.operations

import app.currency2.Currency
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import java.math.BigDecimal
import java.util.Date
import model.user.User

/**
 * Only id, status, isMine, hash, isVip, operationType and events are required; every amount, date,
 * party and score may be null. The events are the status changes, oldest first.
 */
data class Operation(
    val id: String,
    val status: TransactionStatus,
    val isMine: Boolean,
    val hash: String,
    val isVip: Boolean,
    val operationType: TransactionType,
    val createdAt: Date?,
    val updatedAt: Date?,
    val torrerixFee: BigDecimal?,
    val netAmount: BigDecimal?,
    val grossAmount: BigDecimal?,
    val takerCommission: BigDecimal?,
    val previousStatus: TransactionStatus?,
    val confirmationMessage: String?,
    val metadata: org.json.JSONObject?,
    val givenScore: Double?,
    val events: List<OperationEvent>,
    val user: User?,
    val secondParty: User?,
    val walletCurrency: Currency?,
    val cancelationData: OperationCancellationData?
)
