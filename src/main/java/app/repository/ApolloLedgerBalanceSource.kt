/*
 * Streams account balances by running LedgerAccountQuery straight against the network, bypassing
 * the normalized cache, and converting each balance entry with BalanceMapper. Each response is
 * checked twice for errors: first against an ApolloErrorPolicy provider, if there is one, and then
 * for any GraphQL error. A later catch lets the policy wrap exceptions from anywhere upstream.
 */
package app.repository

import balance.BalanceMapper
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import datasource.DataSource
import app.error.WrappedException
import app.error2.ErrorListMapper
import errormapping.errorsToInfo
import app.graphql.operations.LedgerAccountQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import model.Balance
import network.ApolloClientProvider
import network.ApolloErrorPolicy

internal class ApolloLedgerBalanceSource(
  private val apolloClientProvider: ApolloClientProvider
) : DataSource {
  override fun balances(): Flow<List<Balance>> {
    val query = LedgerAccountQuery()
    return apolloClientProvider.apolloClient
        .query(query)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .map { response ->
          if (apolloClientProvider is ApolloErrorPolicy &&
              apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
          ) {
            throw WrappedException()
          }
          // Reached only when the policy did not match; any GraphQL error then fails the flow,
          // with a null error list passed on as empty.
          if (response.hasErrors()) {
            throw ErrorListMapper(response.errors ?: emptyList())
          }
          // Null list entries are skipped, so the result may be shorter than the server's list.
          response.data?.ledgerAccount?.balances?.mapNotNull { it?.let(BalanceMapper::map) }
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(e.message)) {
            // This also sees exceptions thrown by the map above, since catch covers all upstream
            // operators.
            throw WrappedException(e)
          }
          throw e
        }
        // A response without data ends the flow with an error.
        .map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }
  }
}
