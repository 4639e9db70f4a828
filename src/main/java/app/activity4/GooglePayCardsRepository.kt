/*
 * Fetches the prepaid card for Google Pay once from the network as a Flow and maps it to a
 * PrepaidCard. GraphQL errors and thrown failures go through one of two paths. If the provider is
 * an ApolloErrorPolicy and asks for a retry, the failure becomes a WrappedException. Otherwise
 * response errors become a HandledException and other failures are rethrown unchanged.
 */
package app.activity4

import app.account.state.PrepaidCard
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.flows2.BalanceFlowProvider
import app.graphql.operations.GetPrepaidCardQuery
import com.apollographql.apollo3.api.Error
import app.mapper5.toDebitCard
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class GooglePayCardsRepository(
    private val clientProvider: ApolloClientProvider
) : BalanceFlowProvider {
    override fun getBalanceFlow(): Flow<PrepaidCard?> {
        val query = GetPrepaidCardQuery()
        // NetworkOnly skips the normalized cache, so each collection sends a fresh request, and
        // flowOn below moves that request and the mapping onto the IO dispatcher.
        return clientProvider.apolloClient()
            .query(query).fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (clientProvider is ApolloErrorPolicy &&
                    clientProvider.shouldRetry(response.errors.errorsToInfo().message)
                ) throw WrappedException()
                // The retry check runs first, so this only sees errors the policy chose not to
                // retry.
                if (response.hasErrors()) throw PaymentCardMapper.mapToResult(response.errors.orEmpty())
                // A response without data emits null rather than failing.
                response.data
                    ?.toDebitCard()
            }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                throw if (clientProvider is ApolloErrorPolicy && clientProvider.shouldRetry(throwable.message)) {
                    // Retryable failures are wrapped so callers can tell them apart from errors to
                    // show or handle.
                    WrappedException(throwable)
                } else throwable
            }
    }

    /**
     * Turns GraphQL errors into a HandledException carrying their combined error info.
     */
    private object PaymentCardMapper {
        fun mapToResult(errors: List<Error>): Throwable {
            return HandledException(errors.errorsToInfo())
        }
    }
}
