/*
 * Asks the server how much volume the signed-in user has left in one currency and streams it as a
 * BigDecimal. The query bypasses the normalized cache, a response with GraphQL errors throws
 * HandledException into the flow, and the work runs on Dispatchers.IO.
 */
package app.user.limits

import app.error.HandledException
import app.error2.errorsToInfo
import app.graphql.operations.FundsVolumeTransactionLimitsQuery
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import java.math.BigDecimal

/**
 * How much more the signed-in user may still move in [walletCurrency] (the volume transaction
 * limit); null when the server sets none.
 */
class UserLimitsProvider(private val apolloClientProvider: ApolloClientProvider) {
    /**
     * Every call builds a fresh query flow, and NetworkOnly means a collector waits for the
     * network rather than a cached answer.
     */
    operator fun invoke(walletCurrency: String): Flow<BigDecimal?> =
        apolloClientProvider.getClient()
            .query(FundsVolumeTransactionLimitsQuery(walletCurrency))
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (response.hasErrors()) throw HandledException(errorsToInfo(response.errors))
                // The value goes through toString, so any scalar form parses; for example "250.5"
                // becomes 250.5. Missing data, a missing field or non-numeric text all give null.
                response.data?.volumeTransactionUserLimit?.toString()?.toBigDecimalOrNull()
            }
            .flowOn(Dispatchers.IO)
}
