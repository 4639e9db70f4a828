/*
 * Streams the lifetime volume from a GraphQL query that always goes to the network, as a Flow of
 * Double. Each response first passes error checks and is then reduced to its lifetime field.
 * Failures are filtered through the provider's error policy when it has one, and a response
 * without data ends the flow with an exception.
 */
package app.apollo3

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import datasource.LifetimeVolumeDataSource
import errors.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.LifetimeVolumeQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import network.ApolloErrorPolicy

public final class ApolloCardRepository(apolloClientProvider: ApolloClientProvider) : LifetimeVolumeDataSource {
  private final val apolloClient: ApolloClientProvider

  init {
    this.apolloClient = apolloClientProvider
  }

  public override fun observeVirtualCard(): Flow<Double> {
    val apolloClient: ApolloClientProvider = this.apolloClient
    val query: LifetimeVolumeQuery = LifetimeVolumeQuery()
    val policy: FetchPolicy = FetchPolicy.NetworkOnly
    // NetworkOnly bypasses the normalized cache, so each collection sends a new request; flowOn
    // runs the request and the map below on the IO dispatcher.
    val lifetimeVolume: Flow<Double?> = apolloClient.client().query(query).fetchPolicy(policy).toFlow()
      .map { response ->
        if (apolloClient is ApolloErrorPolicy && apolloClient.matches(response.errors.errorsToInfo().message)) {
          // This is checked before hasErrors, so errors matching the policy raise WrappedException
          // instead of HandledException.
          throw WrappedException()
        }
        if (response.hasErrors()) {
          throw HandledException(response.errors.errorsToInfo())
        }
        // A response without data emits null, while data with any missing nested field emits 0.0.
        response.data?.let { data -> data.me?.securityHub?.volumes?.lifetime ?: 0.0 }
      }
      .flowOn(Dispatchers.IO)
      .catch { e ->
        if (apolloClient is ApolloErrorPolicy && apolloClient.matches(e.message)) {
          // This catch sits after flowOn, so it sees failures from the request and the map above,
          // including the exceptions thrown there; errors that do not match are rethrown
          // unchanged.
          throw WrappedException(e)
        }
        throw e
      }
    // This map runs after catch, so its NullPointerException, whose message names the query class,
    // never reaches the policy check.
    return lifetimeVolume.map { it ?: throw NullPointerException(query.javaClass.simpleName + " returned null.") }
  }
}
