package app.apollo

import app.error.WrappedException
import app.error2.ErrorListTransformerFactory
import com.apollographql.apollo3.ApolloCall
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloErrorPolicy

/**
 * Sends the call and fails the flow with [errorTransformer]'s exception when the answer carries
 * GraphQL errors; a registration also looks for the captcha the backend asks for.
 */
fun <D : Operation.Data> ApolloCall<D>.throwApolloExceptions(
    isRegistrationFlow: Boolean = false,
    errorTransformer: (List<Error>) -> Throwable = ErrorListTransformerFactory.create(captchaEnabled = isRegistrationFlow),
): Flow<ApolloResponse<D>> = toFlow()
    .map { response ->
        if (response.hasErrors()) throw errorTransformer(response.errors.orEmpty())
        response
    }
    .flowOn(Dispatchers.IO)

/** [flow]'s failures, rewrapped as a [WrappedException] when this client's error policy handles their message. */
fun <T> ApolloClientProvider.transferApolloError(flow: Flow<T>): Flow<T> = flow.catch { throwable ->
    val provider = this@transferApolloError
    throw if (provider is ApolloErrorPolicy && provider.shouldHandle(throwable.message)) WrappedException(throwable) else throwable
}
