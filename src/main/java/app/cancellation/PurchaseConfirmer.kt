/*
 * Confirms a purchase by sending a GraphQL mutation through the provider's client and mapping each
 * response to a Boolean flow. Each response goes through a policy check, then a GraphQL error
 * check, then a non-null unwrap. A closing catch step decides whether any thrown exception gets
 * wrapped. Unlike the enterprise payin mutation, the id is passed wrapped in Optional.present.
 */
package app.cancellation

import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.purchase.ConfirmPurchaseDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.ConfirmPurchaseMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class PurchaseConfirmer(private val apolloClientProvider: ApolloClientProvider) :
    ConfirmPurchaseDataSource {
    override fun confirm(
        id: String,
        visaToken: String?
    ): Flow<Boolean> {
        val mutation: ConfirmPurchaseMutation =
            ConfirmPurchaseMutation(Optional.present(id), Optional.presentIfNotNull(visaToken))
        // Used only in the message of the exception raised when no result arrives.
        val mutationName = mutation::class.java.simpleName
        return apolloClientProvider.client.mutation(mutation)
            .toFlow()
            .map { response ->
                // Errors the provider's policy handles are wrapped, other errors are mapped
                if ((apolloClientProvider as? ApolloErrorPolicy)?.shouldHandle(errorsToInfo(response.errors).message) == true) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // The mapper returns a HandledException, which is thrown here. hasErrors being
                    // true guarantees that errors.first() in the mapper finds an element.
                    throw ResponseMapper(response.errors ?: emptyList())
                }
                // Example: confirmPurchase true emits true, and a null field emits false. Null
                // data emits null, which is rejected in the next step.
                response.data?.let { it.confirmPurchase ?: false }
            }
            .flowOn(Dispatchers.IO)
            .terminalCheckNonNull(mutationName)
            .flowOn(Dispatchers.IO)
            .catch { cause: Throwable ->
                if ((apolloClientProvider as? ApolloErrorPolicy)?.shouldHandle(cause.message) == true) {
                    throw WrappedException(cause = cause)
                } else {
                    throw cause
                }
            }
    }

    /**
     * Builds a HandledException from the info of all errors plus the error code of the first
     * error.
     */
    private object ResponseMapper : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>): HandledException {
            val info = errorsToInfo(errors)
            val errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
            return HandledException(info, errorCode)
        }
    }

    private fun Flow<Boolean?>.terminalCheckNonNull(mutationName: String): Flow<Boolean> {
        return this.map {
            it ?: throw NullPointerException("$mutationName returned null.")
        }
    }
}
