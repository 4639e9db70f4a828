/*
 * Observes whether the current user can use Dalrenix payments by running a GraphQL query through
 * Apollo, fetched from the network rather than the normalized cache. Each response is mapped on
 * the IO dispatcher into true, false, null or a thrown error, with an
 * ErrorHandlingApolloClientProvider allowed to turn failures into a WrappedException. Downstream,
 * the catch stage gives that provider a second chance to wrap any failure, and the last map turns
 * null into an exception.
 */
package app.remote.dalrenix

import app.domain.dalrenix.GetCanUseDalrenixPaymentsDataSource
import app.error.WrappedException
import app.error2.ErrorListMapper
import app.error2.errorsToInfo
import app.graphql.operations.GetCanUseDalrenixPaymentsQuery
import app.network.apollo.ApolloClientProvider
import app.network.apollo.ErrorHandlingApolloClientProvider
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloCanUseDalrenixPaymentsDataSource(
        private val apolloClientProvider: ApolloClientProvider,
) : GetCanUseDalrenixPaymentsDataSource {

    override fun observeCanUseDalrenixPayments(): Flow<Boolean> {
        val provider = apolloClientProvider
        val query = GetCanUseDalrenixPaymentsQuery()
        val errorMapper = ErrorListMapper

        return provider.apolloClient()
                .query(query)
                .fetchPolicy(
                        FetchPolicy.NetworkOnly
                )
                .toFlow()
                .map { response ->
                    // Partial data with errors is never accepted here.
                    val ignorePartialErrors = false
                    val acceptPartialData = ignorePartialErrors && response.data != null
                    // The wrap check runs first, so a wrap the provider approves takes precedence
                    // over the mapped error below.
                    if (provider is ErrorHandlingApolloClientProvider &&
                            provider.shouldWrapError(errorsToInfo(response.errors).message)
                    ) {
                        throw WrappedException()
                    }
                    if (response.hasErrors() && !acceptPartialData) {
                        throw errorMapper(response.errors ?: emptyList())
                    }
                    // Null data yields null here, which the final map rejects; a missing me or
                    // flag reads as false.
                    response.data?.let { data ->
                        data.me?.canUseDalrenixPayments ?: false
                    }
                }
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    if (provider is ErrorHandlingApolloClientProvider && provider.shouldWrapError(error.message)) {
                        throw WrappedException(error)
                    }
                    throw error
                }
                .map { value ->
                    value ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
                }
    }
}
