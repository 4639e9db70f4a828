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
 * `getAccountInfoAsDeferred`: the same query once, network only, for the legacy home's crypto avatars (its image's URLs).
 */
class AccountInfoRepository {

    fun getAccountInfoAsFlow(id: String) = AuthApolloClientManager.client()
        .query(AccountInfoQuery(id))
        .toFlow()
        .flowOn(Dispatchers.IO)

    suspend fun getAccountInfoAsDeferred(id: String) = AuthApolloClientManager
        .client()
        .query(AccountInfoQuery(id))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .execute()
}
