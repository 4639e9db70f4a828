package app.mapper6

import app.currency.convert.toCurrency
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.graphql.adapter.OperationDetails
import app.mapper2.OrderStatusMapper
import app.mapper2.TransactionTypeMapper
import app.operations.Operation
import app.operations.OperationCancellationData
import app.operations.OperationEvent
import app.user.mapper.toUser
import app.user.mapper.toUserData

/**
 * Maps the shared OperationDetails fragment into the domain Operation. The Drarera mappers also
 * use this, so a change here affects them.
 */
object TransactionMapper {
    /**
     * Amounts here stay null when they are missing or do not parse, unlike the Drarera amounts,
     * which fall back to ZERO. previousStatus also stays null, while status falls back to UNKNOWN.
     * A null events list becomes an empty list, and null entries within it are dropped.
     */
    fun mapTransaction(details: OperationDetails): Operation =
        Operation(
            id = details.id,
            status = details.status?.let { OrderStatusMapper.toDomainStatus(it) } ?: TransactionStatus.UNKNOWN,
            isMine = details.isMine ?: false,
            hash = details.hash,
            isVip = details.isVip ?: false,
            operationType = details.operationType?.let { TransactionTypeMapper.toDomainType(it) }
                ?: TransactionType.UNKNOWN,
            createdAt = details.createdAt,
            updatedAt = details.updatedAt,
            torrerixFee = details.torrerixFee?.toString()?.toBigDecimalOrNull(),
            netAmount = details.netAmount?.toString()?.toBigDecimalOrNull(),
            grossAmount = details.grossAmount?.toString()?.toBigDecimalOrNull(),
            takerCommission = details.takerCommission?.toString()?.toBigDecimalOrNull(),
            previousStatus = details.previousStatus?.let { OrderStatusMapper.toDomainStatus(it) },
            confirmationMessage = details.confirmationMessage,
            metadata = details.metadata,
            givenScore = details.givenScore?.score,
            events = details.events?.mapNotNull { it?.let { e -> mapEvent(e) } } ?: emptyList(),
            user = details.user?.userData?.toUserData()?.toUser(),
            secondParty = details.secondParty?.userData?.toUserData()?.toUser(),
            walletCurrency = details.walletCurrency?.currencyData?.toCurrency(),
            cancelationData = details.cancelationData?.let { mapCancelation(it) },
        )

    /**
     * A null code or message becomes the empty string, so the result always holds non-null text.
     */
    fun mapCancelation(cancelationData: OperationDetails.CancelationData): OperationCancellationData {
        return OperationCancellationData(
            code = cancelationData.cancelationCode ?: "",
            message = cancelationData.cancelationMessage ?: "",
        )
    }

    /**
     * A null newStatus maps to UNKNOWN. The other fields are copied unchanged.
     */
    fun mapEvent(event: OperationDetails.Event): OperationEvent =
        OperationEvent(
            id = event.id,
            createdAt = event.createdAt,
            eventType = event.eventType,
            newStatus = event.newStatus?.let { OrderStatusMapper.toDomainStatus(it) }
                ?: TransactionStatus.UNKNOWN,
        )
}
