package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.graphql.operations.OpenRequestsQuery
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.torrerix.android.data.repository.answers

/**
 * The user's open requests (`SendRequestViewModel`, before a new send or request): a page of [perPage] of the requests
 * the user made that no one has answered yet (`OpenRequests`), asked of the server each time.
 */
class OpenedRequestRepository {

    fun getOpenedRequests(perPage: Int) = AuthApolloClientManager
        .client()
        .query(OpenRequestsQuery(Optional.present(perPage)))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .answers { it }
}
