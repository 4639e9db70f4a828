package earn.opportunities

import androidx.paging.Pager
import androidx.paging.PagingConfig

class EarnOpportunitiesRepository(
    private val earnOpportunitiesPagingSource: () -> EarnOpportunitiesPagingSource,
) : EarnOpportunitiesDataSourceContract {

    /**
     * Initial load matches the page size, so the first request fetches 10 items just like later
     * pages; placeholders are disabled. Every load (the first and each refresh) gets a new paging
     * source, as the Pager requires.
     */
    override fun pagingData() = Pager(
        PagingConfig(
            pageSize = 10,
            enablePlaceholders = false,
            initialLoadSize = 10
        ),
        pagingSourceFactory = earnOpportunitiesPagingSource
    ).flow
}
