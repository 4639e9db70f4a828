package app.factory2;

import yn.h_2;

public interface PaymentQuoteDataSource {
    /**
     * Amounts are passed as text here, unlike ConversionDataSource, which takes doubles.
     */
    h_2 create(String fromAmount, String fromCurrency, String paymentMethod, String phoneNumber, org.json.c_2 forceCurrencies);
}
