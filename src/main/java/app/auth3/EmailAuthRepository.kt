/*
 * Runs four email-verification GraphQL mutations through the client from the injected
 * ApolloClientProvider and exposes each outcome as a Flow of Boolean. Every method builds the same
 * pipeline: send the mutation as a flow, turn GraphQL errors into exceptions, reduce the payload
 * field to a Boolean, reject a missing payload, then rethrow any failure. Upstream work runs on
 * Dispatchers.IO. The methods share only the injected provider, so they can be called in any
 * order.
 */
package app.auth3

import app.api4.AccountApi
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.RequestVerificationEmailMutation
import app.mutations.VerifyEmailConfirmMutation
import app.mutations.VerifyEmailConfirmOauth2Mutation
import app.mutations.VerifySecondaryEmailMutation
import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class EmailAuthRepository(private val apolloClient: ApolloClientProvider) : AccountApi {

    /**
     * Sends RequestVerificationEmailMutation with redirectTo always marked present, so the
     * argument is included in the request even when the string is empty.
     */
    override fun getAccountByPair(email: String, redirectTo: String): Flow<Boolean> {
        val mutation = RequestVerificationEmailMutation(email, Optional.present(redirectTo))
        // Taken from the mutation's runtime class, so a missing payload fails with the message
        // "RequestVerificationEmailMutation returned null."
        val apiName = mutation::class.java.simpleName
        // The final catch sees exceptions from every earlier stage, including the ones thrown
        // below. It always rethrows. When the provider implements ApolloErrorPolicy and accepts
        // the message, the exception is wrapped in WrappedException as its cause.
        return apolloClient.getClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClient is ApolloErrorPolicy &&
                    apolloClient.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    // This check runs before hasErrors, so when the policy accepts the combined
                    // error message, the caller gets a WrappedException with no cause instead of a
                    // HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    // responseErrors carries every error, but the error code is read from the
                    // first error only.
                    throw HandledException(
                        responseErrors = errorsToInfo(errors),
                        errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                // Yields true only when the field is exactly true, and false when it is false or
                // null. When data itself is absent, the value is null, and the next stage turns
                // that into a NullPointerException.
                response.data?.let { it.verifyEmail == true }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$apiName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throw if (apolloClient is ApolloErrorPolicy && apolloClient.shouldWrapError(it.message)) WrappedException(it) else it }
    }

    /**
     * Same pipeline as getAccountByPair, but the mutation takes no arguments and the result comes
     * from verifyEmailConfirmOauth2.
     */
    override fun getBalance(): Flow<Boolean> {
        val mutation = VerifyEmailConfirmOauth2Mutation()
        val apiName = mutation::class.java.simpleName
        return apolloClient.getClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClient is ApolloErrorPolicy &&
                    apolloClient.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    throw HandledException(
                        responseErrors = errorsToInfo(errors),
                        errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                response.data?.let { it.verifyEmailConfirmOauth2 == true }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$apiName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throw if (apolloClient is ApolloErrorPolicy && apolloClient.shouldWrapError(it.message)) WrappedException(it) else it }
    }

    /**
     * Same pipeline, sending code through VerifySecondaryEmailMutation and reading
     * verifySecondaryEmail.
     */
    override fun getTransactions(code: String): Flow<Boolean> {
        val mutation = VerifySecondaryEmailMutation(code)
        val apiName = mutation::class.java.simpleName
        return apolloClient.getClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClient is ApolloErrorPolicy &&
                    apolloClient.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    throw HandledException(
                        responseErrors = errorsToInfo(errors),
                        errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                response.data?.let { it.verifySecondaryEmail == true }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$apiName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throw if (apolloClient is ApolloErrorPolicy && apolloClient.shouldWrapError(it.message)) WrappedException(it) else it }
    }

    /**
     * Same pipeline, sending code through VerifyEmailConfirmMutation and reading
     * verifyEmailConfirm.
     */
    override fun getCard(code: String): Flow<Boolean> {
        val mutation = VerifyEmailConfirmMutation(code)
        val apiName = mutation::class.java.simpleName
        return apolloClient.getClient()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClient is ApolloErrorPolicy &&
                    apolloClient.shouldWrapError(errorsToInfo(response.errors).message)
                ) {
                    // As in the other methods, the policy check on the combined message comes
                    // first, so a matching message gives a WrappedException even when hasErrors
                    // would also be true.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    val errors = response.errors ?: emptyList()
                    throw HandledException(
                        responseErrors = errorsToInfo(errors),
                        errorCode = ErrorMessageFormatter.getErrorCode(errors.first())
                    )
                }
                // For example, data present with verifyEmailConfirm null emits false, while data
                // absent makes the collector fail with "VerifyEmailConfirmMutation returned null."
                response.data?.let { it.verifyEmailConfirm == true }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$apiName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throw if (apolloClient is ApolloErrorPolicy && apolloClient.shouldWrapError(it.message)) WrappedException(it) else it }
    }

}
