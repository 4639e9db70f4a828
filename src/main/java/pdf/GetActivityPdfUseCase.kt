/*
 * Fetches one month's statement data over GraphQL, straight from the network, and maps it to
 * ActivityPdfData on the IO dispatcher. GraphQL errors and a missing payload both surface as
 * exceptions thrown inside the flow.
 */
package pdf

import app.apollo.ApolloClientProvider
import app.error2.ErrorListMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.GetPdfDataQuery
import app.graphql.runtime.Optional
import app.history.toActivityPdfData
import app.history2.ActivityPdfData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/** The statement data of one month (1-12) of [year]: balances, totals and the operations (GetPdfData). */
class GetActivityPdfUseCase(private val apolloClientProvider: ApolloClientProvider) {
    /**
     * Neither month nor year is range-checked here; both go to the query as given.
     */
    operator fun invoke(month: Int, year: Int): Flow<ActivityPdfData> {
        val query = GetPdfDataQuery(Optional.presentIfNotNull(month), Optional.presentIfNotNull(year))
        // NetworkOnly bypasses the normalized cache, so every collection asks the server again and
        // sees operations added since.
        return apolloClientProvider.client().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
            .map { response ->
                if (response.hasErrors()) throw ErrorListMapper(response.errors ?: emptyList())
                // Errors are checked first, so a response carrying errors throws ErrorListMapper
                // even when data came back. Without errors, a null getPdfData throws a
                // NullPointerException naming the query class.
                response.data?.getPdfData?.toActivityPdfData()
                    ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
            }
            .flowOn(Dispatchers.IO)
    }
}
