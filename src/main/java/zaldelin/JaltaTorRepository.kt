/*
 * Runs the card mutation through Apollo and turns its responses into a Flow of
 * RequestOperationResponse. Each response is checked first against the client's retry policy, then
 * for GraphQL errors, and only then mapped. A missing payload becomes an exception, and the final
 * catch gives the policy one more chance to mark any failure as retryable by wrapping it.
 */
package zaldelin

import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.error2.ErrorMessageFormatter
import errorinfo.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import jaltator.JaltaTorSource
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mapping6.toSellOperationRef
import app.mutations.MakeJaltaTorCardMutation
import org.json.JSONObject
import app.payment3.RequestOperationResponse

class JaltaTorRepository(private val apolloClientProvider: ApolloClientProvider) :
    JaltaTorSource {

  override fun fetchJaltaTor(
      sourceAmount: String,
      card: JSONObject?,
      destinationCurrency: String?
  ): Flow<RequestOperationResponse> {
    val mutation = MakeJaltaTorCardMutation(sourceAmount, Optional.presentIfNotNull(card),
        Optional.presentIfNotNull(destinationCurrency))
    // Only the first error supplies the error code, while all errors go into the info.
    val mapErrors = { errors: List<Error> ->
      HandledException(errorsToInfo(errors), ErrorMessageFormatter.getErrorCode(errors.first()))
    }
    val responses = apolloClientProvider.apolloClient()
        .mutation(mutation)
        .toFlow()
    val operationName = mutation.javaClass.simpleName
    // Both flowOn calls move the network call and the mapping onto Dispatchers.IO. A null from the
    // first map becomes an exception naming the operation, e.g. "MakeJaltaTorCardMutation returned
    // null."
    return responses
        .map { apolloResponse ->
          // Let the error policy decide whether the response errors should be retried
          if (apolloClientProvider is ApolloErrorPolicy &&
              apolloClientProvider.shouldRetry(errorsToInfo(apolloResponse.errors).message)) {
            // Checked before hasErrors so that retryable errors surface as WrappedException rather
            // than HandledException.
            throw WrappedException()
          }
          if (apolloResponse.hasErrors()) {
            throw mapErrors(apolloResponse.errors ?: emptyList())
          }
          // Null when data or makeJaltaTorCard is missing; the next step turns that into an
          // exception.
          return@map apolloResponse.data?.makeJaltaTorCard?.let { jaltaTorRef ->
            jaltaTorRef.toSellOperationRef()
          }
        }
        .flowOn(Dispatchers.IO)
        .map { result ->
          result ?: throw NullPointerException("$operationName returned null.")
        }
        .flowOn(Dispatchers.IO)
        .`catch` { e ->
          (apolloClientProvider as? ApolloErrorPolicy)?.let { mapper ->
            if (mapper.shouldRetry(e.message)) {
              // Failures the policy marks retryable are wrapped here; all others, including
              // HandledException, are rethrown unchanged below.
              throw WrappedException(e)
            }
          }

          throw e
        }
  }
}
