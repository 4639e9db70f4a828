/*
 * Runs a network-only paginated earn-opportunities query and emits the mapped page as a Flow. Each
 * response is checked for errors and mapped on the IO dispatcher. Failures the provider marks as
 * ignorable are rethrown as WrappedException, and a missing page body becomes a
 * NullPointerException.
 */
package earnings.opportunities

import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import errorinfo.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.GetPaginatedEarnOpportunitiesQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mapping7.toPagedEarnOpportunities
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import opportunities.EarnOpportunitiesDataSource
import app.pagination.Page
import schema.PaymentMethodInstanceProvider

class EarningsRepository(private val clientProvider: ApolloClientProvider) :
  EarnOpportunitiesDataSource {

  override fun observePage(
    page: Int,
    perPage: Int,
    includeHidden: Boolean?,
  ): Flow<Page> {
    // A null includeHidden leaves the filter value absent; otherwise it is sent as the string
    // "true" or "false".
    val request = GetPaginatedEarnOpportunitiesQuery(
      page = Optional.present(page),
      limit = Optional.present(perPage),
      filter = Optional.present(PaymentMethodInstanceProvider(Optional.presentIfNotNull(includeHidden?.toString()))),
    )

    val errorMapper = { errors: List<Error> -> HandledException(errors.errorsToInfo()) }

    return clientProvider.client()
      .query(request)
      .fetchPolicy(FetchPolicy.NetworkOnly)
      .toFlow()
      .map { response ->
        // Errors the provider is configured to ignore are wrapped instead of mapped.
        val ignoreErrors = clientProvider is ApolloErrorPolicy &&
          clientProvider.shouldIgnore(response.errors.errorsToInfo().message)

        when {
          // Response errors are thrown as a HandledException built from the whole error list,
          // unless the provider marks their message as ignorable.
          response.hasErrors() && !ignoreErrors -> throw errorMapper(
            response.errors.orEmpty()
          )

          ignoreErrors -> throw WrappedException()
        }

        // Null data or a null field yields null here, which the final map turns into an exception.
        response.data?.myPaginatedEarningOpportunities?.toPagedEarnOpportunities()
      }
      .flowOn(Dispatchers.IO)
      .catch { throwable ->
        when {
          // This catch sits after flowOn, so it also sees exceptions thrown by the mapping step
          // above.
          clientProvider is ApolloErrorPolicy && clientProvider.shouldIgnore(throwable.message) -> throw WrappedException(throwable)
          else -> throw throwable
        }
      }.map { it ?: throw NullPointerException("${request.javaClass.simpleName} returned null.") }
  }
}
