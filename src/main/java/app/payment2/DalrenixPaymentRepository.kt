/*
 * Sends the payment mutation through the provider's client and turns its response flow into a
 * non-null OperationId or an exception. Each response passes, in order, the provider's
 * ignore-policy check, the GraphQL error check, payload mapping and a null check, all on
 * Dispatchers.IO. A final catch rewraps failures that the policy ignores.
 */
package app.payment2

import app.dalrenix.model.OperationId
import app.error.WrappedException
import app.error2.ErrorListTransformerFactory
import app.error2.errorsToInfo
import app.graphql.runtime.Optional
import app.mutations.MakeDalrenixPaymentMutation
import apollo.ApolloClientProvider
import apollo.ApolloErrorPolicy
import app.dalrenix.datasource.MakeDalrenixPaymentDataSource
import dalrenix.mapper.toOperationId
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import org.json.JSONObject

class DalrenixPaymentRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : MakeDalrenixPaymentDataSource {
    override fun createDalrenixPayment(
        externalReferenceId: String,
        quoteHash: String,
        feeRate: String?,
        currencyWrapper: JSONObject?
    ): Flow<OperationId?> {
        // feeRate is sent as the mfaCode field and currencyWrapper as metadata, each wrapped with
        // Optional.present even when it is null.
        val mutation = MakeDalrenixPaymentMutation(
            externalReferenceId,
            quoteHash,
            mfaCode = Optional.present(feeRate),
            metadata = Optional.present(currencyWrapper)
        )
        val errorMapper = ErrorListTransformerFactory.create()
        val operationName = mutation.javaClass.simpleName
        return apolloClientProvider.get()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldIgnore(errorsToInfo(response.errors).message)
                ) {
                    // The policy test runs before the error check, so an ignored error message
                    // ends the flow with a WrappedException that has no cause, not with the mapped
                    // GraphQL error.
                    throw WrappedException()
                }
                // Partial data is not accepted: any GraphQL error fails the payment.
                if (response.hasErrors()) {
                    throw errorMapper(response.errors ?: emptyList())
                }
                // A missing data object or a missing makeDalrenixPayment field gives null here,
                // which the next map turns into a NullPointerException naming the mutation class.
                val operationId: OperationId? = response.data?.makeDalrenixPayment?.let {
                    it.toOperationId()
                }
                operationId
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("$operationName returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnore(throwable.message)) {
                    // Exceptions from either map also reach this catch, so the policy is checked
                    // again against the thrown message and a match is rethrown wrapped, with the
                    // original as its cause.
                    throw WrappedException(throwable)
                } else {
                    throw throwable
                }
            }
    }
}
