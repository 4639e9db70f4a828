/*
 * Returns FeeFieldData for a base and quote currency at a rate, with no extra-fees flag.
 */
package app.fees.operation;

import app.fees.FeeFieldData;
import app.currency2.Currency;
import app.fees.UnifiedRate;

import java.util.List;

public interface DrareraSellFeeProvider {
    List<FeeFieldData> provide(Currency base, Currency quote, UnifiedRate rate);
}
