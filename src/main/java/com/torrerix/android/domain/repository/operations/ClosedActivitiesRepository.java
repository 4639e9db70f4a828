/*
 * Streams closed activity items as one list, requested with an integer limit.
 */
package com.torrerix.android.domain.repository.operations;

import app.activity.ActivityItem;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface ClosedActivitiesRepository {
    Flow<List<ActivityItem>> getClosedActivityItems(int limit);
}
