/*
 * Produces a Flow from the optional amounts, the currencies, a TransactionType, a text and two
 * flags.
 */
package app.factory2;

import app.domain.enums.TransactionType;

import kotlinx.coroutines.flow.Flow;

public interface UnifiedRateDataSource {
    Flow create(Boolean option, Double fromAmount, String fromCurrency, Double toAmount, String toCurrency, TransactionType operationType, String text, boolean firstFlag, boolean secondFlag);
}
