package com.torrerix.android.data.repository.currency

import app.apollo.AuthApolloClientManager
import app.graphql.operations.AvailableCurrenciesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOn

/** The legacy main screen's currencies (`UniversalViewModel`): `availableCurrencies` through the shared signed-in client. */
class AvailableCurrenciesRepository {

    fun getAvailableCurrencies() = AuthApolloClientManager
        .client()
        .query(AvailableCurrenciesQuery())
        .toFlow()
        .flowOn(Dispatchers.IO)
}
