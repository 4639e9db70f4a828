package jaltator;

import org.json.c_2;

import flow.Flow;

public interface Fetcher {
    /**
     * Fetches section data using bridgePayload and featureFlags, with results delivered as a Flow.
     */
    Flow fetch(String section, c_2 bridgePayload, String featureFlags);
}
