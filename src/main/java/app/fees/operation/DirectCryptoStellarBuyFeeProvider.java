package app.fees.operation;

import app.currency2.Currency;
import app.fees.UnifiedRate;

import java.util.List;

public interface DirectCryptoStellarBuyFeeProvider {
    /**
     * Direct crypto buy fee items at the rate, optionally including extra fees.
     */
    List provide(Currency base, Currency quote, UnifiedRate rate, boolean includeExtraFees);
}
