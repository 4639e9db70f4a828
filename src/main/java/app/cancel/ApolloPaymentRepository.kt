/*
 * Sends the two payment-confirmation mutations through the provider's Apollo client and turns each
 * response into a TransactionStatus flow. Both methods run the same pipeline. Response errors are
 * first offered to the provider's error policy, and any that remain are turned into an exception
 * by the error-list mapper. Otherwise the confirmOperation payload is mapped to a domain status,
 * and a missing payload becomes a NullPointerException. A final catch checks every upstream
 * exception against the same policy, so the provider decides which failures surface wrapped.
 */
package app.cancel

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.datasource.ConfirmOperationDataSource
import app.domain.enums.TransactionStatus
import app.error.WrappedException
import app.error2.ErrorListTransformerFactory
import app.error2.errorsToInfo
import app.mapper2.OrderStatusMapper
import app.mutations.ConfirmOperationMfaCodeMutation
import app.mutations.ConfirmOperationMutation
import app.graphql.runtime.Optional
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

class ApolloPaymentRepository(
    private val apolloClientProvider: ApolloClientProvider
) : ConfirmOperationDataSource {

    override fun confirmPayment(
        id: String,
        confirmationMessage: String
    ): Flow<TransactionStatus> {
        val mutation = ConfirmOperationMutation(id, confirmationMessage)
        // The factory result is used as a function from the GraphQL error list to a throwable,
        // invoked below only when the response reports errors.
        val errorListMapper = ErrorListTransformerFactory.instance.create(wrapErrors = true)
        // The class name is captured once so the null-payload exception names the mutation, e.g.
        // "ConfirmOperationMutation returned null.".
        val operationName = mutation::class.java.simpleName
        return apolloClientProvider.client
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)
                ) {
                    // The policy check runs before hasErrors, so a message the provider claims
                    // becomes a WrappedException with no cause and the error-list mapper is
                    // skipped.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // If hasErrors is true but the list is null, the mapper receives an empty
                    // list.
                    throw errorListMapper(response.errors ?: emptyList())
                }
                // Yields null when data or confirmOperation is absent; the next map converts that
                // into an exception, so the flow never emits null.
                response.data?.confirmOperation?.let { OrderStatusMapper.toDomainStatus(it) }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                // The check is made on the client provider
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(e.message)) {
                    // Handled messages are rethrown wrapped with the original exception as cause;
                    // every other exception passes through unchanged.
                    throw WrappedException(e)
                } else {
                    throw e
                }
            }
    }

    override fun requestPayment(
        id: String,
        mfaCode: String?
    ): Flow<TransactionStatus> {
        val mutation = ConfirmOperationMfaCodeMutation(id, Optional.presentIfNotNull(mfaCode))
        val errorListMapper = ErrorListTransformerFactory.instance.create(wrapErrors = true)
        val operationName = mutation::class.java.simpleName
        // Same pipeline as confirmPayment, differing only in the mutation and its nullable MFA
        // argument.
        return apolloClientProvider.client
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    throw errorListMapper(response.errors ?: emptyList())
                }
                // This mutation's data is also read from its confirmOperation field and mapped by
                // the same OrderStatusMapper.
                response.data?.confirmOperation?.let { OrderStatusMapper.toDomainStatus(it) }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                // The check is made on the client provider
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldHandle(e.message)) {
                    // Same policy-driven wrapping as in confirmPayment.
                    throw WrappedException(e)
                } else {
                    throw e
                }
            }
    }
}
