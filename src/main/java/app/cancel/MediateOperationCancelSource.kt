/*
 * Sends MediateOperationMutation to cancel an operation and exposes the outcome as a Flow of
 * TransactionStatus. When the provider implements ApolloErrorPolicy, each response's error message
 * is checked first, and an ignored one becomes a WrappedException. Remaining GraphQL errors become
 * a HandledException from MediateResultMapper, and mediateOperation data is mapped through
 * OrderStatusMapper. A missing result raises a NullPointerException naming the mutation, so the
 * flow never emits null. Failures pass through the same policy in catch before being rethrown.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.datasource.MediateOperationDataSource
import app.domain.enums.TransactionStatus
import app.error.WrappedException
import app.error2.errorsToInfo
import app.mapper2.OrderStatusMapper
import app.mutations.MediateOperationMutation
import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class MediateOperationCancelSource(private val apolloClientProvider: ApolloClientProvider) : MediateOperationDataSource {
    override fun cancelOperation(
        id: String,
        cancelationCode: String,
        tags: List<String>
    ): Flow<TransactionStatus> {
        val apolloClient = apolloClientProvider
        val mutation = MediateOperationMutation(
            id = id,
            cancelationCode = Optional.presentIfNotNull(cancelationCode),
            tags = Optional.presentIfNotNull(tags)
        )
        // The mutation's simple class name, used only in the null-result message.
        val operationName = mutation.javaClass.simpleName
        return apolloClient.get().mutation(mutation)
            .toFlow()
            .map {
                if (apolloClient is ApolloErrorPolicy) {
                    val errorMessage = errorsToInfo(it.errors).message
                    val isIgnoredError = apolloClient.isIgnoredError(errorMessage)
                    if (isIgnoredError) throw WrappedException()
                }
                // hasErrors guarantees a non-empty list here, which MediateResultMapper needs
                // because it reads the first error.
                if (it.hasErrors()) throw MediateResultMapper.toResult(it.errors ?: emptyList())

                // Gives null when data or mediateOperation is absent; the next map turns that null
                // into an exception.
                it.data?.mediateOperation?.let { data ->
                    OrderStatusMapper.toDomainStatus(data)
                }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                // The check is made on the client provider.
                if (apolloClient is ApolloErrorPolicy) {
                    // The provider decides whether the error is ignorable.
                    val isIgnoredError = apolloClient.isIgnoredError(throwable.message)
                    // An ignored failure is rethrown wrapped, and any other failure is rethrown
                    // unchanged.
                    if (isIgnoredError) throw WrappedException(throwable)
                }
                throw throwable
            }
    }
}
