package app.operation2

import app.checkout.PaymentMethodType
import app.domain.enums.TransactionType

/**
 * Each state reports whether it carries an operation hash; PendingCreation holds an operation id
 * instead, so callers check this before expecting a hash.
 */
sealed interface OperationState {
    fun hasOperationHash(): Boolean

    data class Pending(val operationHash: String, val operationType: TransactionType) :
        OperationState {
        override fun hasOperationHash(): Boolean = true
    }

    data class PendingCreation(val pendingCreationScreen: PaymentMethodType, val operationId: String) :
        OperationState {
        override fun hasOperationHash(): Boolean = false
    }

    data class PendingDlocal(val operationHash: String, val paymentMethodName: String) :
        OperationState {
        override fun hasOperationHash(): Boolean = true
    }
}
