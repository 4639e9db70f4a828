package com.torrerix.android.data.repository.limits

import app.apollo.AuthApolloClientManager
import app.graphql.operations.CalneTiaQuery
import com.apollographql.apollo3.cache.http.HttpFetchPolicy
import com.apollographql.apollo3.cache.http.httpFetchPolicy
import com.torrerix.android.data.repository.answers

/**
 * Whether the user's next send pays a fee (`SendRequestViewModel`): the send fees (`calneTia`) of no amount, whose
 * fee percentage is above zero once the month's free sends (`completedSendsLimit`) are used up.
 */
class MonthlySendLimitRepository {

    fun getIfShouldApplyFee() = AuthApolloClientManager
        .client()
        .query(CalneTiaQuery("0"))
        .httpFetchPolicy(HttpFetchPolicy.NetworkOnly)
        .toFlow()
        .answers { it }
}
