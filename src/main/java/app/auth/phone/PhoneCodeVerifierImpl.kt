/*
 * Verifies a phone code with a GraphQL mutation and exposes the outcome as a Flow of
 * CaptchaResult, using the same response pipeline as PhoneCodeSenderImpl. Response errors become a
 * HandledException that carries info from the whole error list and the code of the first error.
 * Policy-handled messages become WrappedException, both inside the mapping and in the final catch.
 */
package app.auth.phone

import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.captcha.result.CaptchaResult
import app.error.HandledException
import app.error.WrappedException
import app.error2.getErrorCode
import app.error2.errorsToInfo
import com.apollographql.apollo3.api.Error
import app.mapping6.toPhoneVerificationVerify
import app.mutations.VerifyPhoneMutation
import app.network.request.TokenRequestSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class PhoneCodeVerifierImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : TokenRequestSubmitter {

    override fun submitTokenRequest(
        phoneCountryCode: String,
        phone: String,
        method: String,
        code: String,
    ): Flow<CaptchaResult> {
        val provider = apolloClientProvider
        val mutation = VerifyPhoneMutation(
            phoneCountryCode,
            phone,
            method,
            code,
        )
        // errors.first() throws on an empty list, so this transformer relies on being called only
        // when the response reports at least one error.
        val errorTransformer: (List<Error>) -> Throwable = { errors ->
            HandledException(errors.errorsToInfo(), errors.first().getErrorCode())
        }
        // When true, a response that carries data is accepted despite its errors.
        val ignoreErrorsWithData = false
        val responses = provider.client()
            .mutation(mutation)
            .toFlow()
        val operationName = mutation::class.java.simpleName
        return responses
            .map { response ->
                val keepData = ignoreErrorsWithData && response.data != null
                // Checked first, so a message the policy handles wins over the HandledException
                // path below.
                if (provider is ApolloErrorPolicy && provider.shouldHandle(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                if (response.hasErrors() && !keepData) {
                    throw errorTransformer(response.errors ?: emptyList())
                }
                // A response without data yields null here, which the next map turns into a
                // NullPointerException naming the mutation class.
                response.data?.let { data -> data.toPhoneVerificationVerify() }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                when {
                    // Any upstream failure whose message the policy handles is rethrown as
                    // WrappedException with the original as its cause; all others pass through.
                    provider is ApolloErrorPolicy && provider.shouldHandle(it.message) -> {
                        throw WrappedException(it)
                    }

                    else -> throw it
                }
            }
    }
}
