/*
 * Sends a request-send mutation and emits the created operation. Responses get the same checks as
 * the page query, and GraphQL errors become a HandledException that also carries an error code.
 * Here the null check runs before catch, so a missing payload also goes through the provider's
 * policy.
 */
package app.data

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.data.source.RequestSendDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.getErrorCode
import app.error2.toInfo
import app.mapper4.toSendRequestAction
import app.mutations.RequestMutation
import app.send.model.OperationCreated
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PaymentRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : RequestSendDataSource {
    override fun requestSend(
        email: String,
        amount: String,
        currency: String,
        concept: String,
        tag: String?,
    ): Flow<OperationCreated> {
        // Only tag is optional; the other four values go into the mutation as given.
        val mutation = RequestMutation(email, amount, currency, concept, Optional.presentIfNotNull(tag))
        val mutationName = mutation.javaClass.simpleName
        return apolloClientProvider.apolloClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isHandledError(response.errors.toInfo().message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw PaymentResultMapper(response.errors ?: emptyList())
                }
                response.data?.requestSend?.toSendRequestAction()
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$mutationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                // The provider's error policy may flag the failure as an already handled error
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.isHandledError(it.message)) {
                    throw WrappedException(it)
                }
                throw it
            }
    }

    object PaymentResultMapper : (List<Error>) -> HandledException {
        /**
         * On the path above, hasErrors guarantees a non-empty list, so first() has an element and
         * supplies the code.
         */
        override fun invoke(errors: List<Error>) =
            HandledException(errors.toInfo(), errors.first().getErrorCode())
    }
}
