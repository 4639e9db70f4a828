/*
 * Models the states an in-progress operation can be in. Each variant answers hasOperationHash with
 * a constant: true for Pending and PendingDlocal, which carry an operation hash, and false for
 * PendingCreation and Conversion, which only hold an operation id.
 */
package app.operation2

import app.checkout.PaymentMethodType
import app.conversion.ConversionType
import app.domain.enums.TransactionType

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

    /**
     * Pairs the hash with a payment method name, where Pending pairs it with a TransactionType.
     */
    data class PendingDlocal(val operationHash: String, val paymentMethodName: String) :
        OperationState {
        override fun hasOperationHash(): Boolean = true
    }

    // [overlays] A conversion's operation, still being created (the details' overlay): no hash yet.
    data class Conversion(val type: ConversionType, val operationId: String) : OperationState {
        override fun hasOperationHash(): Boolean = false
    }
}
