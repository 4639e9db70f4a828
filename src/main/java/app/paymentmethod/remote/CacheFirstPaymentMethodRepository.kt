/*
 * Turns a category id into a flow of payment method category conditions by running a GraphQL query
 * through the provider's client, reading the normalized cache before the network. Each response is
 * checked for errors in a map that runs on the IO dispatcher. Failures from that map or from the
 * query pass through catch, where a provider that is also an ApolloErrorPolicy can turn them into
 * WrappedException. A last map turns a missing category into NullPointerException, so collectors
 * get either non-null values or an exception.
 */
package app.paymentmethod.remote

import app.apollo.ApolloClientProvider
import app.apollo.ApolloErrorPolicy
import app.error.HandledException
import app.error.WrappedException
import app.error2.toInfo
import app.graphql.operations.IdInput
import app.mapper.toCategory
import app.payment.PaymentMethodCategoryCondition
import app.paymentmethod.domain.PaymentMethodCategoryFlowSource
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlin.time.DurationUnit
import kotlin.time.toDuration

internal class CacheFirstPaymentMethodRepository(
    private val apolloClientProvider: ApolloClientProvider,
) : PaymentMethodCategoryFlowSource {
    override fun fetchCategory(paymentMethodCategoryId: String): Flow<PaymentMethodCategoryCondition> {
        val query = IdInput(id = paymentMethodCategoryId)

        // The HTTP cache entry expires after 30 minutes, passed as 1,800,000 milliseconds.
        return apolloClientProvider
            .getClient()
            .query(query)
            .fetchPolicy(FetchPolicy.CacheFirst)
            .httpExpireTimeout(30.toDuration(DurationUnit.MINUTES).inWholeMilliseconds)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldHandle(response.errors.toInfo().message)
                ) {
                    // The policy check runs before hasErrors, so an error the policy claims
                    // surfaces as WrappedException instead of HandledException.
                    throw WrappedException()
                }
                // Partial data is not accepted, so any error fails the response.
                if (response.hasErrors()) {
                    throw HandledException(response.errors.orEmpty().toInfo())
                }
                // Null data or a null category yields null here; it becomes an exception only
                // after catch, so that NullPointerException never reaches the error policy.
                response.data?.category?.toCategory()
            }.flowOn(Dispatchers.IO)
            .catch { cause ->
                when (apolloClientProvider) {
                    is ApolloErrorPolicy -> {
                        if (apolloClientProvider.shouldHandle(cause.message)) {
                            // Only failures whose message the policy accepts are wrapped, with the
                            // original kept as the cause.
                            throw WrappedException(cause)
                        }
                    }
                }

                // Other failures are rethrown unchanged, so catch never swallows an error or
                // replaces it with a value.
                throw cause
            }.map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }
    }
}
