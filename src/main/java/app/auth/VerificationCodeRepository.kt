package app.auth

import errorinfo.errorsToInfo
import exceptions.KnownErrorException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.mutations.KountDeviceVerificationMutation
import network.ApolloClientProvider
import network.ErrorCheckingApolloClientProvider

/**
 * Repository for the verification code.
 * Here is where the network requests are done.
 */
class VerificationCodeRepository(private val apolloClientProvider: ApolloClientProvider) :
    ResendSource {

    /**
     * Sends the verification code to the server for verifying.
     */
    override fun resend(code: String): Flow<Boolean> {
        val provider = apolloClientProvider
        val mutation = KountDeviceVerificationMutation(code)
        val errorMapper = ApolloErrorMapper
        val allowPartialData = false
        // Nothing runs until the returned flow is collected.
        val responses = provider.getClient().mutation(mutation).toFlow()
        val operationName = mutation.javaClass.simpleName
        val results = responses.map { response ->
            // Partial data is only kept when it is allowed and present
            val keepPartialData = allowPartialData && response.data != null
            // Known errors are checked first, so they win over the generic error mapping below.
            if (provider is ErrorCheckingApolloClientProvider &&
                provider.isKnownError(errorsToInfo(response.errors).message)
            ) {
                throw KnownErrorException()
            }
            // With allowPartialData false, any error throws even when data is present.
            if (response.hasErrors() && !keepPartialData) {
                throw errorMapper(response.errors ?: emptyList())
            }
            // A null field in the data counts as success; a null data gives null, which the next
            // map turns into an exception.
            response.data?.let { it.kountDeviceVerification ?: true }
        }.flowOn(Dispatchers.IO)
        // Catch is placed after both maps so it also sees exceptions thrown by them and by the
        // network.
        return results
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                // Errors known to the provider are wrapped, the rest is rethrown as is
                throw if (provider is ErrorCheckingApolloClientProvider && provider.isKnownError(cause.message)) {
                    KnownErrorException(cause)
                } else {
                    // Unknown errors keep their original type, so callers still see
                    // HandledException from the mapper.
                    cause
                }
            }
    }
}
