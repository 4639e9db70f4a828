package com.torrerix.android.domain.repository.operations;

import kotlinx.coroutines.flow.Flow;

public interface ClosedActivitiesRepository {
    /**
     * The limit caps how many closed items are returned.
     */
    Flow getClosedActivityItems(int limit);
}
