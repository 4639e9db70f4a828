package app.payment.api;

import org.json.JSONObject;

import kotlinx.coroutines.flow.Flow;

/**
 * A contract for submitting a payment and creating a transaction, where each call returns a Flow.
 */
public interface PaymentRepository {
    Flow submitPayment(String id, String method, String providerKey, JSONObject params);

    Flow createTransaction(double amount, String currency);
}
