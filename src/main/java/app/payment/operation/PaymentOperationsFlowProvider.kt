package app.payment.operation

import app.domain.enums.TransactionType
import app.payment.PaymentMethodCategory2
import app.payments.CryptoAssetRegistry
import kotlinx.coroutines.flow.Flow
import payment.methods.repository.PaymentMethodRepository

/**
 * Supplies the stablecoin payment-method categories from the payment method repository: those whose
 * ids are the registry's crypto prefixes.
 */
class PaymentOperationsFlowProvider(private val paymentMethodRepository: PaymentMethodRepository) : OperationsFlowProvider {
    override fun execute(operationType: TransactionType): Flow<List<PaymentMethodCategory2>> {
        // The prefixes are read on each call, so registry changes apply to subscriptions made
        // after them.
        return paymentMethodRepository.getPaymentMethodsByIds(
            ids = CryptoAssetRegistry.INSTANCE.cryptoPrefixes,
            operationType = operationType,
        )
    }
}
