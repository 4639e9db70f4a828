/*
 * Streams one enterprise payin by id as a domain purchase, querying with the NetworkOnly fetch
 * policy so the normalized cache is not read. Each GraphQL response goes through the private
 * mapper, which throws for errors and converts the payin node. The stream's catch then lets the
 * client provider decide whether a failure is rethrown as a WrappedException. A response with no
 * payin ends the stream with a NullPointerException.
 */
package app.cancellation

import app.purchase.GetEnterprisePayinDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.GetEnterprisePayinQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Error
import app.mapping6.toPayment
import app.payment3.Purchase as Payment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PayinRepositoryImpl(
  private val apolloClientProvider: ApolloClientProvider
) : GetEnterprisePayinDataSource {

  override fun observePayin(payinId: String): Flow<Payment> {
    val query = GetEnterprisePayinQuery(
            purchaseId = payinId
    )
    // flowOn moves the query and mapping onto the IO dispatcher, while catch and the trailing null
    // check run in the collector's context; a null result fails with "GetEnterprisePayinQuery
    // returned null." and is not passed through the wrap check.
    return apolloClientProvider.client()
        .query(query)
        .fetchPolicy(
            FetchPolicy.NetworkOnly
        )
        .toFlow()
        .map { response ->
          PayinResultMapper.map(response, apolloClientProvider)
        }
        .flowOn(Dispatchers.IO)
        .catch { throwable ->
          // Errors the provider recognizes are rethrown wrapped
          throwable.let {
            // Because catch sits downstream of the mapper, it also sees HandledException and
            // WrappedException thrown there; the wrap applies only when the provider implements
            // ApolloErrorPolicy.
            throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) {
              WrappedException(throwable)
            } else {
              throwable
            }
          }
        }
        .map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }

  }


  private object PayinResultMapper {
    fun map(response: ApolloResponse<GetEnterprisePayinQuery.Data>, apolloClientProvider: ApolloClientProvider) : Payment? {
      val shouldIgnoreErrors = false
      // shouldIgnoreErrors is fixed to false, so hasLoadedData is always false and any response
      // error throws even when data arrived.
      val hasLoadedData = shouldIgnoreErrors && response.data != null
      // The provider policy is checked before hasErrors, so a matching error message yields
      // WrappedException rather than HandledException.
      if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)) {
        throw WrappedException()
      }

      if (response.hasErrors() && !hasLoadedData) {
        throw map(response.errors.orEmpty())
      }
      return response.data?.enterprisePayin?.let { it.toPayment() }
    }

    private fun map(errors: List<Error>) : HandledException {
      return HandledException(errors.errorsToInfo())
    }
  }
}
