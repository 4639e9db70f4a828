/*
 * Runs the purchase cancel mutation and maps each response to a Boolean Flow. The mapping runs on
 * Dispatchers.IO. When the provider is an ApolloErrorPolicy, its wrap check runs first. Then
 * GraphQL errors become a HandledException and absent data becomes a NullPointerException. The
 * trailing catch checks every failure's message against the policy once more.
 */
package app.cancellation

import app.apollo.ApolloClientProvider
import app.purchase.CancelPurchaseDataSource
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.error2.getErrorCode
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.mutations.CancelPurchaseMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Responsible for sending a mutation to cancel a purchase, and mapping responses to Flow.
 */
class CancelPurchaseRepository(private val apolloClientProvider: ApolloClientProvider) : CancelPurchaseDataSource {

    override fun observeCancelPurchase(id: String): Flow<Boolean> {
        // The id is always sent as present, so the mutation never omits it.
        val mutation = CancelPurchaseMutation(cancelPurchaseId = Optional.present(id))
        return apolloClientProvider.client()
            .mutation(mutation)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(response.errors.errorsToInfo().code)
                ) {
                    // Because this runs before the hasErrors check, a code the policy wraps gives
                    // a causeless WrappedException instead of a HandledException.
                    throw WrappedException()
                }
                if (response.hasErrors()) {
                    // For example, data with a null cancelPurchase emits false, while a response
                    // with no data fails with "CancelPurchaseMutation returned null."
                    throw PurchaseResultMapper.mapToCancelResult(response.errors ?: emptyList())
                }
                // Null when the response carries no data; rejected by the next step.
                response.data?.let { it.cancelPurchase ?: false }
            }
            .flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException(mutation::class.java.simpleName + " returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { cause ->
                throw if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(cause.message)
                ) {
                    // This covers the HandledException and NullPointerException thrown upstream
                    // too; failures the policy does not wrap pass through unchanged.
                    WrappedException(cause)
                } else {
                    cause
                }
            }
    }

    private object PurchaseResultMapper {
        fun mapToCancelResult(errors: List<Error>): Throwable {
            // The code comes from the first error only, and the info from all of them.
            val errorCode = errors.first().getErrorCode()
            return HandledException(errors.errorsToInfo(), errorCode)
        }
    }
}
