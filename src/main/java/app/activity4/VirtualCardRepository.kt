/*
 * Turns Apollo GraphQL responses for creating, fetching and deleting a virtual card into Kotlin
 * flows behind the ExchangeFlows interface. Each public method starts a cold Apollo flow and
 * passes every response through a collector that turns response errors into a HandledException.
 * For create and delete, a second wrapper turns a null result into a NullPointerException. Both
 * stages run upstream on Dispatchers.IO, and a final catch rethrows any failure, wrapped in
 * WrappedException when the client provider is an ApolloErrorPolicy that accepts the message.
 * Nothing runs until a caller collects, and each collection sends the operation again.
 */
package app.activity4

import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.ApolloResponse
import app.account.state.VirtualCard
import app.client.ApolloClientProvider
import app.client.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.flows2.ExchangeFlows
import app.graphql.operations.CurrencyData
import app.mapper5.toVirtualCard
import app.mutations.CreateVirtualCardMutation
import app.mutations.DeleteVirtualCardMutation
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

/**
 * Virtual card flows: create flow, fetch flow and delete flow.
 */
class VirtualCardRepository(private val apolloClient: ApolloClientProvider):ExchangeFlows {
    /**
     * Builds the create flow: response to Boolean? in CreateCardFlow, then Boolean? to Boolean in
     * CreateCardNameFlow; e.g. data with createVirtualCard = true emits true, false or null in
     * that field emits false, and null data without errors fails with "CreateVirtualCardMutation
     * returned null.".
     */
    override fun getSourceFlow(): Flow<Boolean> {
        val mutation = CreateVirtualCardMutation()
        // The runtime simple class name is only used to label the null-result exception.
        val mutationName = mutation::class.java.simpleName
        // throwPartialData is false here, so any response with errors throws; errors.first() is
        // only reached when hasErrors() saw a non-empty list.
        val responses = CreateCardFlow(apolloClient.get().mutation(mutation).toFlow(), throwPartialData = false, apolloClient) { errors ->
            HandledException(errorsToInfo(errors), ErrorMessageFormatter.getErrorCode(errors.first()))
        }
                .flowOn(Dispatchers.IO)
        // The null check sits after the first flowOn, so its own exceptions also reach the catch
        // below.
        return CreateCardNameFlow(responses, mutationName)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    when {
                        // The catch never swallows: errors the policy accepts are wrapped, and all
                        // others are rethrown unchanged.
                        apolloClient is ApolloErrorPolicy && apolloClient.shouldHandle(e.message) -> throw WrappedException(
                            e
                        )
                        else -> throw e
                    }
                }
    }

    /**
     * Unlike the two mutations, a null card is passed on to the caller instead of being turned
     * into an exception.
     */
    override fun getTargetFlow(): Flow<VirtualCard?>
    {
        val query = CurrencyData()
        // NetworkOnly skips the normalized cache, so every collection reads fresh card data from
        // the server; the error factory here passes no error code.
        return GetCardsFlow(apolloClient.get().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow(), throwPartialData = false, apolloClient) { errors ->
            HandledException(errorsToInfo(errors))
        }
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    when {
                        // Same rethrow rule as in getSourceFlow.
                        apolloClient is ApolloErrorPolicy && apolloClient.shouldHandle(e.message) -> throw WrappedException(
                            e
                        )
                        else -> throw e
                    }
                }
    }

    /**
     * Mirrors getSourceFlow for deletion: deleteVirtualCard = true emits true, any other value in
     * that field emits false, and null data fails.
     */
    override fun getFeeFlow(): Flow<Boolean> {
        val mutation = DeleteVirtualCardMutation()
        val mutationName = mutation::class.java.simpleName
        val responses = DeleteCardFlow(apolloClient.get().mutation(mutation).toFlow(), throwPartialData = false, apolloClient) { errors ->
            HandledException(errorsToInfo(errors), ErrorMessageFormatter.getErrorCode(errors.first()))
        }
                .flowOn(Dispatchers.IO)
        // The null-result message names DeleteVirtualCardMutation.
        return DeleteCardNameFlow(responses, mutationName)
                .flowOn(Dispatchers.IO)
                .catch { e ->
                    when {
                        apolloClient is ApolloErrorPolicy && apolloClient.shouldHandle(e.message) -> throw WrappedException(
                            e
                        )
                        else -> throw e
                    }
                }
    }

    /** Maps create responses to whether the card was created, throwing on response errors. */
    internal class CreateCardFlow(
            private val source: Flow<ApolloResponse<CreateVirtualCardMutation.Data>>,
            private val throwPartialData: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val errorToThrow: (List<Error>) -> HandledException
    ) : Flow<Boolean?> {
        /**
         * A new collector is made for each collection and shares no state with earlier ones.
         */
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            source.collect(CreateCardCollector(collector, throwPartialData, apolloClientProvider, errorToThrow))
        }

        private class CreateCardCollector(
                private val collector: FlowCollector<Boolean?>,
                private val throwPartialData: Boolean,
                private val apolloClientProvider: ApolloClientProvider,
                private val errorToThrow: (List<Error>) -> HandledException
        ): FlowCollector<ApolloResponse<CreateVirtualCardMutation.Data>> {
            /**
             * Runs once per Apollo response; a thrown exception ends the whole flow.
             */
            override suspend fun emit(response: ApolloResponse<CreateVirtualCardMutation.Data>) {
                // Only when throwPartialData is true and data is present are errors ignored so the
                // data still comes through.
                val partialData = throwPartialData && response.data != null
                // The policy check comes before the ordinary error check, so a message it accepts
                // becomes a WrappedException with no cause instead of a HandledException.
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !partialData) {
                    // hasErrors() implies a non-null list; the empty-list fallback only satisfies
                    // the type.
                    throw errorToThrow(response.errors ?: emptyList())
                } else {
                    // Null data stays null so the name flow can report it; present data maps to
                    // true only for an explicit true.
                    val shouldCreate = response.data?.let {
                        it.createVirtualCard == true
                    }
                    collector.emit(shouldCreate)
                }
            }
        }
    }

    /** Fails with the operation name when the upstream value is null. */
    private class CreateCardNameFlow(
            private val source: Flow<Boolean?>,
            private val className:String
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(CreateCardNameCollector(collector, className))
        }

        private class CreateCardNameCollector(
                private val collector: FlowCollector<Boolean>,
                private val className:String
        ): FlowCollector<Boolean?> {
            override suspend fun emit(value: Boolean?) {
                // The elvis operator throws before emitting, so downstream never receives a value
                // for a null result.
                collector.emit(value ?: throw NullPointerException("$className returned null."))
            }
        }
    }

    /** Maps query responses to the virtual card, throwing on response errors. */
    private class GetCardsFlow(
            private val source: Flow<ApolloResponse<CurrencyData.VirtualCardData>>,
            private val throwPartialData: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val errorToThrow: (List<Error>) -> HandledException
    ) : Flow<VirtualCard?> {
        override suspend fun collect(collector: FlowCollector<VirtualCard?>) {
            source.collect(GetCardsCollector(collector, throwPartialData, apolloClientProvider, errorToThrow))
        }

        private class GetCardsCollector(
                private val collector: FlowCollector<VirtualCard?>,
                private val throwPartialData: Boolean,
                private val apolloClientProvider: ApolloClientProvider,
                private val errorToThrow: (List<Error>) -> HandledException
        ): FlowCollector<ApolloResponse<CurrencyData.VirtualCardData>> {
            /**
             * Follows the same order of checks as CreateCardCollector.
             */
            override suspend fun emit(response: ApolloResponse<CurrencyData.VirtualCardData>) {
                val partialData = throwPartialData && response.data != null
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !partialData) {
                    throw errorToThrow(response.errors ?: emptyList())
                } else {
                    // Null data emits null, and toVirtualCard runs only when data is present.
                    collector.emit(response.data?.toVirtualCard())
                }
            }
        }
    }


    /** Maps delete responses to whether the card was deleted, throwing on response errors. */
    private class DeleteCardFlow(
            private val source: Flow<ApolloResponse<DeleteVirtualCardMutation.Data>>,
            private val throwPartialData: Boolean,
            private val apolloClientProvider: ApolloClientProvider,
            private val errorToThrow: (List<Error>) -> HandledException
    ) : Flow<Boolean?> {
        /**
         * Each collection starts the delete mutation upstream again.
         */
        override suspend fun collect(collector: FlowCollector<Boolean?>) {
            source.collect(DeleteCardCollector(collector, throwPartialData, apolloClientProvider, errorToThrow))
        }

        private class DeleteCardCollector(
                private val collector: FlowCollector<Boolean?>,
                private val throwPartialData: Boolean,
                private val apolloClientProvider: ApolloClientProvider,
                private val errorToThrow: (List<Error>) -> HandledException
        ): FlowCollector<ApolloResponse<DeleteVirtualCardMutation.Data>> {
            override suspend fun emit(response: ApolloResponse<DeleteVirtualCardMutation.Data>) {
                // partialData is always false for the flow built in getFeeFlow.
                val partialData = throwPartialData && response.data != null
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !partialData) {
                    throw errorToThrow(response.errors ?: emptyList())
                } else {
                    // The value is true only when deleteVirtualCard is explicitly true.
                    val shouldCreate = response.data?.let {
                        it.deleteVirtualCard == true
                    }
                    collector.emit(shouldCreate)
                }
            }
        }
    }

    /** Fails with the operation name when the upstream value is null. */
    private class DeleteCardNameFlow(
            private val source: Flow<Boolean?>,
            private val className:String
    ) : Flow<Boolean> {
        override suspend fun collect(collector: FlowCollector<Boolean>) {
            source.collect(DeleteCardNameCollector(collector, className))
        }

        private class DeleteCardNameCollector(
                private val collector: FlowCollector<Boolean>,
                private val className:String
        ): FlowCollector<Boolean?> {
            /**
             * Converts the nullable delete result into a non-null Boolean.
             */
            override suspend fun emit(value: Boolean?) {
                // A null upstream value ends the flow with an exception that names the delete
                // mutation.
                collector.emit(value ?: throw NullPointerException("$className returned null."))
            }
        }
    }
}
