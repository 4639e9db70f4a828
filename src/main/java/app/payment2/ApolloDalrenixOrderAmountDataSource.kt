/*
 * Sends an order-amount mutation through the provider's Apollo client and returns a flow that
 * emits the mutation's result or throws. The provider's own error policy is checked first, when it
 * has one, and a match becomes WrappedException. Any other GraphQL errors become HandledException
 * carrying a formatted error code.
 */
package app.payment2

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.dalrenix.datasource.AddDalrenixOrderAmountDataSource
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.AddDalrenixOrderAmountMutation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import java.math.BigDecimal

class ApolloDalrenixOrderAmountDataSource(
    private val apolloClientProvider: ApolloClientProvider
) : AddDalrenixOrderAmountDataSource {

    /**
     * The amount is sent as plain text, so 1E+3 goes out as "1000" rather than in exponent form.
     * Missing data becomes a NullPointerException naming the mutation. The final catch checks the
     * message of any thrown error against the policy again.
     */
    override fun getDalrenixOrderAmount(amount: BigDecimal, externalReferenceId: String) =
        apolloClientProvider.client.mutation(
            AddDalrenixOrderAmountMutation(amount.toPlainString(), externalReferenceId)
        ).toFlow().map { response ->
            // Errors matched by the provider's policy are rethrown wrapped
            if (apolloClientProvider is ApolloErrorPolicy &&
                apolloClientProvider.matchesError(response.errors.errorsToInfo().message)
            ) {
                // This check runs before hasErrors, so an error matched by the policy wins over
                // the HandledException path.
                throw WrappedException()
            }
            if (response.hasErrors()) {
                // Only reached when hasErrors is true; the first error in the list supplies the
                // error code.
                val errors = response.errors ?: emptyList()
                throw HandledException(
                    errors.errorsToInfo(),
                    ErrorMessageFormatter.getErrorCode(errors.first())
                )
            }
            // A response without data yields null here, and the next map turns that null into an
            // exception.
            response.data?.addDalrenixOrderAmount
        }.flowOn(Dispatchers.IO)
            .map { it ?: throw NullPointerException("${AddDalrenixOrderAmountMutation::class.java.simpleName} returned null.") }
            .flowOn(Dispatchers.IO)
            .catch { throwable ->
                throw if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.matchesError(throwable.message)) WrappedException(throwable) else throwable
            }
}
