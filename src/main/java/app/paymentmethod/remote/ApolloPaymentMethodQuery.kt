/*
 * Sends a delete mutation for the instance identified by puri and exposes the outcome as a
 * Flow<Boolean>. Each response is checked by the provider's error policy, then for GraphQL errors,
 * which become a HandledException, and its data is then mapped to whether the instance field is
 * true. Null data raises a NullPointerException, and the catch at the end rethrows failures,
 * wrapped when the policy matches the message.
 */
package app.paymentmethod.remote

import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.DeletePaymentMethodInstanceMutation
import datasource.RemotePaymentMethodSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import network.ApolloErrorPolicy

class ApolloPaymentMethodQuery(
    private val apolloClientProvider: ApolloClientProvider,
) : RemotePaymentMethodSource {

    override fun fetch(puri: String): Flow<Boolean> {
        val query = DeletePaymentMethodInstanceMutation(puri)
        val queryName = query.javaClass.simpleName

        return apolloClientProvider.client().mutation(query).toFlow()
            .map { response ->
                // errors recognised by the provider's error policy
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }
                // response errors
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    // Carries a summary of all errors, but the error code is taken only from the
                    // first error.
                    throw HandledException(
                        errors.errorsToInfo(),
                        ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                // Any instance value other than true, including null, yields false. Only absent
                // data yields null here.
                response.data?.let { it.instance == true }
            }
            .flowOn(Dispatchers.IO)
            // null data
            .map { it ?: throw NullPointerException("$queryName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(error.message)) WrappedException(error) else error
            }
    }
}
