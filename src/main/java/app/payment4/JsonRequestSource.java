package app.payment4;

import kotlinx.coroutines.flow.Flow;

public interface JsonRequestSource {
    /**
     * A transaction id, a wallet address and a JSON body that may be null; returns a Flow.
     */
    Flow<?> sendJsonRequest(String transactionId, String destinationWalletAddress, org.json.JSONObject body);
}
