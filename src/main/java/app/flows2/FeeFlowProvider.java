package app.flows2;

import flow.Flow;

public interface FeeFlowProvider {
    /**
     * Gives a fee flow for the given amount.
     */
    Flow getFeeFlow(double d);
}
