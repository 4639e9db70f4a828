package app.payment.operation

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import kotlinx.coroutines.flow.Flow

/** The featured payment methods of an operation type: the suggested and the recently used leaves, three at most. */
interface PaymentMethodFlowSource {
    fun observeRelevantPaymentMethods(operationType: TransactionType, forceRefresh: Boolean? = null): Flow<List<PaymentMethodCategory2>>
}
