package com.torrerix.android.data.repository.account

import app.apollo.AuthApolloClientManager
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import graphql.generated.query.AccountInfoQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy screens' account-info source, as `UniversalViewModel` takes it (handed to each balance's mapping) and
 * `PaymentMethodsViewModel` asks it (`getAccountInfoAsFlow`: `AccountInfoQuery` through the shared signed-in client).
 * `getAccountInfoAsDeferred`: a currency's account information (its image's URLs, `graphql.api.query.AccountInfoQuery`)
 * through the shared signed-in client, for the legacy home's crypto avatars.
 */
class AccountInfoRepository {

    fun getAccountInfoAsFlow(id: String) = AuthApolloClientManager.client()
        .query(AccountInfoQuery(id))
        .toFlow()
        .flowOn(Dispatchers.IO)

    suspend fun getAccountInfoAsDeferred(id: String) = AuthApolloClientManager
        .client()
        .query(graphql.api.query.AccountInfoQuery(id))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .execute()
}
