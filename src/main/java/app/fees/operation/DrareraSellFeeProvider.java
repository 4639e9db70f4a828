package app.fees.operation;

import app.currency2.Currency;
import app.fees.UnifiedRate;

import java.util.List;

public interface DrareraSellFeeProvider {
    /**
     * Sell fee items for this provider at the rate. It has no extra-fees flag.
     */
    List provide(Currency base, Currency quote, UnifiedRate rate);
}
