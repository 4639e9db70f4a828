/*
 * Fetches one payment method instance by its puri from the network and exposes it as a Flow. The
 * public fetch builds the query and passes Apollo's response flow to mapResult. mapResult turns
 * each response into a PaymentMethodInstance and converts GraphQL errors into HandledException. It
 * lets an ApolloErrorPolicy provider replace failures with WrappedException and rejects a null
 * result with NullPointerException.
 */
package app.paymentmethod.remote

import com.torrerix.android.features.paymentmethod.data.mapper.toInstance
import app.graphql.runtime.ApolloResponse
import com.apollographql.apollo3.api.Error
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import errorinfo.errorsToInfo
import app.error.HandledException
import app.error.WrappedException
import app.graphql.operations.PaymentMethodInstanceByPuriQuery
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import app.payment.PaymentMethodInstance
import network.ApolloClientProvider
import network.ApolloErrorPolicy
import source.PaymentMethodInstanceSource

class PaymentMethodInstanceRepository(private val apolloClientProvider: ApolloClientProvider) :
    PaymentMethodInstanceSource {

    override fun fetchPaymentMethodInstance(puri: String): Flow<PaymentMethodInstance> {
        val paymentMethodInstanceByPuriQuery = PaymentMethodInstanceByPuriQuery(puri)
        // NetworkOnly skips the normalized cache, so every collection of the flow sends a fresh
        // request.
        return apolloClientProvider.apolloClient()
            .query(paymentMethodInstanceByPuriQuery)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .mapResult(paymentMethodInstanceByPuriQuery)
    }

    private fun Flow<ApolloResponse<PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData>>.mapResult(
        query: PaymentMethodInstanceByPuriQuery,
        additionalDataCheck: (data: PaymentMethodInstanceByPuriQuery.PaymentMethodInstanceByPuriQueryData?) -> Boolean = {
            false
        }
    ): Flow<PaymentMethodInstance> = map {
        // With the default check this is false, so any response that carries errors throws below.
        val allowIgnoreError = additionalDataCheck(
            it.data
        )
        // This policy check runs before hasErrors, so a matching message yields a WrappedException
        // with no cause instead of a HandledException.
        if (apolloClientProvider is ApolloErrorPolicy &&
            apolloClientProvider.shouldIgnoreError(errorsToInfo(it.errors).message)
        ) {
            throw WrappedException()
        }
        if (it.hasErrors() && !allowIgnoreError) {
            throw it.errors.orEmpty().toInstanceResult()
        } else {
            // If any link in this chain is missing, the value is null, and the last map turns it
            // into an error.
            it.data?.paymentMethodsInstance?.fundsPaymentMethodInstanceFragment?.toInstance()
        }
    }.flowOn(Dispatchers.IO)
        .catch {
            // The client provider is checked for an error policy here
            if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldIgnoreError(it.message)) {
                // Exceptions thrown in the map above, HandledException included, also arrive here,
                // so a matching message wraps them as well.
                throw WrappedException(it)
            }
            throw it
        }
        .map { it ?: throw NullPointerException("${query.javaClass.simpleName} returned null.") }

    private fun List<Error>.toInstanceResult() = HandledException(errorsToInfo(this))

}
