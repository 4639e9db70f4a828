/*
 * Asks its operations source for completed sell and direct-withdraw operations and returns that
 * result unchanged.
 */
package payment.methods.repository

import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.payment.OperationFilterInput
import payment.methods.datasource.PaymentMethodOperationsSource

/**
 * Adding or removing a transaction type in the list below changes which operations come back.
 * Filter fields not named there keep the defaults of OperationFilterInput.
 */
class SellPaymentMethodsRepository(
    private val dataSource: PaymentMethodOperationsSource
) : SellPaymentMethodsProvider {

    /**
     * Only completed operations count, across the four sell and direct-withdraw transaction types.
     */
    override fun getSellPaymentMethods() = dataSource.getPaymentMethodOperations(
        OperationFilterInput(
            operationTypes = listOf(
                TransactionType.SELL,
                TransactionType.DIRECT_SELL_DLOCAL,
                TransactionType.DRARERA_DIRECT_WITHDRAW,
                TransactionType.STELLAR_DIRECT_WITHDRAW
            ),
            status = listOf(TransactionStatus.COMPLETED),
        )
    )
}
