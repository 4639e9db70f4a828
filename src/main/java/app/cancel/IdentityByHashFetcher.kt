/*
 * Watches a single operation's current status through a GraphQL query and adds reusable Flow
 * stages that turn Apollo responses into plain values or exceptions. A caller's flow runs the
 * query, then handleError (backed by ErrorMappingFlow) checks each response for errors and maps
 * its data. Next, a catch stage wraps errors when the provider's policy asks for it. Finally,
 * nonNull (backed by NonNullResultFlow) turns a missing value into a NullPointerException.
 */
package app.cancel

import com.apollographql.apollo3.api.Query
import com.apollographql.apollo3.api.ApolloResponse
import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.errorinfo.errorsToInfo
import app.fetchpolicy.FetchPolicyMapper
import app.graphql.operations.MessageData
import app.mapper6.TransactionSummaryMapper
import app.operations.OperationCurrentStatus
import app.data.OperationStatusDataSource
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn

class IdentityByHashFetcher(
    private val apolloClientProvider: ApolloClientProvider,
) : OperationStatusDataSource {

    /**
     * The flag picks the fetch policy, so the flow may emit cached and network responses; each
     * response passes the error check and is mapped to an OperationCurrentStatus.
     */
    override fun observeOperationCurrentStatus(idOrHash: String, onlyForLabelChange: Boolean): Flow<OperationCurrentStatus> {
        val query = MessageData(idOrHash)

        val policy = FetchPolicyMapper.toFetchPolicy(onlyForLabelChange)

        val apolloFlow = apolloClientProvider.get().query(query).fetchPolicy(policy).toFlow()

        return apolloFlow
            .handleError(
                throwOnPartialError = false,
                mapper = IdentityListMapper,
                apolloClientProvider = apolloClientProvider,
                transform = { data -> data.operation?.let(TransactionSummaryMapper::mapTransactionSummary) },
            )
            .flowOn(Dispatchers.IO)
            .catch {
                // A failure is wrapped in WrappedException only when the provider is an
                // ApolloErrorPolicy whose shouldRethrow accepts its message; otherwise it is
                // rethrown unchanged.
                if (
                    apolloClientProvider is ApolloErrorPolicy
                    && apolloClientProvider.shouldRethrow(it.message)
                ) throw WrappedException(it)

                throw it
            }
            .nonNull(query)
    }

    /**
     * Turns the response's error list into a HandledException through errorsToInfo.
     */
    private object IdentityListMapper : (List<*>) -> HandledException {
        override fun invoke(errors: List<*>): HandledException {
            return HandledException(errorsToInfo(errors))
        }
    }
}

/**
 * Checks every response for errors and emits the value that [transform] takes from its data,
 * or null when the response has no data.
 */
internal fun <D : com.apollographql.apollo3.api.Operation.Data, R : Any> Flow<ApolloResponse<D>>.handleError(
    throwOnPartialError: Boolean,
    mapper: (List<*>) -> Throwable,
    apolloClientProvider: ApolloClientProvider,
    transform: (D) -> R?,
): Flow<R?> {
    return ErrorMappingFlow(
        upstream = this,
        throwOnPartialError = throwOnPartialError,
        apolloClientProvider = apolloClientProvider,
        mapper = mapper,
        transform = transform,
    )
}

/**
 * Cold flow: each collect collects upstream again and handles its responses one by one, in order.
 */
private class ErrorMappingFlow<D : com.apollographql.apollo3.api.Operation.Data, R : Any>(
    private val upstream: Flow<ApolloResponse<D>>,
    private val throwOnPartialError: Boolean,
    private val apolloClientProvider: ApolloClientProvider,
    private val mapper: (List<*>) -> Throwable,
    private val transform: (D) -> R?,
) : Flow<R?> {

    override suspend fun collect(
        collector: FlowCollector<R?>,
    ) {
        upstream.collect(
            object : FlowCollector<ApolloResponse<D>> {
                override suspend fun emit(value: ApolloResponse<D>) {
                    value.handleError(
                        throwOnPartialError = throwOnPartialError,
                        mapper = mapper,
                        apolloClientProvider = apolloClientProvider,
                    )

                    // With no data, null is emitted even when the error check passed.
                    val data = value.data
                    collector.emit(if (data != null) transform(data) else null)
                }
            }
        )
    }
}

private fun ApolloResponse<*>.handleError(
    throwOnPartialError: Boolean,
    mapper: (List<*>) -> Throwable,
    apolloClientProvider: ApolloClientProvider
) {
    // Errors are tolerated when partial data is accepted and data is present
    val isOnlyMessage = throwOnPartialError && data != null

    // This check runs before hasErrors. It can throw a WrappedException with no cause even when
    // the mapped error would have applied.
    if (
        apolloClientProvider is ApolloErrorPolicy &&
        apolloClientProvider.shouldRethrow(errorsToInfo(errors).message)
    ) {
        throw WrappedException()
    }
    if (hasErrors() && !isOnlyMessage) {
        // Null errors reach the mapper as an empty list.
        throw mapper.invoke(errors ?: emptyList<Any>())
    }
}

/**
 * Fails with a [NullPointerException] naming the query when a null value arrives.
 */
internal fun <T : Any> Flow<T?>.nonNull(
    query: Query<*>,
): Flow<T> {
    return NonNullResultFlow(
        upstream = this,
        query = query,
    )
}

private class NonNullResultFlow<T : Any>(
    private val upstream: Flow<T?>,
    private val query: Query<*>,
) : Flow<T> {

    override suspend fun collect(
        collector: FlowCollector<T>,
    ) {
        upstream.collect(
            object : FlowCollector<T?> {
                override suspend fun emit(value: T?) {
                    // For example, a null from MessageData fails with "MessageData returned null."
                    val subject = value ?: throw NullPointerException(
                        "${query::class.java.simpleName} returned null.",
                    )

                    collector.emit(subject)
                }
            }
        )
    }
}
