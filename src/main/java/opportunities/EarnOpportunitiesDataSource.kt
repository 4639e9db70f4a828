package opportunities

import app.pagination.Page
import kotlinx.coroutines.flow.Flow

/** The earn opportunities catalog a page at a time (EarningsRepository); the page's items are PaginatedItem<EarnOpportunity>. */
interface EarnOpportunitiesDataSource {
    fun observePage(page: Int, perPage: Int, includeHidden: Boolean?): Flow<Page>
}
