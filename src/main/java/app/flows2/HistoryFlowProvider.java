package app.flows2;

import kotlinx.coroutines.flow.Flow;

public interface HistoryFlowProvider {
    /**
     * Gives a history flow for a string key and an int.
     */
    Flow getHistoryFlow(String str, int i);
}
