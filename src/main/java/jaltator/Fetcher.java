package jaltator;

import kotlinx.coroutines.flow.Flow;
import org.json.JSONObject;

/**
 * Fetches a section's data as a Flow from a JSON payload and a flag string.
 */
public interface Fetcher {
    Flow<?> fetch(String section, JSONObject bridgePayload, String featureFlags);
}
