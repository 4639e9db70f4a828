package app.fees.operation;

import app.currency2.Currency;
import app.domain.enums.TransactionType;
import app.fees.UnifiedRate;

import java.util.List;

public interface BuildRateInformationUseCase {

    /**
     * Builds rate information for a currency pair, rate and transaction type. The flags select
     * extra fees and zero fees.
     */
    List invoke(Currency currency, Currency currency2, UnifiedRate unifiedRate, TransactionType transactionType, boolean includeExtraFees, boolean allowZeroFees);

    abstract class DefaultImpls {
        // Kotlin default-argument bridge: bit 0x20 of mask selects the default for the last flag
        public static List invoke(BuildRateInformationUseCase buildRateInformationUseCase, Currency currency, Currency currency2, UnifiedRate unifiedRate, TransactionType transactionType, boolean includeExtraFees, boolean allowZeroFees, int mask, Object handler) {
            // Any non-null handler always throws, so callers must pass null.
            if (handler != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: invoke");
            }
            if ((mask & 32) != 0) {
                allowZeroFees = false;
            }
            // includeExtraFees has no default and is passed on as given.
            return buildRateInformationUseCase.invoke(currency, currency2, unifiedRate, transactionType, includeExtraFees, allowZeroFees);
        }
    }
}
