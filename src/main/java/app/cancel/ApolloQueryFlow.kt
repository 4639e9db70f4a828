/*
 * Runs a complete-operation GraphQL mutation and turns each response into a domain transaction
 * status, as a flow. Each response is checked for errors, mapped, and must be non-null. Errors
 * that an ApolloErrorPolicy provider marks as ignored are rethrown as WrappedException.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.domain.enums.TransactionStatus
import app.error.WrappedException
import app.error2.ErrorListTransformerFactory
import app.error2.errorsToInfo
import app.graphql.runtime.Optional
import app.mapper2.OrderStatusMapper
import app.mutations.CompleteOperationMutation
import app.repository.CompleteOperationRepository
import app.type.ReceiptResponseTypeEnum
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloQueryFlow(
    private val apolloClientProvider: ApolloClientProvider
) : CompleteOperationRepository {
    override fun query(
        id: String,
        receiptResponseTypeOptions: List<ReceiptResponseTypeEnum>?,
        operationType: String?
    ): Flow<TransactionStatus> {
        // Null options or operation type become absent arguments rather than explicit nulls.
        val mutation = CompleteOperationMutation(
            publicId = id,
            receiptResponseTypeOptions = Optional.presentIfNotNull(receiptResponseTypeOptions),
            operationType = Optional.presentIfNotNull(operationType)
        )
        val transformer =
            ErrorListTransformerFactory.instance.create(isMutation = true)
        // Used only in the null-result message below.
        val operationName = mutation::class.java.simpleName
        // Mapping runs on the IO dispatcher, and any failure upstream reaches the final catch,
        // which wraps it when the policy ignores its message.
        return apolloClientProvider.client().mutation(mutation)
            .toFlow()
            .map {
                // With this fixed at false, shouldThrow reduces to hasErrors().
                val isDetached = false
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isIgnored(errorsToInfo(it.errors).code)
                ) {
                    throw WrappedException()
                }
                val shouldThrow = it.hasErrors() && !(isDetached && it.data != null)
                // A missing error list is passed as an empty list.
                if (shouldThrow) throw transformer(it.errors ?: listOf())
                // Yields null when data or the payload is absent, which the next map turns into a
                // NullPointerException.
                it.data?.completeOperation?.let { payload ->
                    OrderStatusMapper.toDomainStatus(payload)
                }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                throw if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.isIgnored(cause.message)
                ) WrappedException(
                    cause
                ) else cause
            }
    }
}
