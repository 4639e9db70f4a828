/*
 * Creates a virtual account for a currency through CreateVirtualAccountMutation and exposes the
 * mutation's boolean result as a flow. Responses pass the same checks as the payment method query:
 * the provider policy first, then GraphQL errors, which ResultMapper converts into a
 * HandledException that also carries an error code. A null result becomes a NullPointerException
 * before the catch step, so that failure is also open to rewrapping by the policy.
 */
package billing.data

import app.graphql.runtime.Error
import com.apollographql.apollo3.api.Optional
import app.currency.CurrencyCode
import app.error.HandledException
import app.error.WrappedException
import app.error2.ErrorMessageFormatter
import app.error2.errorsToInfo
import app.mutations.CreateVirtualAccountMutation
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import repository.VirtualAccountRepositoryApi
import kotlinx.coroutines.Dispatchers

class VirtualAccountRepository(private val apolloClientProvider: ApolloClientProvider) : VirtualAccountRepositoryApi {

    override fun observeVirtualAccount(currencyId: CurrencyCode): Flow<Boolean> {
        return run {
            val provider = apolloClientProvider
            // Optional.present sends the currency id as an explicitly set variable.
            val mutation = CreateVirtualAccountMutation(Optional.present(currencyId.id))
            val responses = provider.apolloClient().mutation(mutation).toFlow()
            // The name is captured once so the null-result message can name the mutation.
            val operationName = mutation.javaClass.simpleName
            responses
                .map { response ->
                    // Partial data is never accepted, so any GraphQL error fails the flow
                    val acceptPartialData = false
                    val hasAcceptedData = acceptPartialData && response.data != null
                    if (provider is ApolloErrorPolicy && provider.handlesError(response.errors.errorsToInfo().message)) {
                        throw WrappedException()
                    }
                    if (response.hasErrors() && !hasAcceptedData) {
                        throw ResultMapper.toResult(response.errors ?: emptyList())
                    }
                    val data = response.data
                    // Data with a null createVirtualAccount field emits false, while absent data
                    // emits null, which the next step turns into a NullPointerException.
                    if (data != null) data.createVirtualAccount ?: false else null
                }
                .flowOn(Dispatchers.IO)
                .map { it ?: throw NullPointerException("$operationName returned null.") }
                .flowOn(Dispatchers.IO)
                .catch { error ->
                    if (provider is ApolloErrorPolicy && provider.handlesError(error.message)) {
                        // Failures thrown upstream, including the NullPointerException above, are
                        // rewrapped when the provider's policy handles their message.
                        throw WrappedException(error)
                    }
                    // Failures the policy does not handle, including HandledException, propagate
                    // unchanged.
                    throw error
                }
        }
    }

    private object ResultMapper {
        fun toResult(errors: List<Error>): HandledException {
            // first() needs a non-empty list, which the hasErrors check at the call site
            // guarantees; the code of that first error becomes the exception's error code.
            return HandledException(errors.errorsToInfo(), ErrorMessageFormatter.getErrorCode(errors.first()))
        }
    }

}
