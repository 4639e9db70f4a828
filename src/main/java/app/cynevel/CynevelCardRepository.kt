/*
 * Runs the fund-card GraphQL mutation through the shared Apollo client and turns its response
 * stream into a flow of OperationRef values. Each response is checked first against the provider's
 * handled-error policy and then for GraphQL errors, before its makeFundCynevelCard payload is
 * mapped. A null payload fails the flow. A final catch rewraps any upstream failure whose message
 * the policy recognises as handled.
 */
package app.cynevel

import com.apollographql.apollo3.api.Optional
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.datasource.CynevelCardDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mapping6.toOperationRef
import app.mutations.MakeFundCynevelCardMutation
import app.operation.OperationRef
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class CynevelCardRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : CynevelCardDataSource {
    /**
     * A null card or token becomes an absent Optional, so that variable is left out of the
     * mutation rather than sent.
     */
    override fun fetchCynevelCard(
        sourceAmount: String,
        card: JSONObject?,
        cardToken: String?,
    ): Flow<OperationRef> {
        val mutation =
            MakeFundCynevelCardMutation(
                sourceAmount = sourceAmount,
                metadata = Optional.presentIfNotNull(card),
                mfaCode = Optional.presentIfNotNull(cardToken),
            )
        // This comes from the mutation's class, so a null result fails with
        // "MakeFundCynevelCardMutation returned null."
        val operationName: String = mutation.javaClass.simpleName
        return apolloClientProvider.apolloClient.mutation(mutation).toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isHandledError(errorsToInfo(response.errors).message)
                ) {
                    // This check runs before hasErrors, so an error the policy treats as handled
                    // surfaces as WrappedException rather than HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    // The exception carries the info built from all errors, plus the error code of
                    // the first error, or null when the list is empty.
                    throw HandledException(errorsToInfo(errors), errors.firstOrNull()?.let(ErrorMessageFormatter::getErrorCode))
                }
                response
                    .data
                    ?.makeFundCynevelCard
                    ?.toOperationRef()
            }
            .flowOn(Dispatchers.IO)
            // A missing result fails the flow
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandledError(cause.message)) WrappedException(cause) else cause
            }
    }
}
