package com.torrerix.android.core.repository.session

import api.graphql.queries.TokenValidationApi
import app.apollo.AuthApolloClientManager
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy main screen's token check: `validateToken` through the shared signed-in client, always asked of the
 * server (the client's HTTP cache would answer a closed session with the last answer).
 */
class TokenValidationRepository {

    fun validateToken() = AuthApolloClientManager
        .client()
        .query(TokenValidationApi())
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)
}
