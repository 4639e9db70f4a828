/*
 * Fetches card operation details for one operation id as a flow, using an Apollo query whose fetch
 * policy comes from the useCache flag. One collector checks and maps each response, throwing on
 * ignorable or GraphQL errors, and the mapping runs on the IO dispatcher. A catch then wraps
 * failures the provider flags as ignorable, and a final collector fails the flow on any null
 * detail. Each collect builds one collector per stage and reuses it for every response of that
 * collection.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.errorinfo.errorsToInfo
import app.flags9.LocaleFlagLookup
import app.fetchpolicy.FetchPolicyMapper
import app.graphql.operations.GetFundCynevelCardOperationDetailsQuery
import app.mapper6.FundCynevelCardMapper
import app.operation.details.FundCynevelCardOperationDetails
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ApolloQueryFlow(
    private val clientProvider: ApolloClientProvider
) : LocaleFlagLookup {

    override fun resolve(operationId: String, useCache: Boolean): Flow<FundCynevelCardOperationDetails?> {
        val query = GetFundCynevelCardOperationDetailsQuery(operationId)
        // FetchPolicyMapper decides how useCache maps to a policy. The query is only sent when the
        // resulting cold flow is collected.
        val fetchPolicy = FetchPolicyMapper.policyFor(useCache)
        val upstream = clientProvider.client()
            .query(query)
            .fetchPolicy(fetchPolicy)
            .toFlow()
            .mapFundResponse()
        // catch covers only the stages above it, so the NullPointerException raised by nullCheck
        // is not wrapped.
        return upstream.flowOn(Dispatchers.IO).catch { throwable ->
            // Errors the provider flags as ignorable are rethrown wrapped
            if (clientProvider is ApolloErrorPolicy &&
                clientProvider.shouldIgnore(throwable.message)
            ) {
                throw WrappedException(throwable)
            }
            // Failures not flagged as ignorable are rethrown unchanged, and so is every failure
            // when the provider is not an ApolloErrorPolicy.
            throw throwable
        }
            .nullCheck(query)
    }

    private fun Flow<ApolloResponse<GetFundCynevelCardOperationDetailsQuery.Data>>.mapFundResponse(): Flow<FundCynevelCardOperationDetails?> =
        ErrorMappingFlow(
            this,
            allowPartialErrors = false,
            errorPolicy = clientProvider,
            errorWrapper = ::toHandledException
        )

    private class ErrorMappingFlow(
        private val delegate: Flow<ApolloResponse<GetFundCynevelCardOperationDetailsQuery.Data>>,
        private val allowPartialErrors: Boolean,
        private val errorPolicy: ApolloClientProvider,
        private val errorWrapper: (List<Error>) -> Throwable
    ) : Flow<FundCynevelCardOperationDetails?> {
        override suspend fun collect(collector: FlowCollector<FundCynevelCardOperationDetails?>) {
            // A single ErrorMappingCollector handles every response of this collection. It holds
            // only constructor values, so reusing it carries no state between responses.
            delegate.collect(
                ErrorMappingCollector(
                    collector,
                    allowPartialErrors,
                    errorPolicy,
                    errorWrapper
                )
            )
        }

        private class ErrorMappingCollector(
            private val collector: FlowCollector<FundCynevelCardOperationDetails?>,
            private val allowPartialErrors: Boolean,
            private val errorPolicy: ApolloClientProvider,
            private val errorWrapper: (List<Error>) -> Throwable
        ) : FlowCollector<ApolloResponse<GetFundCynevelCardOperationDetailsQuery.Data>> {
            override suspend fun emit(value: ApolloResponse<GetFundCynevelCardOperationDetailsQuery.Data>) {
                val hasData = allowPartialErrors && value.data != null
                // The ignore check comes first. If the message built from the errors is ignorable,
                // the response ends the flow with a WrappedException before the HandledException
                // path is reached.
                if (errorPolicy is ApolloErrorPolicy) {
                    val message = errorsToInfo(value.errors).message
                    if (errorPolicy.shouldIgnore(message)) {
                        throw WrappedException()
                    }
                }
                if (value.hasErrors() && !hasData) {
                    // When errors are present, for example two GraphQL errors and no data,
                    // errorWrapper folds them into one HandledException.
                    throw errorWrapper(value.errors.orEmpty())
                }
                // payload is null when data or its operation field is null. It is still emitted
                // here and rejected by the null check downstream.
                val payload = value.data?.operation?.let(FundCynevelCardMapper::toFundCynevelCard)
                collector.emit(payload)
            }
        }
    }

    private companion object {
        /**
         * Builds the HandledException used for any response with GraphQL errors, from the info
         * that errorsToInfo derives from the list.
         */
        fun toHandledException(errors: List<Error>): Throwable = HandledException(errorsToInfo(errors))
    }

    private fun Flow<FundCynevelCardOperationDetails?>.nullCheck(query: Query<*>): Flow<FundCynevelCardOperationDetails?> =
        NullCheckFlow(this, query)

    private class NullCheckFlow(
        private val delegate: Flow<FundCynevelCardOperationDetails?>,
        private val query: Query<*>
    ) : Flow<FundCynevelCardOperationDetails?> {
        override suspend fun collect(collector: FlowCollector<FundCynevelCardOperationDetails?>) {
            // Wraps the downstream collector so each value is checked before it is passed on.
            delegate.collect(NullCheckCollector(collector, query))
        }

        private class NullCheckCollector(
            private val collector: FlowCollector<FundCynevelCardOperationDetails?>,
            private val query: Query<*>
        ) : FlowCollector<FundCynevelCardOperationDetails?> {
            override suspend fun emit(value: FundCynevelCardOperationDetails?) {
                if (value == null) {
                    // A null from any emission fails the whole flow, naming the query class, e.g.
                    // "GetFundCynevelCardOperationDetailsQuery returned null.".
                    throw NullPointerException("${query::class.simpleName} returned null.")
                }
                collector.emit(value)
            }
        }
    }
}
