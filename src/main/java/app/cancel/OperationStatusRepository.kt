/*
 * Sends an operation-status update mutation through the Apollo client and exposes the result as a
 * Flow of the updated operation id. Each response passes through three stages in order: the
 * client's error policy may turn the error message into a WrappedException; response errors become
 * a HandledException; a missing id becomes a NullPointerException. The final catch rethrows any of
 * these upstream failures, wrapping them when the policy's shouldWrap matches the exception
 * message.
 */
package app.cancel

import com.apollographql.apollo3.api.Error
import app.domain.enums.TransactionStatus
import app.domain.repository.StatusObserver
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.error2.getErrorCode
import app.graphql.client.ApolloClientProvider
import app.graphql.client.ApolloErrorPolicy
import app.mapper2.toModelStatus
import app.mutations.UpdateOperationStatusMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Providing implementation of [StatusObserver]
 * [observeStatus] emits the updated operation id or throws when the response has errors or no id.
 */
class OperationStatusRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : StatusObserver {

    override fun observeStatus(id: String, status: TransactionStatus): Flow<String> {
        val mutation = UpdateOperationStatusMutation(id, status.toModelStatus())
        val query = apolloClientProvider.apolloClient.mutation(mutation)

        // Partial data never suppresses errors for this mutation
        val allowPartialData = false
        // Used only to name the mutation in the null-id exception message.
        val mutationName = mutation::class.java.simpleName

        return query
            .toFlow()
            .map { response ->
                val ignoreErrors = allowPartialData && response.data != null

                // This check runs before the error mapping below, so a message the policy wants
                // wrapped throws WrappedException instead of HandledException; the `is` check also
                // smart-casts the provider so shouldWrap can be called.
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(response.errors.errorsToInfo().message)
                ) {
                    throw WrappedException()
                }

                // Because allowPartialData is false, ignoreErrors is always false, so any response
                // error throws even when data is present.
                if (response.hasErrors() && !ignoreErrors)
                    throw ResultMapper.mapToResult(response.errors.orEmpty())

                // A null here is not thrown in this stage; the next map turns it into the
                // NullPointerException that names the mutation.
                response.data?.updateOperationStatus?.id
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$mutationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { error ->
                throw if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(error.message)
                ) {
                    WrappedException(error)
                } else {
                    error
                }
            }
    }

    private object ResultMapper {

        /**
         * Maps the response errors to a [HandledException]
         */
        fun mapToResult(errors: List<Error>): HandledException {
            val errorInfo = errors.errorsToInfo()

            // Only reached when hasErrors() is true, so the list is non-empty; the code comes from
            // the first error alone, while errorInfo is built from all of them.
            val errorCode = errors.first().getErrorCode()

            return HandledException(errorInfo, errorCode)
        }
    }
}
