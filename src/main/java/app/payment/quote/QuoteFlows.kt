package app.payment.quote

import app.error.WrappedException
import app.graphql.client.ApolloClientProvider
import com.apollographql.apollo3.api.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.api.Operation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map

/* The response steps `CategoryQuoteRepository` chains on its query. */

/**
 * Each response's data through [mapper]; a response with errors fails the flow: wrapped as handled when the
 * client's policy deals with the first error (an expired session), else with what [errorMapper] makes of them.
 */
internal fun <D : Operation.Data, T> Flow<ApolloResponse<D>>.mapToQuote(
    apolloClientProvider: ApolloClientProvider,
    errorMapper: (List<Error>) -> Exception,
    mapper: (D) -> T,
): Flow<T?> = map { response ->
    val errors = response.errors
    if (!errors.isNullOrEmpty()) {
        if (apolloClientProvider.isHandledError(errors.first().message)) throw WrappedException()
        throw errorMapper(errors)
    }
    response.data?.let(mapper)
}

/** A failure whose message the client's policy deals with goes on as a [WrappedException]; others as they are. */
internal fun <T> Flow<T>.handleApolloErrors(apolloClientProvider: ApolloClientProvider): Flow<T> = catch { e ->
    if (e !is WrappedException && apolloClientProvider.isHandledError(e.message)) throw WrappedException(e)
    throw e
}

/** Fails the flow when [operation] answered nothing. */
internal fun <T : Any> Flow<T?>.checkNotNullResponse(operation: Operation<*>): Flow<T> =
    map { it ?: throw NullPointerException("${operation.javaClass.simpleName} returned null.") }
