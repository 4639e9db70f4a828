/*
 * Loads pages of operations for the Paging library from a cursor-based API, 20 items per request.
 * Each PagingKey carries a cursor and a direction, plus the key that loaded its page and the ids
 * on that page. The next load uses those ids to drop nodes already shown. Refresh uses the stored
 * key to re-run the request that produced the anchor page.
 */
package operations2

import androidx.paging.PagingSource
import androidx.paging.PagingState
import app.error.HandledException
import app.error2.errorsToInfo
import app.graphql.operations.OperationsPaginatedQuery
import app.mapper.TransactionFilterMapper
import app.network.apollo.PaginatedOperationsApi
import app.payment.OperationFilterInput
import kotlinx.coroutines.flow.first

class OperationsPagingSource(
    private val operationsPaginatedDataSource: PaginatedOperationsApi,
    private val filter: OperationFilterInput
) : PagingSource<OperationsPagingSource.PagingKey, OperationsPaginatedQuery.Node>() {

    data class PagingKey(
        val key: String,
        val isForward: Boolean,
        val sourcePagingKey: PagingKey? = null,
        val sourceItems: List<String>? = null
    )

    override suspend fun load(
        params: LoadParams<PagingKey>
    ): LoadResult<PagingKey, OperationsPaginatedQuery.Node> {
        return try {
            val operationsFilter = TransactionFilterMapper.toTransactionFilter(filter)

            // A null key (first load) or a forward key sends the cursor as the third argument. A
            // backward key sends it as the second. Only the first response emitted by the flow is
            // used.
            val response = when {
                params.key == null || params.key?.isForward == true -> {
                    operationsPaginatedDataSource.getOperationsPaginated(operationsFilter, null, params.key?.key, 20, true).first()
                }
                else -> {
                    operationsPaginatedDataSource.getOperationsPaginated(operationsFilter, params.key?.key, null, 20, true).first()
                }
            }

            // GraphQL errors become a HandledException, which the catch below turns into
            // LoadResult.Error.
            if (response.hasErrors()) {
                val errs = response.errors.errorsToInfo()
                throw HandledException(errs)
            }

            val endCursor = response.data?.operations?.endCursor
            // A missing or empty end cursor gives no next key, which stops forward paging. The
            // start cursor follows the same rule for prevKey.
            val nextKey =
                endCursor?.takeIf { it.isNotEmpty() }?.let {
                    PagingKey(
                        key = it,
                        isForward = true,
                        sourcePagingKey = params.key?.key?.let { key -> PagingKey(key, params.key?.isForward ?: true) },
                        sourceItems = response.data?.operations?.edges?.mapNotNull { it?.node?.id }
                    )
                }

            val startCursor = response.data?.operations?.startCursor
            val prevKey =
                startCursor?.takeIf { it.isNotEmpty() }?.let {
                    PagingKey(
                        key = it,
                        isForward = false,
                        sourcePagingKey = params.key?.key?.let { key -> PagingKey(key, params.key?.isForward ?: true) },
                        sourceItems = response.data?.operations?.edges?.mapNotNull { it?.node?.id }
                    )
                }

            // skip duplication by node.id
            val filteredEdges = response.data?.operations?.edges?.mapNotNull { it?.node }
                ?.filterNot { node -> params.key?.sourceItems?.contains(node.id) ?: false }

            LoadResult.Page(
                data = filteredEdges ?: emptyList(),
                prevKey = prevKey,
                nextKey = nextKey
            )
        } catch (e: Throwable) {
            LoadResult.Error(e)
        }
    }

    // Refresh restarts from the key that loaded the page closest to the anchor.
    override fun getRefreshKey(state: PagingState<PagingKey, OperationsPaginatedQuery.Node>): PagingKey? {
        return state.anchorPosition?.let { anchorPosition ->
            val anchorPage = state.closestPageToPosition(anchorPosition)
            // Takes the page's next key, or else its previous key. Both hold the key that loaded
            // the page, so a page first loaded with a null key gives null and refresh starts over.
            anchorPage?.nextKey ?: anchorPage?.prevKey
        }?.sourcePagingKey
    }
}
