package app.payment.transfer

import app.domain.enums.TransactionType
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Requests an add or withdraw operation (a quote the backend turns into an operation) through one
 * of the user's payment method instances. [QuoteDataSource][app.payment.quote.QuoteDataSource]
 * sends it as the RequestOperation mutation.
 */
interface TransferQuoteDataSource {
    fun fetchQuote(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        recipientId: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        metadata: JSONObject?,
    ): Flow<RequestOperationResponse>

    /** The name the repository (exchange.data.TransferQuoteRepositoryImpl) calls it by. */
    fun quoteTransfer(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        reference: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        extras: JSONObject?,
    ): Flow<RequestOperationResponse> = fetchQuote(
        operationType, amount, walletCurrencyId, localCurrencyId, paymentMethodInstancePuri, reference,
        localCurrencyAmount, quoteHash, extras,
    )
}
