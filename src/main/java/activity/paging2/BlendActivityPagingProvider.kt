/*
 * Exposes activity history as a Paging flow. Each time the Pager needs a source, for example after
 * an invalidation, the lambda asks the factory for a fresh ActivityPagingSource with the same
 * blending filters.
 */
package activity.paging2

import androidx.paging.Pager
import androidx.paging.PagingConfig
import kotlinx.coroutines.flow.Flow

class BlendActivityPagingProvider(
    private val blendActivityPagerSourceFactory: ActivityPagerSourceFactory
) : ActivityPagingProvider {


    /**
     * Each page holds 25 items. The next load starts once 5 items remain before an edge, and no
     * placeholders stand in for rows that are not loaded.
     */
    override fun createPagingData(blendingFilters: List<AggregationOperationType>?): Flow<Any> =
        Pager(
            config = PagingConfig(
                pageSize = PAGE_SIZE,
                prefetchDistance = PREFETCH_DISTANCE,
                enablePlaceholders = false
            ),
            pagingSourceFactory = {
                fetchPagingData(blendingFilters)
            }
        ).flow

    private fun fetchPagingData(blendingFilters: List<AggregationOperationType>?): ActivityPagingSource {
        return blendActivityPagerSourceFactory.createSource(
            operationTypes = blendingFilters
        )
    }

    companion object {
        private const val PAGE_SIZE = 25
        private const val PREFETCH_DISTANCE = 5
    }
}
