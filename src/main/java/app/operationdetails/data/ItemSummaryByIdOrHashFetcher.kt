/*
 * Loads payout operation details by id or hash through a GraphQL query and returns them as a Flow
 * of non-null domain objects. It uses the same pipeline as the direct-add fetcher: raw Apollo
 * responses go through an error check and mapping step on Dispatchers.IO, then a catch that
 * rewraps ignorable failures, then a final step that refuses null. The query object is kept for
 * the whole chain so the null failure can name it.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.graphql.fetch.ApolloFetcher
import app.fetchpolicy.FetchPolicyMapper
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetPayoutOperationDetailsQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Error
import app.graphql.runtime.Query
import app.mapper6.payoutDetails
import app.operation.details.PayoutOperationDetails
import app.operationdetails.domain.PayoutOperationDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ItemSummaryByIdOrHashFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : PayoutOperationDetailsRepository {

    override fun resolve(idOrHash: String, checkPayload: Boolean): Flow<PayoutOperationDetails> {
        val query = GetPayoutOperationDetailsQuery(idOrHash = idOrHash)
        val fetchPolicy = checkPayload.let(FetchPolicyMapper::policyFor)

        val responses = apolloClientProvider.apolloClient()
            .query(query)
            .let { ApolloFetcher.fetch(it, fetchPolicy) }
            .toFlow()

        // Passing false disables the data-present exemption, so any reported error fails the flow.
        // Because catch follows flowOn, it also receives exceptions thrown inside
        // CheckedItemCollector, not only those from the network call. Failures with an ignorable
        // message are rethrown inside WrappedException, and all others are rethrown unchanged.
        val checked = CheckedItemFlow(responses, false, apolloClientProvider, ::wrapErrors)
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                        apolloClientProvider.isIgnorable(throwable.message)
                ) throw WrappedException(throwable)
                else throw throwable
            }

        return NonNullItemFlow(checked, query)
    }

    /**
     * Converts the GraphQL error list into a HandledException; the collector throws the result
     * rather than emitting it.
     */
    private fun wrapErrors(errors: List<Error>): Throwable = HandledException(errors.errorsToInfo())

    private class CheckedItemFlow(
        private val flow: Flow<ApolloResponse<GetPayoutOperationDetailsQuery.Data>>,
        private val checkErrors: Boolean,
        private val apolloClientProvider: ApolloClientProvider,
        private val wrapErrors: (List<Error>) -> Throwable,
    ) : Flow<PayoutOperationDetails?> {

        override suspend fun collect(collector: FlowCollector<PayoutOperationDetails?>) {
            val sink = CheckedItemCollector(collector, checkErrors, apolloClientProvider, wrapErrors)
            return flow.collect(sink)
        }

        private class CheckedItemCollector(
            private val collector: FlowCollector<PayoutOperationDetails?>,
            private val checkErrors: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val wrapErrors: (List<Error>) -> Throwable,
        ) : FlowCollector<ApolloResponse<GetPayoutOperationDetailsQuery.Data>> {

            override suspend fun emit(value: ApolloResponse<GetPayoutOperationDetailsQuery.Data>) {
                // True only when checkErrors is set and data arrived, letting partial results with
                // errors through; with false as passed from resolve it never applies.
                val suppressErrorHandling = checkErrors && value.data != null
                when {
                    apolloClientProvider is ApolloErrorPolicy &&
                            apolloClientProvider.isIgnorable(value.errors.errorsToInfo().message) -> throw WrappedException()
                    // orEmpty guards the null errors list, so wrapErrors always receives a list.
                    value.hasErrors() && !suppressErrorHandling -> throw wrapErrors(value.errors.orEmpty())
                    else -> {
                        // payoutDetails runs only when operation is present; otherwise null is
                        // emitted and left to NonNullItemFlow.
                        val data = value.data?.operation?.let { item ->
                            payoutDetails(item)
                        }
                        collector.emit(data)
                    }
                }
            }
        }
    }

    private class NonNullItemFlow(
        private val flow: Flow<PayoutOperationDetails?>,
        private val query: Query<*>,
    ) : Flow<PayoutOperationDetails> {

        override suspend fun collect(collector: FlowCollector<PayoutOperationDetails>) {
            flow.collect(NonNullItemCollector(collector, query))
        }

        private class NonNullItemCollector(
            private val collector: FlowCollector<PayoutOperationDetails>,
            private val query: Query<*>,
        ) : FlowCollector<PayoutOperationDetails?> {

            override suspend fun emit(value: PayoutOperationDetails?) {
                // A null result fails with a NullPointerException whose message starts with the
                // query's simple class name; it is thrown after the catch step, so it is never
                // wrapped.
                collector.emit(value ?: throw NullPointerException("${query::class.java.simpleName} returned null."))
            }
        }
    }
}
