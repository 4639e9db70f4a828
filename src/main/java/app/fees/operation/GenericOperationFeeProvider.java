/*
 * Provides FeeFieldData for two currencies and a rate, parameterised by TransactionType and by two
 * flags, one for including extra fees and one for allowing zero fees.
 */
package app.fees.operation;

import app.fees.FeeFieldData;
import app.currency2.Currency;
import app.domain.enums.TransactionType;
import app.fees.UnifiedRate;

import java.util.List;

public interface GenericOperationFeeProvider {
    List<FeeFieldData> provide(Currency base, Currency quote, UnifiedRate rate, TransactionType transactionType, boolean includeExtraFees, boolean allowZeroFees);
}
