package app.factory2;

import app.domain.enums.TransactionType;

import yn.h_2;

public interface ConversionDataSource {
    /**
     * toAmount comes before fromAmount, the reverse of the usual reading order.
     */
    h_2 create(double toAmount, String toCurrency, TransactionType operationType, String fromCurrency, double fromAmount, String quoteId);
}
