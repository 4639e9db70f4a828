package com.torrerix.android.domain.repository.operations

import app.graphql.operations.IsPeerIdentityQuery
import app.mutations.MediateOperationMutation
import com.apollographql.apollo3.api.ApolloResponse
import kotlinx.coroutines.flow.Flow

/*
 * The legacy add taker's peer checks (the answers are the queries' own).
 */

/** Whether the identity the user entered (e-mail, phone, full name) is the operation's peer's. */
interface PeerIdentityRepository {
    fun isPeerIdentity(identity: String, operationId: String): Flow<ApolloResponse<IsPeerIdentityQuery.Data>>
}

/** Sends the operation to mediation with a reason tag and its tags. */
interface MediateOperationRepository {
    fun requestMediateOperation(operationId: String, reason: String, tags: List<String>): Flow<ApolloResponse<MediateOperationMutation.MediateOperationData>>
}

/** isPeerIdentity over the signed-in client. */
class PeerIdentityCheck(private val client: network.ApolloClientProvider) : PeerIdentityRepository {
    override fun isPeerIdentity(identity: String, operationId: String): Flow<ApolloResponse<IsPeerIdentityQuery.Data>> =
        client.getClient().query(IsPeerIdentityQuery(identity, operationId)).toFlow()
}

/** mediateOperation (the reason as its cancellation code) over the signed-in client. */
class MediateOperationRequest(private val client: network.ApolloClientProvider) : MediateOperationRepository {
    override fun requestMediateOperation(operationId: String, reason: String, tags: List<String>): Flow<ApolloResponse<MediateOperationMutation.MediateOperationData>> =
        client.getClient().mutation(MediateOperationMutation(operationId, app.graphql.runtime.Optional.presentIfNotNull(reason),
            app.graphql.runtime.Optional.presentIfNotNull(tags))).toFlow()
}
