package activity.paging;

import java.util.Date;
import java.util.List;
import java.util.Set;

import app.history2.SearchQuery;

import kotlinx.coroutines.flow.Flow;

public interface PagingRepository {
    Flow getPagingData();

    /**
     * Replaces the active filters and date range used by the data from getPagingData.
     */
    void applyFilters(SearchQuery query, List transactionTypes,
                      Set expandedTypes, boolean expanded,
                      Date startDate, Date endDate);
}
