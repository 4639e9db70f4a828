/*
 * Sends a phone verification code through a GraphQL mutation and exposes the outcome as a Flow of
 * CaptchaResult. The mutation is built from the phone details and an optional converted captcha,
 * then run through the provider's client. Each response is checked for errors before its data is
 * mapped to a result on the IO dispatcher. When the provider is an ApolloErrorPolicy, errors whose
 * message it handles surface as WrappedException, and other errors come from the error list
 * transformer.
 */
package app.auth.phone

import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.captcha.result.CaptchaResult
import app.captcha2.CaptchaResponse
import app.error.WrappedException
import app.error2.ErrorListTransformerFactory
import app.error2.errorsToInfo
import app.graphql.runtime.Optional
import app.mapper2.convertAmounts
import app.mapping6.toPhoneVerificationSend
import app.mutations.SendPhoneVerificationCodeMutation
import app.network.request.RequestSubmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class PhoneCodeSenderImpl(
    private val apolloClientProvider: ApolloClientProvider,
) : RequestSubmitter {

    override fun submitRequest(
        phoneCountryCode: String,
        phone: String,
        method: String,
        captcha: CaptchaResponse?,
    ): Flow<CaptchaResult> {
        val provider = apolloClientProvider
        // A null captcha, or one whose conversion yields null, leaves the captcha argument absent
        // instead of sending an explicit null.
        val mutation = SendPhoneVerificationCodeMutation(
            phoneCountryCode,
            phone,
            method,
            Optional.presentIfNotNull(captcha?.convertAmounts()),
        )
        val errorTransformer = ErrorListTransformerFactory.create(true)
        // When true, a response that carries data is accepted despite its errors.
        val ignoreErrorsWithData = false
        val responses = provider.client()
            .mutation(mutation)
            .toFlow()
        val operationName = mutation::class.java.simpleName
        return responses
            .map { response ->
                val keepData = ignoreErrorsWithData && response.data != null
                // This policy check runs before the general error check, so a matching message
                // gives a bare WrappedException even when the response also carries errors.
                if (provider is ApolloErrorPolicy && provider.shouldHandle(response.errors.errorsToInfo().message)) {
                    throw WrappedException()
                }
                // Because ignoreErrorsWithData is false, keepData is always false here, so any
                // response error fails the flow even when data came back too.
                if (response.hasErrors() && !keepData) {
                    throw errorTransformer(response.errors ?: emptyList())
                }
                response.data?.let { data -> data.toPhoneVerificationSend() }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch {
                // Failures from every upstream step, including the null check, reach this block;
                // only those whose message the policy handles are wrapped, and the rest are
                // rethrown unchanged.
                when {
                    provider is ApolloErrorPolicy && provider.shouldHandle(it.message) -> {
                        throw WrappedException(it)
                    }

                    else -> throw it
                }
            }
    }
}
