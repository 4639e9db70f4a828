/*
 * Produces a Flow from a payment amount, currency, method, phone number and JSON.
 */
package app.factory2;

import kotlinx.coroutines.flow.Flow;

public interface PaymentQuoteDataSource {
    Flow create(String fromAmount, String fromCurrency, String paymentMethod, String phoneNumber, org.json.JSONObject forceCurrencies);
}
