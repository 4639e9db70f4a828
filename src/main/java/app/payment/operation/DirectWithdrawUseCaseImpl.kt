package app.payment.operation

import exchange.data.PaymentQuoteRepository
import kotlinx.coroutines.flow.Flow
import org.json.c_2

/**
 * Thin pass-through: arguments go to the repository unchanged and in the same order, with no
 * validation or defaults.
 */
internal class DirectWithdrawUseCaseImpl(
    private val repository: PaymentQuoteRepository,
) : DirectWithdrawUseCase {

    override fun createDirectWithdraw(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        paymentMethodId: String?,
        cardScreenState: c_2?
    ): Flow<OperationData> {
        return repository.createDirectWithdraw(
            sourceAmount,
            destCurrency,
            paymentMethodInstancePuri,
            paymentMethodId,
            cardScreenState,
        )
    }
}
