/*
 * Fetches one page of virtual card transactions from the network for an optional cursor and page
 * size, and emits it as a cursor-based page flow. Each response is checked first by the reporting
 * provider's filter, then for GraphQL errors, and only then mapped to items. Failures may be
 * wrapped for reporting before a final step rejects a missing page.
 */
package app.activity4

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import apolloclient.ApolloClientProvider
import apolloclient.ReportingApolloClientProvider
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.account.state.VirtualCardTransaction
import app.flows2.HistoryFlowProvider
import app.graphql.operations.GetVirtualCardTransactionsQuery
import app.graphql.runtime.Error
import app.graphql.runtime.Optional
import app.mapper5.toTransaction
import app.pagination.CursorBasedPage
import app.pagination.PaginatedItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class CardActivityRepository(
    private val apolloClientProvider: ApolloClientProvider
) : HistoryFlowProvider<VirtualCardTransaction> {
    override fun getHistoryFlow(
        cursor: String?,
        pageSize: Int
    ): Flow<CursorBasedPage<VirtualCardTransaction>?> {
        val query = GetVirtualCardTransactionsQuery(pageSize, Optional.presentIfNotNull(cursor))
        // NetworkOnly skips the normalized cache, so each collection sends a fresh request.
        val responseFlow = apolloClientProvider.client().query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly).toFlow()

        return responseFlow
            .map { response ->
                // Errors flagged by the provider are wrapped before the regular error mapping
                if (apolloClientProvider is ReportingApolloClientProvider &&
                    apolloClientProvider.shouldReport(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // The thrown value is the HandledException that ActivityListMapper returns,
                    // and a null error list is treated as empty.
                    throw ActivityListMapper(response.errors ?: emptyList())
                }
                // Null data gives a null page, which the final map rejects; an entry with no id
                // gets an empty id.
                response.data?.let { data ->
                    CursorBasedPage(
                        null,
                        data.cardActivity?.paginationToken,
                        data.cardActivity?.data?.filterNotNull()
                            ?.map { PaginatedItem(it.id ?: "", it.toTransaction()) }
                            ?: emptyList()
                    )
                }
            }
            .flowOn(Dispatchers.IO)
            .catch { exception ->
                val throwable = if (apolloClientProvider is ReportingApolloClientProvider &&
                    apolloClientProvider.shouldReport(exception.message)
                ) {
                    // Upstream failures, including the two thrown in the map above, are wrapped
                    // only when the provider flags their message.
                    WrappedException(exception)
                } else {
                    exception
                }
                // The page-null check below comes after this catch, so its exception is never
                // wrapped.
                throw throwable
            }
            .map { page ->
                page ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
            }
    }

    /**
     * Turns GraphQL errors into a HandledException that carries their combined error info.
     */
    private object ActivityListMapper : (List<Error>) -> HandledException {
        override operator fun invoke(errors: List<Error>) = HandledException(errorsToInfo(errors))
    }
}
