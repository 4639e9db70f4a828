/*
 * Runs the multi-factor reset mutation that fits the given login method and returns its outcome as
 * a flow of LoginResponse. Each of the three branches builds its mutation and gets the response
 * flow from the Apollo client. Each response then passes a wrap check, has its GraphQL errors
 * turned into an exception by that branch's mapper, and has its data converted with
 * toLoginResponse. A null result becomes a NullPointerException naming the operation. The final
 * catch may swap any upstream failure for a WrappedException, decided by the provider's
 * shouldWrap.
 */
package app.auth

import app.auth2.toFacebookPayload as facebookPayload
import app.auth2.toGooglePayload as googlePayload
import app.auth4.toLoginResponse
import app.error.WrappedException
import app.error2.errorsToInfo
import app.graphql.runtime.Optional
import app.mutations.GoogleLoginMutationData
import app.mutations.ResetFacebookMfaMutation
import app.mutations.ResetMFAMutation
import app.network.ApolloClientProvider
import app.network.ApolloErrorPolicy
import com.torrerix.android.domain.models.auth.LogInMethod
import com.torrerix.android.domain.models.auth.LoginResponse
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * ResetMfaRepositoryImpl — Apollo implementation of [ResetMfaRepository].
 */
class ResetMfaRepositoryImpl(
    private val apolloClientProvider: ApolloClientProvider
) : ResetMfaRepository {

    /**
     * Builds the pipeline only; with Apollo's toFlow the request is sent when the returned flow is
     * collected, and each collection sends it again.
     */
    override fun resetMfa(
        logInMethod: LogInMethod,
        emailCode: String,
        phoneCode: String
    ): Flow<LoginResponse> {
        // The when is used as a value without an else, so it must cover every LogInMethod case to
        // compile.
        return when (logInMethod) {
            is LogInMethod.Email -> {
                // The email variant sends the stored email and password together with both codes
                // wrapped as present values.
                val mutation = ResetMFAMutation(
                    email = logInMethod.email,
                    password = logInMethod.password,
                    emailCode = Optional.present(emailCode),
                    phoneCode = Optional.present(phoneCode)
                )

                val responses = apolloClientProvider.apolloClient()
                    .mutation(mutation)
                    .toFlow()
                // This is used only in the null-result message, for example "ResetMFAMutation
                // returned null.".
                val operationName = mutation.javaClass.simpleName

                // The two flowOn calls move the mapping steps to Dispatchers.IO, while catch runs
                // in the collector's context.
                responses
                    .map { response ->
                        if (apolloClientProvider is ApolloErrorPolicy &&
                            apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
                        ) {
                            // This check runs before hasErrors, so a response whose error message
                            // satisfies shouldWrap fails with a WrappedException that has no
                            // cause, not with the mapped error.
                            throw WrappedException()
                        }
                        if (response.hasErrors()) {
                            // The mapper takes the error code from the first error only, while the
                            // info is built from the whole list.
                            throw EmailErrorMapper.toAuthError(response.errors ?: emptyList())
                        }
                        // Missing data yields null here, and the next map turns that null into a
                        // NullPointerException.
                        response.data?.let { mutationData -> mutationData.toLoginResponse(logInMethod) }
                    }
                    .flowOn(Dispatchers.IO)
                    .map { loginResponse -> loginResponse ?: throw NullPointerException("$operationName returned null.") }
                    .flowOn(Dispatchers.IO)
                    .catch { throwable ->
                        throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) WrappedException(throwable) else throwable
                    }
            }

            is LogInMethod.Facebook -> {
                // The Facebook variant converts the login method into its params payload instead
                // of passing credentials.
                val mutation = ResetFacebookMfaMutation(
                    params = facebookPayload(logInMethod),
                    emailCode = Optional.present(emailCode),
                    phoneCode = Optional.present(phoneCode)
                )

                val responses = apolloClientProvider.apolloClient()
                    .mutation(mutation)
                    .toFlow()
                val operationName = mutation.javaClass.simpleName

                responses
                    .map { response ->
                        if (apolloClientProvider is ApolloErrorPolicy &&
                            apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
                        ) {
                            // As in the email branch, a matching message wins over the mapped
                            // error.
                            throw WrappedException()
                        }
                        if (response.hasErrors()) {
                            // Errors are mapped with FacebookErrorMapper, so the resulting
                            // HandledException is built in the same way as in the other branches.
                            throw FacebookErrorMapper.toAuthError(response.errors ?: emptyList())
                        }
                        response.data?.let { mutationData -> mutationData.toLoginResponse(logInMethod) }
                    }
                    .flowOn(Dispatchers.IO)
                    .map { loginResponse -> loginResponse ?: throw NullPointerException("$operationName returned null.") }
                    .flowOn(Dispatchers.IO)
                    .catch { throwable ->
                        throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) WrappedException(throwable) else throwable
                    }
            }

            is LogInMethod.Google -> {
                // The Google branch builds GoogleLoginMutationData, passing the converted payload
                // and both codes.
                val mutation = GoogleLoginMutationData(
                    params = googlePayload(logInMethod),
                    emailCode = Optional.present(emailCode),
                    phoneCode = Optional.present(phoneCode)
                )

                val responses = apolloClientProvider.apolloClient()
                    .mutation(mutation)
                    .toFlow()
                val operationName = mutation.javaClass.simpleName

                responses
                    .map { response ->
                        if (apolloClientProvider is ApolloErrorPolicy &&
                            apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
                        ) {
                            // A WrappedException thrown here also reaches the catch below, where
                            // it is checked again with its own message.
                            throw WrappedException()
                        }
                        if (response.hasErrors()) {
                            // Exceptions thrown in these maps, including the NullPointerException,
                            // all pass through catch and can be wrapped there.
                            throw GoogleErrorMapper.toAuthError(response.errors ?: emptyList())
                        }
                        response.data?.let { mutationData -> mutationData.toLoginResponse(logInMethod) }
                    }
                    .flowOn(Dispatchers.IO)
                    .map { loginResponse -> loginResponse ?: throw NullPointerException("$operationName returned null.") }
                    .flowOn(Dispatchers.IO)
                    .catch { throwable ->
                        throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(throwable.message)) WrappedException(throwable) else throwable
                    }
            }
        }
    }
}
