package exchange.data

import app.domain.enums.TransactionType
import app.payment3.RequestOperationResponse
import kotlinx.coroutines.flow.Flow
import org.json.JSONObject

/**
 * Creates a peer-to-peer add (BUY) or withdraw (SELL) operation through a payment method instance;
 * [TransferQuoteRepositoryImpl] implements it over the operation-request data source.
 */
interface CreateOperationRepository {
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
    ): Flow<RequestOperationResponse>

    /** The name the use case (app.payment.operation.CreateOperationUseCase) calls it by. */
    fun createOperation(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        paymentMethodCategoryId: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        extras: JSONObject?,
    ): Flow<RequestOperationResponse> = quoteTransfer(
        operationType, amount, walletCurrencyId, localCurrencyId, paymentMethodInstancePuri,
        paymentMethodCategoryId, localCurrencyAmount, quoteHash, extras,
    )
}
