/*
 * Passes a direct-withdraw request straight to the payment quote repository with every argument
 * unchanged and in the same order, and returns the repository's flow without wrapping or mapping
 * it.
 */
package app.payment.operation

import exchange.data.PaymentQuoteRepository
import kotlinx.coroutines.flow.Flow
import app.payment3.RequestOperationResponse
import org.json.JSONObject

internal class DirectWithdrawUseCaseImpl(
    private val repository: PaymentQuoteRepository,
) : DirectWithdrawUseCase {

    override fun createDirectWithdraw(
        sourceAmount: String,
        destCurrency: String,
        paymentMethodInstancePuri: String,
        paymentMethodId: String?,
        cardScreenState: JSONObject?
    ): Flow<RequestOperationResponse> {
        // No checks happen here, so a null paymentMethodId or cardScreenState reaches quotePayment
        // as null.
        return repository.quotePayment(
            sourceAmount,
            destCurrency,
            paymentMethodInstancePuri,
            paymentMethodId,
            cardScreenState,
        )
    }
}
