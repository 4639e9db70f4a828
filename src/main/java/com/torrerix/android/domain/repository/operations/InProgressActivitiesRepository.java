/*
 * Streams in-progress activity items page by page, selected by an integer page number.
 */
package com.torrerix.android.domain.repository.operations;

import app.activity.ActivityItem;
import java.util.List;
import kotlinx.coroutines.flow.Flow;

public interface InProgressActivitiesRepository {
    Flow<List<ActivityItem>> getInProgressActivityItems(int page);
}
