package app.flows2;

import kotlinx.coroutines.flow.Flow;

public interface FeeFlowProvider {
    /**
     * Gives a fee flow for the given amount.
     */
    Flow getFeeFlow(double d);
}
