package com.torrerix.android.data.repository.account

import app.apollo.AuthApolloClientManager
import graphql.generated.query.AccountInfoQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/**
 * The legacy screens' account-info source, as `UniversalViewModel` takes it (handed to each balance's mapping) and
 * `PaymentMethodsViewModel` asks it (`getAccountInfoAsFlow`: `AccountInfoQuery` through the shared signed-in client).
 * `getAccountInfoAsDeferred` is called only by `viewmodel/home/HomeViewModel`, still out of the build.
 */
class AccountInfoRepository {

    fun getAccountInfoAsFlow(id: String) = AuthApolloClientManager.client()
        .query(AccountInfoQuery(id))
        .toFlow()
        .flowOn(Dispatchers.IO)
}
