/*
 * Contract mapping a base and quote currency and a UnifiedRate to FeeFieldData, with no extra-fees
 * flag.
 */
package app.fees.operation;

import app.fees.FeeFieldData;
import app.currency2.Currency;
import app.fees.UnifiedRate;

import java.util.List;

public interface JaltaTorCardFeeProvider {
    List<FeeFieldData> provide(Currency base, Currency quote, UnifiedRate rate);
}
