package com.torrerix.android.data.repository.account

import app.apollo.AuthApolloClientManager
import app.graphql.operations.LedgerAccountQuery
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy main screen's balances (`UniversalViewModel`): the user's ledger account through the shared signed-in
 * client, asked of the server each time (the screen reloads it after each operation).
 */
class LedgerAccountRepository {

    fun getLedgerAccountAsFlow() = AuthApolloClientManager
        .client()
        .query(LedgerAccountQuery())
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .flowOn(Dispatchers.IO)
}
