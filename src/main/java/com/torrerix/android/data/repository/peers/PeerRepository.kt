package com.torrerix.android.data.repository.peers

import app.apollo.AuthApolloClientManager
import app.graphql.operations.RecentSendPeersQuery
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy person screen's peers (`SelectPersonViewModel`): the first page of the users the signed-in user sent
 * money to lately, through the shared signed-in client, asked of the server each time.
 */
class PeerRepository {

    fun getRecentSendPeers() = AuthApolloClientManager
        .client()
        .query(RecentSendPeersQuery())
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)
}
