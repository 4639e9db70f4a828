package com.torrerix.android.domain.repository.operations;

import kotlinx.coroutines.flow.Flow;

public interface InProgressActivitiesRepository {
    /**
     * Takes a page number, unlike the closed list, which takes a limit.
     */
    Flow getInProgressActivityItems(int page);
}
