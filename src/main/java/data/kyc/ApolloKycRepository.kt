/*
 * Runs the bridge KYC-link mutation and exposes its result as a Flow of TosInfo. Apollo responses
 * pass first through ErrorCheckingFlow, which throws on error responses and maps data to a
 * nullable TosInfo, then through NonNullFlow, which throws on null; both stages run on
 * Dispatchers.IO. Any exception reaching the final catch is rethrown wrapped in WrappedException
 * when the client provider is an ApolloErrorPolicy whose matchesMessage accepts the exception
 * message, and rethrown unchanged otherwise.
 */
package data.kyc

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import app.error2.ErrorListWithFirstMapper
import errorinfo.errorsToInfo
import app.error.WrappedException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import app.signup.mappers.toTosInfo
import app.mutations.CreateBridgeKycLinkMutation
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import repository.KycRepository
import app.signup.model.TosInfo

class ApolloKycRepository(private val clientProvider: ApolloClientProvider) : KycRepository {
    override fun createKycLink(): Flow<TosInfo> {
        val mutation = CreateBridgeKycLinkMutation()
        // allowPartialData keeps its default of false here, so any response carrying errors throws
        // through ErrorListWithFirstMapper even when data is also present.
        val errorCheckingFlow = clientProvider.client.mutation(mutation)
            .toFlow()
            .let { ErrorCheckingFlow(it, errorMapper = ErrorListWithFirstMapper, clientProvider = clientProvider) }
            .flowOn(Dispatchers.IO)
        // The mutation's simple class name becomes the label of the NullPointerException thrown by
        // NonNullFlow, e.g. "CreateBridgeKycLinkMutation returned null."
        return NonNullFlow(errorCheckingFlow, name = mutation::class.java.simpleName)
            .flowOn(Dispatchers.IO)
            .catch {
                // This catch sees exceptions from both upstream stages, including the mapped error
                // exception and the null check, so either can end up wrapped.
                if (clientProvider is ApolloErrorPolicy && clientProvider.matchesMessage(it.message))
                    throw WrappedException(it)
                else
                    throw it
            }
    }

    /**
     * Checks for errors in the response and throws an exception if present.
     *
     * @param allowPartialData If the response has both `data` and `errors` don't map to an exception.
     * @param errorMapper Defines the exception that should be thrown.
     *
     * If the client provider matches the message of the errors, [WrappedException] is thrown.
     * If not, the exception thrown is determined by passing the errors into [errorMapper].
     */
    class ErrorCheckingFlow(
        private val upstream: Flow<ApolloResponse<*>>,
        private val allowPartialData: Boolean = false,
        private val clientProvider: ApolloClientProvider,
        private val errorMapper: (List<Error>) -> Exception
    ) : Flow<TosInfo?> {
        /**
         * Each collection wraps the downstream collector, so every emitted response is checked
         * before anything reaches the caller.
         */
        override suspend fun collect(collector: FlowCollector<TosInfo?>) {
            upstream.collect(ErrorCheckingCollector(collector, allowPartialData, clientProvider, errorMapper))
        }

        private class ErrorCheckingCollector(
            private val downstream: FlowCollector<TosInfo?>,
            private val allowPartialData: Boolean,
            private val clientProvider: ApolloClientProvider,
            private val errorMapper: (List<Error>) -> Exception
        ) : FlowCollector<ApolloResponse<*>> {
            override suspend fun emit(value: ApolloResponse<*>) {
                // The policy check runs before the partial-data rule, so a matching error code or
                // message ends in WrappedException even if data came back.
                if (clientProvider is ApolloErrorPolicy && clientProvider.matchesMessage(
                        value.errors.errorsToInfo().codeOrLocizeMsg
                    )
                ) throw WrappedException()
                // With the default false, errors with data still throw; with true, errors plus
                // non-null data fall through and the data is emitted.
                if (value.hasErrors() && !(allowPartialData && value.data != null)) {
                    throw errorMapper(value.errors ?: emptyList())
                }
                // A null data object or a null createBridgeKYCLink field yields null here, which
                // NonNullFlow then turns into an exception; data of any other operation type fails
                // the cast.
                val tosInfo = value.data?.let { data ->
                    val mutationData = data as CreateBridgeKycLinkMutation.Data
                    mutationData.createBridgeKYCLink?.toTosInfo()
                }

                downstream.emit(tosInfo)
            }
        }
    }

    class NonNullFlow(
        private val upstream: Flow<TosInfo?>, private val name: String
    ) : Flow<TosInfo> {
        override suspend fun collect(collector: FlowCollector<TosInfo>) {
            upstream.collect(NonNullCollector(collector, name))
        }

        private class NonNullCollector(
            private val downstream: FlowCollector<TosInfo>, private val name: String
        ) : FlowCollector<TosInfo?> {
            override suspend fun emit(value: TosInfo?) {
                downstream.emit(value ?: throw NullPointerException("$name returned null."))
            }
        }
    }


}
