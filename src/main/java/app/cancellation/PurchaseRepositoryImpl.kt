/*
 * Streams a single purchase by id from the network with the NetworkOnly fetch policy, passing the
 * id as a present Optional argument. The private mapper turns each response into a domain purchase
 * or throws: first a WrappedException when the provider's error policy matches, otherwise a
 * HandledException built from the response errors. A failure leaving the mapper goes through
 * catch, where the same policy may wrap it again with the original as cause. A response without a
 * purchase node ends in a NullPointerException.
 */
package app.cancellation

import app.purchase.GetPurchaseDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.GetPurchaseQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Error
import app.graphql.runtime.Optional
import app.mapping6.toPaymentDto
import app.payment3.Purchase as Payment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class PurchaseRepositoryImpl(
  private val apolloClientProvider: ApolloClientProvider
) : GetPurchaseDataSource {

  override fun observePurchase(id: String): Flow<Payment> {
    val query = GetPurchaseQuery(
            purchaseId = Optional.present(id)
    )
    // The upstream query and mapping run on Dispatchers.IO via flowOn; the catch and the final
    // non-null map stay in the collector's context, so the NullPointerException reading
    // "GetPurchaseQuery returned null." bypasses the wrap logic.
    return apolloClientProvider.client()
        .query(query)
        .fetchPolicy(
            FetchPolicy.NetworkOnly
        )
        .toFlow()
        .map { response ->
          PurchaseResultMapper.map(response, apolloClientProvider)
        }
        .flowOn(Dispatchers.IO)
        .catch { throwable ->
          // Errors the provider recognizes are rethrown wrapped
          throwable.let {
            // Only providers implementing ApolloErrorPolicy can trigger wrapping; for any other
            // provider the throwable is rethrown unchanged.
            throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) {
              WrappedException(throwable)
            } else {
              throwable
            }
          }
        }
        .map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }

  }


  private object PurchaseResultMapper {
    fun map(response: ApolloResponse<GetPurchaseQuery.Data>, apolloClientProvider: ApolloClientProvider) : Payment? {
      val shouldIgnoreErrors = false
      // With shouldIgnoreErrors hardcoded false, hasLoadedData never becomes true, so partial data
      // alongside errors is discarded.
      val hasLoadedData = shouldIgnoreErrors && response.data != null
      // This policy check precedes the error check, so wrapping takes priority over
      // HandledException for a matching message.
      if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)) {
        throw WrappedException()
      }

      if (response.hasErrors() && !hasLoadedData) {
        throw map(response.errors.orEmpty())
      }
      return response.data?.purchase?.let { it.toPaymentDto() }
    }

    private fun map(errors: List<Error>) : HandledException {
      return HandledException(errors.errorsToInfo())
    }
  }
}
