/*
 * Builds a Flow from an endpoint, a JSON payload and an operation name.
 */
package app.jsonrequest;

import org.json.JSONObject;

import kotlinx.coroutines.flow.Flow;

public interface JsonRequestFactory {

    Flow create(String endpoint, JSONObject payload, String operation);
}
