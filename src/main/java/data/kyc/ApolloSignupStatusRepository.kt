/*
 * Fetches the user's signup status as a Flow of nullable BridgeSignUpStatus. The query is sent
 * network-only, and its responses pass through a nested ErrorCheckingFlow that applies the same
 * policy check and error rule as the KYC-link repository. That flow uses toSignupException to pick
 * the exception type. Failures that match the ApolloErrorPolicy message are rethrown wrapped in
 * WrappedException.
 */
package data.kyc

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import app.bridge.model.BridgeSignUpStatus
import errorinfo.errorsToInfo
import errorinfo.getErrorCode
import app.error.HandledException
import app.error.NetworkHandledException
import app.error.WrappedException
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.signup.mappers.toBridgeUserStatus
import app.message.handler.MessageHandler
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import app.graphql.operations.SignupStatusQuery
import repository.SignupStatusRepository

class ApolloSignupStatusRepository(
    private val clientProvider: ApolloClientProvider
) : SignupStatusRepository {
    override fun getSignupStatus(): Flow<BridgeSignUpStatus?> {
        val query = SignupStatusQuery()
        // NetworkOnly skips reading the normalized cache, so each collection goes to the server.
        return clientProvider.client.query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .let { ErrorCheckingFlow(it, errorMapper = ::toSignupException, clientProvider = clientProvider) }
            .flowOn(Dispatchers.IO)
            .catch {
                if (clientProvider is ApolloErrorPolicy && clientProvider.matchesMessage(it.message))
                    throw WrappedException(it)
                else
                    throw it
            }
    }

    /**
     * If any error has code "493112", the whole list becomes a NetworkHandledException; otherwise,
     * including an empty list, it becomes a HandledException built from the same error info.
     */
    private fun toSignupException(errors: List<Error>): Exception {
        val error = errors.firstOrNull { error -> error.getErrorCode() == "493112" }
        return if (error != null) NetworkHandledException(errors.errorsToInfo())
        else HandledException(errors.errorsToInfo())
    }

    class ErrorCheckingFlow(
        private val upstream: Flow<ApolloResponse<*>>,
        private val allowPartialData: Boolean = false,
        private val clientProvider: ApolloClientProvider,
        private val errorMapper: (List<Error>) -> Exception
    ) : Flow<BridgeSignUpStatus?> {

        override suspend fun collect(collector: FlowCollector<BridgeSignUpStatus?>) {
            upstream.collect(ErrorCheckingCollector(collector, allowPartialData, clientProvider, errorMapper))
        }

        private class ErrorCheckingCollector(
            private val downstream: FlowCollector<BridgeSignUpStatus?>,
            private val allowPartialData: Boolean,
            private val clientProvider: ApolloClientProvider,
            private val errorMapper: (List<Error>) -> Exception
        ) : FlowCollector<ApolloResponse<*>> {
            override suspend fun emit(value: ApolloResponse<*>) {
                // The policy check comes first, so a matching message throws WrappedException
                // before toSignupException is ever consulted.
                if (clientProvider is ApolloErrorPolicy && clientProvider.matchesMessage(
                        value.errors.errorsToInfo().codeOrLocizeMsg
                    )
                ) throw WrappedException()
                // Errors with null data always throw, and errors with data throw too unless
                // allowPartialData is true, which this repository never sets.
                if (value.hasErrors() && !(allowPartialData && value.data != null)) {
                    throw errorMapper(value.errors ?: emptyList())
                }

                // Unlike the KYC-link collector, a null mapping result throws
                // NetworkHandledException("no kyc link") at once, so null is emitted only when the
                // response has no data at all.
                val bridgeUserStatus = value.data?.let { data ->
                    val queryData = data as SignupStatusQuery.SignupStatusData
                    queryData.toBridgeUserStatus() ?: throw NetworkHandledException(
                        MessageHandler(codeOrLocizeMsg = "no kyc link")
                    )
                }

                downstream.emit(bridgeUserStatus)
            }
        }
    }
}
