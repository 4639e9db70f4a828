/*
 * Declares createRequest, which takes two strings around a JSONObject and returns a Flow of
 * RequestOperationResponse.
 */
package app.jaltator;

import app.payment3.RequestOperationResponse;
import kotlinx.coroutines.flow.Flow;
import org.json.JSONObject;

public interface RequestFactory {
   Flow<RequestOperationResponse> createRequest(String first, JSONObject json, String second);
}
