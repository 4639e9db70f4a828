/*
 * Takes a string, a JSON payload and another string, and returns the result as a Flow.
 */
package app.request;

import org.json.JSONObject;

import kotlinx.coroutines.flow.Flow;

public interface RequestSender {
  Flow sendRequest(String first, JSONObject payload, String second);
}
