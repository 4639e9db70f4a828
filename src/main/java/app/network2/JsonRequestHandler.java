package app.network2;

import org.json.c_2;

import kotlinx.coroutines.flow.Flow;

public interface JsonRequestHandler {
    /**
     * Returns a flow rather than a single response, so results arrive when collected.
     */
    Flow sendRequest(String url, c_2 payload, String extra);
}
