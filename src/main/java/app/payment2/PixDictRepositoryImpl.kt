/*
 * Fetches details for a Pix key with a GraphQL query and emits them as a flow of DictKeyInfo. Each
 * response is checked for errors and mapped with toDalrenixAccount on the IO dispatcher. Failures
 * are then offered to the provider's ApolloErrorPolicy, and a null result is rejected last,
 * outside that catch.
 */
package app.payment2

import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.error.HandledException
import app.error.WrappedException
import errorinfo.errorsToInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import dalrenix.mapper.toDalrenixAccount
import app.dalrenix.model.DictKeyInfo
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import app.graphql.operations.GetPixKeyInfoQuery
import app.dalrenix.datasource.PixDictRepository

internal class PixDictRepositoryImpl(
  private val apolloClientProvider: ApolloClientProvider,
) : PixDictRepository {

    override fun fetchDictKeyInfo(pix: String): Flow<DictKeyInfo> {
      val query =
        GetPixKeyInfoQuery(
          dictKey = pix,
        )

      // NetworkOnly skips the normalized cache, so every collection goes to the server.
      return apolloClientProvider
        .apolloClient()
        .query(query)
        .fetchPolicy(FetchPolicy.NetworkOnly)
        .toFlow()
        .map { response ->
          // Errors the provider recognises are reported as already handled
          if (apolloClientProvider is ApolloErrorPolicy &&
            apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)
          ) {
            // This check comes before hasErrors, so a policy match wins over HandledException, and
            // no cause is attached.
            throw WrappedException()
          }
          if (response.hasErrors()) {
            throw HandledException(errorsToInfo(response.errors ?: emptyList()))
          }
          // Missing data or a missing field gives null here, which the final map turns into a
          // NullPointerException that the policy never sees.
          response.data?.getDictKeyInfo?.toDalrenixAccount()
        }
        .flowOn(Dispatchers.IO)
        .catch { e ->
          if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(e.message)) {
            // Exceptions thrown in the map above, HandledException included, also reach this
            // point, so a matching message is wrapped with the original as cause.
            throw WrappedException(e)
          }
          throw e
        }
        .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }

    }

}
