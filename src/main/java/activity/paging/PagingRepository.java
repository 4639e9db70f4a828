/*
 * Declares a paged Flow of activity items and one call that sets its filters: search query,
 * transaction types, expanded groups, an expanded flag and a date range.
 */
package activity.paging;

import java.util.Date;
import java.util.List;
import java.util.Set;

import androidx.paging.PagingData;

import app.activity.ActivityItem;
import app.domain.enums.TransactionType;
import app.history2.SearchQuery;

import kotlinx.coroutines.flow.Flow;

public interface PagingRepository {
    Flow<PagingData<ActivityItem>> getPagingData();

    void applyFilters(SearchQuery query, List<TransactionType> transactionTypes,
                      Set<String> expandedTypes, boolean expanded,
                      Date startDate, Date endDate);
}
