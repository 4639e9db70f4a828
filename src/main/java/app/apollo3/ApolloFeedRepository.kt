/*
 * Runs the Persona inquiry query against the network and turns each response into an inquiry id
 * and token. Responses pass through MappedPageFlow, which applies the client provider's error
 * policy, throws mapped GraphQL errors, or maps the data. The mapped flow is then moved to the IO
 * dispatcher, filtered by the error policy again in catch, and wrapped in ResultPageFlow, which
 * rejects null results.
 */
package app.apollo3

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.PersonaInquiryQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Error
import app.graphql.runtime.QueryOperation
import app.kyc.datasource.PersonaInquiryRemoteDataSource
import app.kyc.mapper.toInquiryIdAndToken
import app.kyc.model.InquiryIdAndToken
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

internal class ApolloFeedRepository(
    private val clientProvider: ApolloClientProvider
) : PersonaInquiryRemoteDataSource {

    override fun observePages(): Flow<InquiryIdAndToken> {
        val query = PersonaInquiryQuery()
        // NetworkOnly skips reading the normalized cache, so every collection issues a request.
        val responses = clientProvider.apolloClient
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
        // Passing false for allowPartial means any response with errors fails, even when data is
        // present. The catch sits below flowOn, so it sees exceptions from upstream and from
        // MappedPageCollector, but not the NullPointerException thrown later by ResultPageFlow.
        val pages = MappedPageFlow(responses, false, clientProvider, ListToPageMapper)
            .flowOn(Dispatchers.IO)
            .catch { error ->
                // Errors accepted by the error policy are wrapped; all others are rethrown as is.
                if (clientProvider is ApolloErrorPolicy && clientProvider.shouldProcessAsEmpty(error.message)) {
                    throw WrappedException(error)
                }
                throw error
            }
        return ResultPageFlow(pages, query)
    }

    /**
     * Turns a list of GraphQL errors into a single HandledException built from their errorsToInfo
     * summary.
     */
    object ListToPageMapper : Function1<List<Error>, HandledException> {
        override fun invoke(p1: List<Error>): HandledException {
            return HandledException(p1.errorsToInfo())
        }
    }

}

private class MappedPageFlow(
    private val flow: Flow<ApolloResponse<PersonaInquiryQuery.Data>>,
    private val allowPartial: Boolean,
    private val clientProvider: ApolloClientProvider,
    private val mapper: (List<Error>) -> HandledException
) : Flow<InquiryIdAndToken?> {
    override suspend fun collect(collector: FlowCollector<InquiryIdAndToken?>) {
        flow.collect(
            MappedPageCollector(
                flowCollector = collector,
                allowPartial = allowPartial,
                clientProvider = clientProvider,
                mapper = mapper
            )
        )
    }

    class MappedPageCollector(
        private val flowCollector: FlowCollector<InquiryIdAndToken?>,
        private val allowPartial: Boolean,
        private val clientProvider: ApolloClientProvider,
        private val mapper: (List<Error>) -> HandledException
    ) : FlowCollector<ApolloResponse<PersonaInquiryQuery.Data>> {

        override suspend fun emit(value: ApolloResponse<PersonaInquiryQuery.Data>) {
            // With allowPartial set to false, as observePages passes it, this is always false.
            val isPartial = allowPartial && value.data != null
            when {
                // The policy is checked before hasErrors, so its decision wins over normal error
                // mapping.
                clientProvider is ApolloErrorPolicy
                        && clientProvider.shouldProcessAsEmpty(value.errors.errorsToInfo().codeOrLocizeMsg) -> {
                    // The error policy treats this response as an empty result.
                    throw WrappedException()
                }
                value.hasErrors() && !isPartial -> {
                    // Throw mapped errors.
                    throw mapper(value.errors ?: emptyList())
                }
                else -> {
                    // A response with no errors and null data emits null here, which
                    // ResultPageFlow turns into a failure.
                    flowCollector.emit(value.data?.toInquiryIdAndToken())
                }
            }
        }

    }
}

private class ResultPageFlow<Data : Any>(
    private val flow: Flow<Data?>,
    private val query: com.apollographql.apollo3.api.Query<*>,
) : Flow<Data> {
    override suspend fun collect(collector: FlowCollector<Data>) {
        flow.collect(ResultPageCollector(collector, query))
    }

    class ResultPageCollector<Data : Any>(
        private val flowCollector: FlowCollector<Data>,
        private val query: com.apollographql.apollo3.api.Query<*>,
    ) : FlowCollector<Data?> {
        override suspend fun emit(value: Data?) {
            when (value) {
                // For example, a null value from PersonaInquiryQuery fails with the message
                // "PersonaInquiryQuery returned null.", so downstream collectors only ever receive
                // non-null values.
                null -> throw NullPointerException("${query::class.java.simpleName} returned null.")
                else -> flowCollector.emit(value)
            }
        }
    }
}
