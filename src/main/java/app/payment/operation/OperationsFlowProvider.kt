package app.payment.operation

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import kotlinx.coroutines.flow.Flow

/** The stablecoin payment-method categories of an add or withdraw. */
interface OperationsFlowProvider {
    fun execute(operationType: TransactionType): Flow<List<PaymentMethodCategory2>>
}
