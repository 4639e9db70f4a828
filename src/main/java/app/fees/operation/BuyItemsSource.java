/*
 * Given base and quote currencies, a UnifiedRate and an extra-fees flag, provide returns
 * FeeFieldData entries.
 */
package app.fees.operation;

import app.fees.FeeFieldData;
import app.currency2.Currency;
import app.fees.UnifiedRate;

import java.util.List;

public interface BuyItemsSource {
    List<FeeFieldData> provide(Currency base, Currency quote, UnifiedRate rate, boolean includeExtraFees);
}
