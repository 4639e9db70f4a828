/*
 * Immutable record of an operation event and the status it sets.
 */
package app.operations

import app.domain.enums.TransactionStatus
import java.util.Date

data class OperationEvent(
	val id: String,
	val createdAt: Date,
	val eventType: String?,
	val newStatus: TransactionStatus
)
