/*
 * Exposes activity history as a paging flow whose filter can change at runtime. The repository
 * keeps the paging source the pager is currently using. Each time the pager asks for a source, the
 * factory builds a new one seeded with the previous source's filter. applyFilters writes the new
 * filter into the live source and then invalidates it, so the replacement inherits that filter.
 */
package activity.paging

import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.map
import app.activity.ActivityItem
import app.activity.AggregationsFilterInput
import app.domain.enums.TransactionType
import app.history2.SearchQuery
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import java.util.Date

class ActivityPagerRepository(
    private val activityItemPagerSourceFactory: ActivityPagingSourceFactory,
) : PagingRepository {

    /**
     * Overwritten inside pagingSourceFactory on every pager request, so after the first load it
     * points at the source the pager last received.
     */
    private var pagingSource: ActivityPagingSource =
        activityItemPagerSourceFactory.create()
    /**
     * Read through the current source rather than stored here, so the filter carries over when a
     * source is replaced.
     */
    private val filter: AggregationsFilterInput
        get() = pagingSource.filter

    override fun getPagingData(): Flow<PagingData<ActivityItem>> {
        // Pages hold 25 items, and loading starts when 5 items remain; each element is cast to
        // ActivityItem.
        return Pager(
            config = PagingConfig(
                pageSize = 25,
                prefetchDistance = 5,
                enablePlaceholders = false,
                initialLoadSize = 25,
            ),
            pagingSourceFactory = {
                pagingSource = activityItemPagerSourceFactory.create(filter)
                pagingSource
            },
        ).flow.map { pagingData -> pagingData.map { it as ActivityItem } }
    }

    override fun applyFilters(
        query: SearchQuery?,
        operationTypes: List<TransactionType>,
        paymentMethodCategoryIds: Set<String>,
        finalOnly: Boolean,
        fromDate: Date?,
        toDate: Date?,
    ) {
        // Invalidating tells the pager to request a new source, which copies its filter from this
        // one (the factory may run during invalidate), so the new filter must be in place first.
        pagingSource.updateFilter(
            query,
            operationTypes,
            paymentMethodCategoryIds,
            finalOnly,
            fromDate,
            toDate,
        )
        pagingSource.invalidate()
    }
}
