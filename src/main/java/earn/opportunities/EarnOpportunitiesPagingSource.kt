/*
 * Loads pages of earn opportunities by taking only the first emission of the data source's page
 * stream, so each load is a one-shot read.
 */
package earn.opportunities

import app.paging.PagingLoader
import datasource.EarnOpportunitiesDataSource
import kotlinx.coroutines.flow.first

class EarnOpportunitiesPagingSource(
    private val earnOpportunitiesDataSource: EarnOpportunitiesDataSource,
) : PagingLoader() {

    override suspend fun loadForward(
        offset: Int,
        batchSize: Int,
    ) = earnOpportunitiesDataSource.observePage(offset, batchSize, null).first()

    /**
     * Backward loads make the same call as forward loads, so the offset alone picks the window.
     */
    override suspend fun loadBackward(
        offset: Int,
        batchSize: Int,
    ) = earnOpportunitiesDataSource.observePage(offset, batchSize, null).first()
}
