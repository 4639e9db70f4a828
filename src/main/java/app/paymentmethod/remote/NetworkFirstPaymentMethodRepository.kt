/*
 * Fetches one payment method category, optionally filtered by the third-party flag, as a flow of
 * instance categories using a network-first fetch policy. The query result goes through an
 * IO-dispatched map that rejects any response with GraphQL errors, throwing WrappedException when
 * the provider's ApolloErrorPolicy claims the message and HandledException otherwise. The
 * downstream catch gives the same policy a chance to wrap upstream failures, and everything else
 * is rethrown. The final map runs after catch, so a null category fails with NullPointerException
 * that the policy never inspects.
 */
package app.paymentmethod.remote

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.toInfo
import app.graphql.operations.FundsPaymentMethodsListQuery
import app.payment.PaymentMethodInstanceCategory
import app.paymentmethod.domain.FilteredPaymentMethodCategoryFlowSource
import com.torrerix.android.features.paymentmethod.data.mapper.toPaymentMethod
import com.apollographql.apollo3.api.Optional
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

internal class NetworkFirstPaymentMethodRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : FilteredPaymentMethodCategoryFlowSource {
    override fun fetchCategory(
        paymentMethodCategoryId: String,
        enabled: Boolean?,
    ): Flow<PaymentMethodInstanceCategory> {
        // With a null enabled the isThirdParty variable stays absent and is left out of the
        // request; true or false is sent as given.
        val query =
            FundsPaymentMethodsListQuery(
                paymentMethodCategoryId = paymentMethodCategoryId,
                isThirdParty = Optional.presentIfNotNull(enabled),
            )

        return apolloClientProvider
            .getClient()
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkFirst)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(response.errors.toInfo().message)
                ) {
                    // Claimed errors take priority, so the HandledException branch below only sees
                    // errors the policy declined.
                    throw WrappedException()
                }
                // Partial data is not accepted, so any error fails the response.
                if (response.hasErrors()) {
                    throw HandledException(response.errors.orEmpty().toInfo())
                }
                // The mapping result may be null when data or paymentMethodCategory is missing;
                // the last operator rejects it.
                response.data?.paymentMethodCategory?.toPaymentMethod()
            }.flowOn(Dispatchers.IO)
            .catch { cause ->
                when (apolloClientProvider) {
                    is ApolloErrorPolicy -> {
                        if (apolloClientProvider.shouldHandle(cause.message)) {
                            // A policy match wraps the failure; a provider that is not an
                            // ApolloErrorPolicy skips this branch.
                            throw WrappedException(cause)
                        }
                    }
                }

                // Unmatched failures keep their original type for collectors.
                throw cause
            }.map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }
    }
}
