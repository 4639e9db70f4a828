package app.apollo2

import app.apollo.ApolloClientProvider
import app.error.WrappedException
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/**
 * A response with errors fails the flow: with a [WrappedException] when the client provider's
 * policy handles the first error's message, else with what [errorMapper] makes of the errors.
 * (`ApolloRepository`.)
 */
fun <D : Operation.Data> Flow<ApolloResponse<D>>.mapErrors(
    errorMapper: (List<Error>) -> Exception,
    apolloClientProvider: ApolloClientProvider,
): Flow<ApolloResponse<D>> = map { response ->
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        if (apolloClientProvider.isHandledError(errors.first().message)) throw WrappedException()
        throw errorMapper(errors)
    }
    response
}

/** Fails the flow when [operation] answered nothing. */
fun <T : Any> Flow<T?>.requireNonNull(operation: Operation<*>): Flow<T> =
    map { it ?: throw NullPointerException("${operation.javaClass.simpleName} returned null.") }
