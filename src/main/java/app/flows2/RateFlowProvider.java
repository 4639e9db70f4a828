package app.flows2;

import flow.Flow;

public interface RateFlowProvider {
    /**
     * Gives a rate flow for a pair of string keys.
     */
    Flow getRateFlow(String str, String str2);
}
