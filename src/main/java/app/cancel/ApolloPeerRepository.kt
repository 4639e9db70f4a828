/*
 * Exposes peer operations as cold Flows backed by GraphQL calls on an Apollo client from the
 * provider: three mutations that add, score or remove a matching peer, and a network-only query
 * for a peer's trust level. Each response first has its error message checked against the
 * provider's handled-error policy when the provider implements ApolloErrorPolicy. It then fails
 * with HandledException on any GraphQL errors, and otherwise yields one field, or a
 * NullPointerException when that field is null. Work runs on Dispatchers.IO, and a catch rewraps
 * failures whose message the policy recognizes as WrappedException.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.error2.toErrorDetails
import app.graphql.operations.AddPeerMutation
import app.graphql.operations.PeerStatusQuery
import app.graphql.operations.RemoveMatchingPeerMutation
import app.graphql.operations.ScoreInput
import app.mapper6.toLocalStatus
import app.mapper6.toRemoteStatus
import app.operations.TrustLevel
import app.repository.PeerRepository
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * The provider's client() is called when each method builds its Flow, not when the Flow is
 * collected.
 */
class ApolloPeerRepository(
    private val apolloClientProvider: ApolloClientProvider
) : PeerRepository {

    override fun addMatchingPeer(
        peerId: String,
        operationId: String,
        type: TrustLevel
    ): Flow<Boolean> {
        val provider = apolloClientProvider
        val mutation = AddPeerMutation(
            peerId = peerId,
            operationId = Optional.presentIfNotNull(operationId),
            type = type.toRemoteStatus()
        )
        // Captured once so a null result reports the operation class, e.g. "AddPeerMutation
        // returned null."
        val operationName = mutation.javaClass.simpleName
        return provider.client()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (provider is ApolloErrorPolicy && provider.isHandledError(response.errors.errorsToInfo().message)) {
                    // The policy check comes before hasErrors, so an error the policy recognizes
                    // surfaces as WrappedException instead of HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors.orEmpty()
                    // The exception carries a summary of all errors plus details of only the
                    // first; firstOrNull keeps an empty list from throwing here.
                    throw HandledException(errors.errorsToInfo(), errors.firstOrNull().toErrorDetails())
                }
                // Missing data and a missing field both become null, which the next map turns into
                // a NullPointerException.
                response.data?.addMatchingPeer
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                // This catch also sees the exceptions thrown by the maps above, so a
                // NullPointerException or HandledException whose message matches the policy is
                // rewrapped too.
                throw if (provider is ApolloErrorPolicy && provider.isHandledError(it.message)) WrappedException(it) else it
            }
    }

    override fun scorePeer(operationId: String, score: Double): Flow<String> {
        val provider = apolloClientProvider
        val mutation = ScoreInput(operationId, score)
        val operationName = mutation.javaClass.simpleName
        return provider.client()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (provider is ApolloErrorPolicy && provider.isHandledError(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors.orEmpty()
                    throw HandledException(errors.errorsToInfo(), errors.firstOrNull().toErrorDetails())
                }
                // Either a null scorePeer or a null id yields null and so the NullPointerException
                // below.
                response.data?.scorePeer?.id
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                throw if (provider is ApolloErrorPolicy && provider.isHandledError(it.message)) WrappedException(it) else it
            }
    }

    /**
     * NetworkOnly skips the normalized cache, so every collection asks the server for the current
     * status.
     */
    override fun matchingPeerStatus(peerId: String): Flow<TrustLevel> {
        val provider = apolloClientProvider
        val query = PeerStatusQuery(peerId)
        return provider.client()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (provider is ApolloErrorPolicy && provider.isHandledError(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // Unlike the mutations, no per-error details from the first error are
                    // attached.
                    throw HandledException(response.errors.orEmpty().errorsToInfo())
                }
                // When data exists but the status field is null the result is TrustLevel.NONE;
                // only null data gives null here.
                val status = response.data?.let { data ->
                    data.matchingPeerStatus?.toLocalStatus() ?: TrustLevel.NONE
                }

                return@map status
            }
            .flowOn(Dispatchers.IO)
            .catch {
                // This check depends on the provider's error policy; unlike the mutations, this
                // catch runs before the null check, so the NullPointerException below reaches the
                // caller unwrapped.
                throw if (provider is ApolloErrorPolicy && provider.isHandledError(it.message)) WrappedException(it) else it
            }
            .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }
    }

    override fun removeMatchingPeer(
        peerId: String,
        operationId: String,
        type: TrustLevel
    ): Flow<Boolean> {
        val provider = apolloClientProvider
        // Unlike addMatchingPeer, operationId is passed as is rather than wrapped in Optional.
        val mutation = RemoveMatchingPeerMutation(
            id = peerId,
            operationId = operationId,
            blockedStatus = type.toRemoteStatus()
        )
        val operationName = mutation.javaClass.simpleName
        return provider.client()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (provider is ApolloErrorPolicy && provider.isHandledError(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors.orEmpty()
                    throw HandledException(errors.errorsToInfo(), errors.firstOrNull().toErrorDetails())
                }
                response.data?.removeMatchingPeer
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                // Same rewrapping as the other mutations: only failures whose message the policy
                // recognizes change type.
                throw if (provider is ApolloErrorPolicy && provider.isHandledError(it.message)) WrappedException(it) else it
            }
    }
}
