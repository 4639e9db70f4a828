package com.torrerix.android.data.repository.operations

import app.apollo.AuthApolloClientManager
import app.graphql.operations.GetAnyOperationDetailsQuery
import app.graphql.operations.GetSendOperationDetailsQuery
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.torrerix.android.data.mapper.operations.toOperationDetails
import com.torrerix.android.data.repository.answers

/**
 * An operation by its id or hash (`SendRequestViewModel`), asked of the server each time through the shared
 * signed-in client: its details in the JSON form the legacy result screens read (with a send's concept), or its
 * basic details (`GetAnyOperationDetails`).
 */
class OperationDetailsRepository {

    fun getOperationDetails(idOrHash: String) = AuthApolloClientManager
        .client()
        .query(GetSendOperationDetailsQuery(idOrHash))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .answers { it.operation?.toOperationDetails() }

    fun getOperationDetailsBasic(idOrHash: String) = AuthApolloClientManager
        .client()
        .query(GetAnyOperationDetailsQuery(idOrHash))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .answers { it }
}
