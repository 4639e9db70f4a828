/*
 * Produces a Flow from the conversion amounts and currencies, a TransactionType and quoteId.
 */
package app.factory2;

import app.domain.enums.TransactionType;

import kotlinx.coroutines.flow.Flow;

public interface ConversionDataSource {
    Flow create(double toAmount, String toCurrency, TransactionType operationType, String fromCurrency, double fromAmount, String quoteId);
}
