/*
 * Provides a list of FeeFieldData from two currencies and a UnifiedRate, with a flag for including
 * extra fees.
 */
package app.fees.operation;

import app.fees.FeeFieldData;
import app.currency2.Currency;
import app.fees.UnifiedRate;

import java.util.List;

public interface DirectCryptoStellarBuyFeeProvider {
    List<FeeFieldData> provide(Currency base, Currency quote, UnifiedRate rate, boolean includeExtraFees);
}
