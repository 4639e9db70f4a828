/*
 * Confirms a purchase-related enterprise payin by sending a GraphQL mutation through the
 * provider's client and turning each response into a Boolean flow. A response is checked first
 * against the provider's error policy, then for GraphQL errors, and finally unwrapped into a
 * non-null Boolean. A last catch step looks again at any exception raised along the way.
 */
package app.cancellation

import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.purchase.ConfirmEnterprisePayinDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.ConfirmEnterprisePayinMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EnterprisePayinConfirmer(private val apolloClientProvider: ApolloClientProvider) : ConfirmEnterprisePayinDataSource {

    /**
     * Worked results: data with confirmEnterprisePayin true emits true, and a null field emits
     * false. Null data yields null, which terminalCheckNonNull turns into an exception.
     */
    override fun confirm(id: String, visaToken: String?): Flow<Boolean> {
        val mutation = ConfirmEnterprisePayinMutation(id, Optional.presentIfNotNull(visaToken))
        // The simple class name serves only to label the exception message for a null result.
        val mutationName = mutation::class.java.simpleName
        return apolloClientProvider.client.mutation(mutation)
            .toFlow()
            .map { response ->
                // Errors the provider's policy handles are wrapped, other errors are mapped
                if ((apolloClientProvider as? ApolloErrorPolicy)?.shouldHandle(errorsToInfo(response.errors).message) == true) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // ResponseMapper is invoked to build a HandledException, which is then thrown.
                    // Because hasErrors passed, the list has at least one element for
                    // errors.first().
                    throw ResponseMapper(response.errors ?: emptyList())
                }
                response.data?.let { it.confirmEnterprisePayin ?: false }
            }
            .flowOn(Dispatchers.IO)
            .terminalCheckNonNull(mutationName)
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                if ((apolloClientProvider as? ApolloErrorPolicy)?.shouldHandle(cause.message) == true) {
                    throw WrappedException(cause = cause)
                } else {
                    throw cause
                }
            }
    }

    /**
     * Pairs the info summarised from all errors with the error code of the first error only.
     */
    private object ResponseMapper : (List<Error>) -> HandledException {
        override fun invoke(errors: List<Error>): HandledException {
            val info = errorsToInfo(errors)
            val errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
            return HandledException(
                info = info,
                errorCode = errorCode
            )
        }
    }

    private fun Flow<Boolean?>.terminalCheckNonNull(mutationName: String): Flow<Boolean> = map { result ->
        result ?: throw NullPointerException("$mutationName returned null.")
    }
}
