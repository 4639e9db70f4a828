/*
 * Declares sending a JSON payload to a URL, with responses delivered as a Flow.
 */
package app.network2;

import app.payment3.RequestOperationResponse;
import org.json.JSONObject;

import kotlinx.coroutines.flow.Flow;

public interface JsonRequestHandler {
    Flow<RequestOperationResponse> sendRequest(String url, JSONObject payload, String extra);
}
