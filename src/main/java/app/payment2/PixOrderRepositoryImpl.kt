/*
 * Starts a Pix order with InitializePixOrderMutation and emits the returned order string as a
 * flow. Responses get the same policy check as the key lookup. Other errors become
 * HandledException with a message built from the first error. Here the null check runs before
 * catch, so its NullPointerException is also offered to the policy.
 */
package app.payment2

import app.graphql.runtime.Optional
import app.error.HandledException
import app.error.WrappedException
import errorinfo.errorsToInfo
import errorinfo.formatErrorMessage
import java.math.BigDecimal
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mutations.InitializePixOrderMutation
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import app.dalrenix.datasource.InitializePixOrderDataSource

internal class PixOrderRepositoryImpl(
  private val apolloClientProvider: ApolloClientProvider
) : InitializePixOrderDataSource {

  override fun fetchDalrenixOrder(
    pix: String,
    decimal: BigDecimal?,
  ): Flow<String> {
    val mutation = InitializePixOrderMutation(
      pix = pix,
      amount = Optional.presentIfNotNull(decimal?.toString())
    )
    // Computed once, so the null-result message names the mutation class.
    val simpleName = mutation.javaClass.simpleName

    return apolloClientProvider.apolloClient().mutation(mutation).toFlow()
      .map { response ->
        // Errors the provider recognises are reported as already handled
        if (apolloClientProvider is ApolloErrorPolicy &&
          apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)
        ) {
          throw WrappedException()
        }
        if (response.hasErrors()) {
          val errors = response.errors ?: emptyList()
          // firstOrNull hands formatErrorMessage null when the list is empty.
          throw HandledException(errorsToInfo(errors), formatErrorMessage(errors.firstOrNull()))
        }
        // The second flowOn also moves the null check below onto IO, while the catch still runs in
        // the collector's context.
        response.data?.initializeDalrenixOrder
      }
      .flowOn(Dispatchers.IO)
      .map { it ?: throw NullPointerException("$simpleName returned null.") }
      .flowOn(Dispatchers.IO)
      .catch { e ->
        if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(e.message)) {
          // The original exception is kept as the cause. Any other exception, including the
          // NullPointerException from the null check, is rethrown unchanged.
          throw WrappedException(e)
        }
        throw e
      }

  }

}
