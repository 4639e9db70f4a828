/*
 * Streams the activities query from the network as FirstUserUsageData for ActivityRepository
 * callers. Each read of activities builds a new query and a new flow, and the NetworkOnly policy
 * skips the normalized cache. Responses pass through mapErrors with ErrorListMapper before their
 * data is mapped. Work upstream of flowOn runs on the IO dispatcher. Failures are then rethrown,
 * wrapped or not, before requireNonNull is applied with the same operation.
 */
package app.apollo2

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.WrappedException
import app.error2.ErrorListMapper
import app.graphql.operations.ActivitiesQuery
import app.mapper.FirstUserUsageMapper
import app.repository.ActivityRepository
import app.usage.FirstUserUsageData
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloRepository(
  private val apolloClientProvider: ApolloClientProvider,
) : ActivityRepository {
  override val activities: Flow<FirstUserUsageData?>
    get() {
      // Builds a new operation on every getter call, and the same instance is later handed to
      // requireNonNull.
      val operation = ActivitiesQuery()
      return apolloClientProvider
        .getApolloClient()
        .query(operation)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .mapErrors<ActivitiesQuery.Data>(
          errorMapper = ErrorListMapper,
          apolloClientProvider = apolloClientProvider,
        )
        .map {
          // A response with no data becomes a null emission rather than being skipped.
          it.data?.let { data ->
            FirstUserUsageMapper.map(data)
          }
        }.flowOn(Dispatchers.IO)
        .catch { throwable ->
          // Wraps the failure only when the client provider's error policy recognises its message.
          throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.matches(throwable.message)) {
            WrappedException(throwable)
          } else {
            // Any other failure is rethrown unchanged, so this catch never swallows an error.
            throwable
          }
        }.requireNonNull(operation)
    }
}
