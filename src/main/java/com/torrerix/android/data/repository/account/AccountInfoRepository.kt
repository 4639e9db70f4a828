package com.torrerix.android.data.repository.account

import app.apollo.AuthApolloClientManager
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import graphql.api.query.AccountInfoQuery

/**
 * The legacy screens' account-info source, as `UniversalViewModel` takes it (handed to each balance's mapping).
 * `getAccountInfoAsDeferred`: a currency's account information (its image's URLs, `graphql.api.query.AccountInfoQuery`)
 * through the shared signed-in client, for the legacy home's crypto avatars; `getAccountInfoAsFlow` is called only by
 * `PaymentMethodsViewModel`, still out of the build.
 */
class AccountInfoRepository {

    suspend fun getAccountInfoAsDeferred(id: String) = AuthApolloClientManager
        .client()
        .query(AccountInfoQuery(id))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .execute()
}
