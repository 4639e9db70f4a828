/*
 * Implements CreateOperationRepository by forwarding a transfer-quote request to the transfer data
 * source and returning its response flow unchanged.
 */
package exchange.data

import app.domain.enums.TransactionType
import exchange.datasource.TransferQuoteDataSource
import org.json.JSONObject
import kotlinx.coroutines.flow.Flow
import app.payment3.RequestOperationResponse

class TransferQuoteRepositoryImpl(
    private val dataSource: TransferQuoteDataSource
): CreateOperationRepository {
    override fun quoteTransfer(
        operationType: TransactionType,
        amount: String,
        walletCurrencyId: String,
        localCurrencyId: String,
        paymentMethodInstancePuri: String,
        reference: String?,
        localCurrencyAmount: String,
        quoteHash: String,
        extras: JSONObject?
    ): Flow<RequestOperationResponse> {
        // All nine arguments go positionally, and several are Strings, so the amounts, currency
        // ids or quote hash would swap silently if the data source's parameter order changed;
        // reference and extras may be null.
        return dataSource.quoteTransfer(
            operationType,
            amount,
            walletCurrencyId,
            localCurrencyId,
            paymentMethodInstancePuri,
            reference,
            localCurrencyAmount,
            quoteHash,
            extras
        )
    }
}
