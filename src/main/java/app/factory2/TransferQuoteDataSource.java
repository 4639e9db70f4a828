/*
 * Produces a Flow for a transfer from the TransactionType, the amount, the source and target
 * currencies, the payment method, the bank and account details, a custom string and JSON.
 */
package app.factory2;

import app.domain.enums.TransactionType;

import kotlinx.coroutines.flow.Flow;

public interface TransferQuoteDataSource {
    Flow create(TransactionType operationType, String fromAmount, String fromCurrency, String toCurrency, String paymentMethod, String bankName, String accountNumber, String custom, org.json.JSONObject forceOperationType);
}
