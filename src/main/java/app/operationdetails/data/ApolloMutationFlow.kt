/*
 * Loads card operation details for one operation id through an Apollo query and returns them as a
 * flow of mapped details. Each response first passes an error-mapping stage that turns GraphQL
 * errors into exceptions and maps the payload. That work runs on the IO dispatcher, and a catch
 * then wraps failures the provider flags as ignorable. Last comes a null check that fails the flow
 * on any null value. Because the null check sits after the catch, its NullPointerException reaches
 * the collector unwrapped.
 */
package app.operationdetails.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.errorinfo.errorsToInfo
import app.flags9.SessionFlagLookup
import app.fetchpolicy.FetchPolicyMapper
import app.graphql.operations.GetJaltaTorCardOperationDetailsQuery
import app.mapper6.JaltaTorCardMapper
import app.operation.details.JaltaTorCardOperationDetails
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class ApolloMutationFlow(private val clientProvider: ApolloClientProvider) : SessionFlagLookup {
    override fun resolve(operationId: String, forceRefresh: Boolean): Flow<JaltaTorCardOperationDetails?> {
        val operation = GetJaltaTorCardOperationDetailsQuery(operationId)
        // The boolean only selects the Apollo fetch policy, and FetchPolicyMapper decides how it
        // maps.
        val policy = FetchPolicyMapper.policyFor(forceRefresh)
        val apolloRequest = clientProvider.client().query(operation)
        val responses: Flow<ApolloResponse<GetJaltaTorCardOperationDetailsQuery.Data>> = apolloRequest.fetchPolicy(policy).toFlow()

        val mapped: Flow<JaltaTorCardOperationDetails?> =
            responses.mapJaltaTor()

        // flowOn moves the request and the mapping onto Dispatchers.IO, and catch sees failures
        // only from those upstream stages.
        return mapped.flowOn(Dispatchers.IO).catch { error ->
            // Errors the provider flags as ignorable are rethrown wrapped
            if (clientProvider !is ApolloErrorPolicy || !clientProvider.shouldIgnore(error.message)) {
                // Any other failure propagates unchanged, including every failure when the
                // provider is not an ApolloErrorPolicy.
                throw error
            }
            throw WrappedException(error)
        }.nullCheckMutation(operation)
    }

    private fun Flow<ApolloResponse<GetJaltaTorCardOperationDetailsQuery.Data>>.mapJaltaTor(): Flow<JaltaTorCardOperationDetails?> {
        // Partial data is disallowed here, so any response that carries errors fails the flow even
        // when data is present.
        return ErrorMappingMutationFlow(
            this,
            allowPartialDetails = false,
            errorPolicy = clientProvider,
            errorWrapper = ::toHandledException
        )
    }

    private class ErrorMappingMutationFlow(
        private val source: Flow<ApolloResponse<GetJaltaTorCardOperationDetailsQuery.Data>>,
        private val allowPartialDetails: Boolean,
        private val errorPolicy: ApolloClientProvider,
        private val errorWrapper: (List<Error>) -> Throwable
    ) : Flow<JaltaTorCardOperationDetails?> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<JaltaTorCardOperationDetails?>) {
            source.collect {
                // A fresh wrapper is built for each response, so no state carries over from one
                // response to the next.
                JaltaTorErrorWrapper(collector, allowPartialDetails, errorPolicy, errorWrapper).emit(it)
            }
        }
    }

    private class JaltaTorErrorWrapper(
        private val collector: kotlinx.coroutines.flow.FlowCollector<JaltaTorCardOperationDetails?>,
        private val allowPartialDetails: Boolean,
        private val errorPolicy: ApolloClientProvider,
        private val errorWrapper: (List<Error>) -> Throwable
    ) {
        suspend fun emit(response: ApolloResponse<GetJaltaTorCardOperationDetailsQuery.Data>) {
            // Since mapJaltaTor passes allowPartialDetails as false, partial is always false here.
            // For example, a response with both data and errors still throws below.
            val partial = allowPartialDetails && response.data != null
            // The ignore check runs before the error check. If the message built from the response
            // errors is ignorable, the flow ends with a WrappedException rather than a
            // HandledException.
            if (errorPolicy is ApolloErrorPolicy) {
                val text = errorsToInfo(response.errors).message
                if (errorPolicy.shouldIgnore(text)) {
                    throw WrappedException()
                }
            }
            if (response.hasErrors() && !partial) {
                throw errorWrapper(response.errors.orEmpty())
            }
            // Emits null when data or its operation is absent, and the later null check turns that
            // null into a NullPointerException.
            collector.emit(response.data?.operation?.let(JaltaTorCardMapper::toJaltaTorCard))
        }
    }

    private companion object {
        /**
         * Turns the GraphQL error list into a HandledException that carries the info built by
         * errorsToInfo.
         */
        fun toHandledException(errors: List<Error>): Throwable = HandledException(errorsToInfo(errors))
    }

    private fun Flow<JaltaTorCardOperationDetails?>.nullCheckMutation(
        operation: Query<*>
    ): Flow<JaltaTorCardOperationDetails?> {
        return NullCheckFlowMutation(this, operation)
    }

    private class NullCheckFlowMutation(
        private val source: Flow<JaltaTorCardOperationDetails?>,
        private val operation: Query<*>
    ) : Flow<JaltaTorCardOperationDetails?> {
        override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<JaltaTorCardOperationDetails?>) {
            source.collect { value ->
                SessionNullValidator(collector, operation).emit(value)
            }
        }
    }

    private class SessionNullValidator(
        private val collector: kotlinx.coroutines.flow.FlowCollector<JaltaTorCardOperationDetails?>,
        private val operation: Query<*>
    ) {
        suspend fun emit(value: JaltaTorCardOperationDetails?) {
            if (value == null) {
                // The message names the query class, e.g. "GetJaltaTorCardOperationDetailsQuery
                // returned null.".
                throw NullPointerException("${operation::class.simpleName} returned null.")
            }
            collector.emit(value)
        }
    }
}
