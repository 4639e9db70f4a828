package app.flows2;

import app.pagination.CursorBasedPage;
import kotlinx.coroutines.flow.Flow;

public interface HistoryFlowProvider<T> {
    /**
     * One page of the history from a cursor (null for the first page), of at most pageSize items.
     */
    Flow<CursorBasedPage<T>> getHistoryFlow(String cursor, int pageSize);
}
