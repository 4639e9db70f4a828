/*
 * Loads the details of a Valridor direct-add operation by id or hash through a GraphQL query and
 * exposes them as a Flow of non-null domain objects. resolve builds the query, picks a fetch
 * policy from checkPayload and turns the Apollo call into a flow of responses. Each response goes
 * through CheckedItemFlow, which throws on reported errors and maps the operation field. A catch
 * step then rethrows failures, and NonNullItemFlow rejects a null result. Nothing is fetched until
 * the returned flow is collected.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.graphql.fetch.ApolloFetcher
import app.fetchpolicy.FetchPolicyMapper
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetValridorDirectAddOperationDetailsQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Error
import app.graphql.runtime.Query
import app.mapper6.valridorDetails
import app.operation.details.ValridorDirectAddOperationDetails
import app.operationdetails.domain.ValridorDirectAddOperationDetailsRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ItemByIdOrHashFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : ValridorDirectAddOperationDetailsRepository {

    override fun resolve(idOrHash: String, checkPayload: Boolean): Flow<ValridorDirectAddOperationDetails> {
        val query = GetValridorDirectAddOperationDetailsQuery(idOrHash = idOrHash)
        // The policy depends only on checkPayload; how each value maps to a policy is left to
        // FetchPolicyMapper.
        val fetchPolicy = checkPayload.let(FetchPolicyMapper::policyFor)

        val responses = apolloClientProvider.apolloClient()
            .query(query)
            .let { ApolloFetcher.fetch(it, fetchPolicy) }
            .toFlow()

        // checkErrors is passed as false, so suppressErrorHandling in the collector is always
        // false and a response with errors is thrown even when it also carries data. flowOn moves
        // the query and the checks onto Dispatchers.IO. The catch after it runs in the collector's
        // context and sees failures from both the fetch and the collector. It rethrows every
        // failure, wrapping only those whose message the provider marks as ignorable.
        val checked = CheckedItemFlow(responses, false, apolloClientProvider, ::wrapErrors)
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                        apolloClientProvider.isIgnorable(throwable.message)
                ) throw WrappedException(throwable)
                else throw throwable
            }

        // The null check wraps the flow outside catch, so its NullPointerException reaches the
        // caller without being wrapped.
        return NonNullItemFlow(checked, query)
    }

    private fun wrapErrors(errors: List<Error>): Throwable = HandledException(errors.errorsToInfo())

    private class CheckedItemFlow(
        private val flow: Flow<ApolloResponse<GetValridorDirectAddOperationDetailsQuery.Data>>,
        private val checkErrors: Boolean,
        private val apolloClientProvider: ApolloClientProvider,
        private val wrapErrors: (List<Error>) -> Throwable,
    ) : Flow<ValridorDirectAddOperationDetails?> {

        override suspend fun collect(collector: FlowCollector<ValridorDirectAddOperationDetails?>) {
            val sink = CheckedItemCollector(collector, checkErrors, apolloClientProvider, wrapErrors)
            return flow.collect(sink)
        }

        private class CheckedItemCollector(
            private val collector: FlowCollector<ValridorDirectAddOperationDetails?>,
            private val checkErrors: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val wrapErrors: (List<Error>) -> Throwable,
        ) : FlowCollector<ApolloResponse<GetValridorDirectAddOperationDetailsQuery.Data>> {

            override suspend fun emit(value: ApolloResponse<GetValridorDirectAddOperationDetailsQuery.Data>) {
                val suppressErrorHandling = checkErrors && value.data != null
                when {
                    // The ignorable test comes before the generic error branch, so errors the
                    // provider accepts as ignorable end as a WrappedException rather than a
                    // HandledException.
                    apolloClientProvider is ApolloErrorPolicy &&
                            apolloClientProvider.isIgnorable(value.errors.errorsToInfo().message) -> throw WrappedException()
                    value.hasErrors() && !suppressErrorHandling -> throw wrapErrors(value.errors.orEmpty())
                    else -> {
                        // A response with no data, or with data whose operation is null, emits
                        // null here. For example, data with operation null and no errors passes
                        // both checks, and NonNullItemCollector downstream then throws.
                        val data = value.data?.operation?.let { item ->
                            valridorDetails(item)
                        }
                        collector.emit(data)
                    }
                }
            }
        }
    }

    private class NonNullItemFlow(
        private val flow: Flow<ValridorDirectAddOperationDetails?>,
        private val query: Query<*>,
    ) : Flow<ValridorDirectAddOperationDetails> {

        override suspend fun collect(collector: FlowCollector<ValridorDirectAddOperationDetails>) {
            flow.collect(NonNullItemCollector(collector, query))
        }

        private class NonNullItemCollector(
            private val collector: FlowCollector<ValridorDirectAddOperationDetails>,
            private val query: Query<*>,
        ) : FlowCollector<ValridorDirectAddOperationDetails?> {

            override suspend fun emit(value: ValridorDirectAddOperationDetails?) {
                // The message names the query class, for example
                // "GetValridorDirectAddOperationDetailsQuery returned null.".
                collector.emit(value ?: throw NullPointerException("${query::class.java.simpleName} returned null."))
            }
        }
    }
}
