/*
 * Fetches one cursor-based page of activity items with a GraphQL query that skips the cache, and
 * returns it as a flow. Each response is checked on the IO dispatcher: errors matched by the
 * provider's ignore policy become WrappedException, any other errors throw ErrorListMapper, and
 * data is mapped to a page. Upstream exceptions pass through the same policy check. A missing page
 * fails later with NullPointerException.
 */
package app.network6

import app.activity.AggregationsFilterInput
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.WrappedException
import app.error2.ErrorListMapper
import app.error2.errorsToInfo
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.GetActivityItemsQuery
import app.graphql.runtime.ApolloResponse
import app.graphql.runtime.Optional
import app.mapper3.toActivityPage
import app.mapper3.toDto
import app.activity.ActivityItem
import app.pagination.CursorBasedPage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.datasource.ActivityDataSource

class ApolloQueryRepository(private val apolloClientProvider : ApolloClientProvider) :
    ActivityDataSource {

  override fun getActivityHistory(
    filter: AggregationsFilterInput?,
    startCursor: String?,
    endCursor: String?,
    first: Int?
  ): Flow<CursorBasedPage<ActivityItem>> {
    // Null arguments become absent values instead of explicit nulls.
    val query =
        GetActivityItemsQuery(Optional.presentIfNotNull(filter?.toDto()),
            Optional.presentIfNotNull(startCursor), Optional.presentIfNotNull(endCursor),
            Optional.presentIfNotNull(first))
    val uiContext = Dispatchers.IO
    val responseFlow: Flow<ApolloResponse<GetActivityItemsQuery.Data>> =
        apolloClientProvider.client().query(query).fetchPolicy(FetchPolicy.NetworkOnly).toFlow()
    return responseFlow.map { response ->
      // Errors that the provider's policy ignores end the flow with a wrapped exception.
      var _ignorable =
          (apolloClientProvider as? ApolloErrorPolicy)?.shouldIgnore(
              errorsToInfo(response.errors).message) == true
      // The policy check runs before hasErrors, so ignorable errors never reach ErrorListMapper.
      if (_ignorable) throw WrappedException()
      if (response.hasErrors()) throw ErrorListMapper(response.errors ?: emptyList())
      val data = response.data
      val page = if (data != null) data.getActivity.toActivityPage() else null
      page
    }.flowOn(uiContext).catch { originError ->
      if ((apolloClientProvider as? ApolloErrorPolicy)?.shouldIgnore(originError.message) == true)
          throw WrappedException(originError)
      throw originError
    }.map {
      // This check comes after catch, so this NullPointerException is never passed through the
      // ignore policy.
      it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.")
    }
  }
}
