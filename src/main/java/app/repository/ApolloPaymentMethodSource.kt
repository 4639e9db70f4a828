/*
 * Streams the permissions of one payment method by sending HasPermissionsQuery with the given id
 * over the network only. Each response is first offered to an ApolloErrorPolicy provider, if there
 * is one, which may turn it into a WrappedException. Otherwise any GraphQL error fails the flow.
 * Data is converted by an extension map function. A catch stage gives the policy a second chance
 * to wrap any upstream exception, and a final stage fails the flow when no data came back.
 */
package app.repository

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.datasource.PermissionsDataSource
import app.error.WrappedException
import app.error2.ErrorListMapper
import errormapping.errorsToInfo
import app.graphql.operations.HasPermissionsQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.model.PaymentMethodPermissions
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import app.mapping2.map

internal class ApolloPaymentMethodSource(
  private val apolloClientProvider: ApolloClientProvider
) : PermissionsDataSource {
  override fun permissions(paymentMethodId: String): Flow<PaymentMethodPermissions> {
    // The query object is kept so its class name can appear in the missing-data error below.
    val query = HasPermissionsQuery(paymentMethodId)
    return apolloClientProvider.apolloClient
        .query(query)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .map { response ->
          if (apolloClientProvider is ApolloErrorPolicy &&
              apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
          ) {
            // This runs before the generic error check, so a matching response is wrapped without
            // a cause attached.
            throw WrappedException()
          }
          if (response.hasErrors()) {
            throw ErrorListMapper(response.errors ?: emptyList())
          }
          response.data?.map()
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(e.message)) {
            // Exceptions from the map stage reach here too, so a thrown WrappedException or
            // ErrorListMapper is tested against the policy again.
            throw WrappedException(e)
          }
          throw e
        }
        // A response without data ends the flow with an error.
        .map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }
  }
}
