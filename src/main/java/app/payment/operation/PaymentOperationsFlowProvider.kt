package app.payment.operation

import app.payments.CryptoAssetRegistry
import kotlinx.coroutines.flow.Flow
import payment.methods.repository.PaymentMethodRepository
import app.domain.enums.TransactionType
import operations.OperationData

/**
 * Supplies the operations stream from the payment method repository, restricted to wallets whose
 * currencies match the registry's crypto prefixes.
 */
class PaymentOperationsFlowProvider(private val paymentMethodRepository: PaymentMethodRepository) : OperationsFlowProvider {
    override fun observeOperations(operationType: TransactionType): Flow<OperationData> {
        // The prefixes are read on each call, so registry changes apply to subscriptions made
        // after them.
        return paymentMethodRepository.observeOperations(
            walletCurrencies = CryptoAssetRegistry.instance.getCryptoPrefixes(),
            operationType = operationType,
        )
    }
}
