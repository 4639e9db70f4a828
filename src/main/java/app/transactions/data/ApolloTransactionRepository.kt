/*
 * Exposes a network-only Flow of the pending reason for the first operation returned by
 * GetPendingCyroTiaMetadataQuery, run on Dispatchers.IO. Each response is first checked for
 * errors, which are thrown rather than emitted. A valid response maps to a PendingCyroTiaReason or
 * to null. Exceptions from the query or the mapping reach catch, which wraps the ones the
 * provider's ApolloErrorPolicy says to ignore and rethrows all others.
 */
package app.transactions.data

import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.operations.GetPendingCyroTiaMetadataQuery
import app.home2.PendingCyroTiaReason
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import app.transactions.domain.TransactionSource
import app.util.parseBigDecimalOrZero
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloTransactionRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : TransactionSource {

    override fun observeTransactions(): Flow<PendingCyroTiaReason?> {

        val params = GetPendingCyroTiaMetadataQuery()

        return apolloClientProvider.apolloClient()
            .query(params)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                val data = response.data

                // The ignore check runs before hasErrors, so an ignorable error surfaces as
                // WrappedException rather than HandledException.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldIgnore(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                } else if (response.hasErrors()) {
                    throw HandledException(response.errors.orEmpty().errorsToInfo())
                }

                // Only the first operation is read. Null data, an empty list, missing metadata or
                // a missing transitionCode each emit null rather than failing.
                data
                    ?.myOperations
                    ?.firstOrNull()
                    ?.let { operation ->
                        val reason = operation.metadata?.getString("transitionCode") ?: return@let null
                        PendingCyroTiaReason(
                            operationId = operation.id,
                            pendingReason = reason,
                            netAmount = operation.netAmount?.toString().parseBigDecimalOrZero(),
                        )
                    }
            }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnore(error.message)) {
                    throw WrappedException(error)
                } else {
                    throw error
                }
            }
    }
}
