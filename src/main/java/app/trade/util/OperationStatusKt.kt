/*
 * Derives status and side facts from operations: which payment method belongs to the caller,
 * whether a status counts as completed or active, and when the status last changed. Ownership
 * comes from operation.isMine. It chooses the maker or taker method and, combined with BUY or
 * SELL, drives the side helpers at the end of the file.
 */
package app.trade.util

import app.di2.valueOrDefault
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.operation.details.OperationDetails
import app.operation.details.OperationDetails2
import app.operations.Operation
import app.operations.OperationPaymentMethodInstance
import java.util.Date

/**
 * Built lazily on the first use of isActiveStatus; any status not listed, such as COMPLETED,
 * counts as inactive.
 */
private val activeStatuses: Array<TransactionStatus> by lazy {
	arrayOf(
		TransactionStatus.ACCEPTED,
		TransactionStatus.CANCEL_REQUESTED,
		TransactionStatus.CONFIRMED,
		TransactionStatus.CREATED,
		TransactionStatus.MEDIATION,
		TransactionStatus.PENDING,
		TransactionStatus.PENDING_CREATION,
		TransactionStatus.IN_PROGRESS,
		TransactionStatus.UPDATE_PENDING,
		TransactionStatus.FRAUD_REVIEW,
		TransactionStatus.FRAUD_APPROVED,
		TransactionStatus.MATCHED,
		TransactionStatus.IN_REVIEW
	)
}

/**
 * Own operations map to the maker method and all others to the taker method;
 * selectCounterOperation returns the opposite one.
 */
fun OperationDetails2.selectOperation(): OperationPaymentMethodInstance? =
	if (operation.isMine) makerPaymentMethod else takerPaymentMethod

fun OperationDetails2.selectCounterOperation(): OperationPaymentMethodInstance? =
	if (operation.isMine) takerPaymentMethod else makerPaymentMethod

fun OperationDetails2.getPaymentTag(): String = extractFirstString(selectOperation())

fun OperationDetails2.getPaymentFormatted(): String =
	formatOperationAddress(selectOperation())

val Operation.isBuyOrSellSide: Boolean
	get() = isBuyOrSellSide(operationType, isMine)

val OperationDetails.isCompletedOperation: Boolean
	get() {
		val operation = this.operation
		return operation.status.isCompletedOperation(operation.operationType)
	}

/**
 * Because && binds tighter than ||, a settled mediation counts as completed only for the matching
 * side: MEDIATION_SETTLED_MAKER with BUY, or MEDIATION_SETTLED_TAKER with SELL.
 */
fun TransactionStatus.isCompletedOperation(operationType: TransactionType): Boolean =
	this == TransactionStatus.COMPLETED ||
		this == TransactionStatus.MEDIATION_SETTLED_MAKER && operationType == TransactionType.BUY ||
		this == TransactionStatus.MEDIATION_SETTLED_TAKER && operationType == TransactionType.SELL

val TransactionStatus.isActiveStatus: Boolean
	get() = activeStatuses.contains(this)

/**
 * Returns null when there is no OPERATION_STATUS_UPDATED event.
 */
fun Operation.latestStatusUpdateDate(): Date? {
	return events
		.filter { it.eventType == "OPERATION_STATUS_UPDATED" }
		.map { it.createdAt }
		.maxOrNull()
}

private fun extractFirstString(instance: OperationPaymentMethodInstance?): String =
	instance?.version?.id ?: ""

private fun formatOperationAddress(instance: OperationPaymentMethodInstance?): String =
	instance?.version?.categoryTranslationTag.valueOrDefault()

val OperationDetails2.isPaypalTransfer: Boolean
	get() {
		val instance = selectOperation()
		// The category id must equal this exact string; any other value, including a missing
		// method, ends the check early with false.
		val isPaypalCategory = instance?.version?.categoryId == "torrerix:e-transfer:paypal"
		if (!isPaypalCategory) return false

		return (
			(operation.operationType == TransactionType.BUY && !operation.isMine) ||
			(operation.operationType == TransactionType.SELL && operation.isMine && operation.isSellerSide)
		)
	}

val Operation.isSellerSide: Boolean
	get() = isSellerSide(operationType, isMine)

/**
 * For BUY or SELL exactly one of these two helpers is true. For example, BUY and mine is
 * buy-or-sell side, while BUY and not mine is seller side. Any other type gives false from both.
 */
fun isBuyOrSellSide(operationType: TransactionType, isMine: Boolean): Boolean =
	(operationType == TransactionType.BUY && isMine) || (operationType == TransactionType.SELL && !isMine)

fun isSellerSide(operationType: TransactionType, isMine: Boolean): Boolean =
	(operationType == TransactionType.SELL && isMine) || (operationType == TransactionType.BUY && !isMine)
