package com.torrerix.android.data.repository.currency

import app.apollo.AuthApolloClientManager
import app.graphql.operations.RatesCurrencyPairQuery
import com.torrerix.android.data.repository.answers

/** The legacy amount step's conversion (`SendRequestViewModel`): [amount] of [from] in [to] (`ratesCurrencyPair`). */
class CurrencyPairRepository {

    fun getRatesCurrencyPair(from: String, to: String, amount: String) = AuthApolloClientManager
        .client()
        .query(RatesCurrencyPairQuery(from, to, amount))
        .toFlow()
        .answers { it }
}
