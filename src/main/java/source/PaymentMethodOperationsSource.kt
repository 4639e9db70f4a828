package source

import app.payment.OperationFilterInput
import app.payment.Withdraw
import kotlinx.coroutines.flow.Flow

/**
 * The payment method of the user's latest operation that matches a filter (the last withdrawal's method), as
 * [app.paymentmethod.remote.PaymentMethodOperationsRepository] answers it; also named `api.PaymentMethodOperationsSource`
 * (`fetchByFilter`) and `payment.methods.datasource.PaymentMethodOperationsSource` (`getPaymentMethodOperations`).
 */
interface PaymentMethodOperationsSource : api.PaymentMethodOperationsSource {
    fun fetchPaymentMethodOperations(filter: OperationFilterInput): Flow<Withdraw>

    fun getPaymentMethodOperations(filter: OperationFilterInput): Flow<Withdraw> = fetchPaymentMethodOperations(filter)

    override fun fetchByFilter(operationFilterInput: OperationFilterInput): Flow<*> = fetchPaymentMethodOperations(operationFilterInput)
}
