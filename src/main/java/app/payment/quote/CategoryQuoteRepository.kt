/*
 * Fetches a conversion rate quote for a currency pair, payment method category and transaction
 * type, and exposes it as a Flow of UnifiedRate. observeQuote builds the GraphQL rate query, sends
 * it to the network, maps the response data with C2cScaleRateMapper, and then runs the flow
 * through shared Apollo error handling and a null-response check.
 */
package app.payment.quote

import app.domain.enums.TransactionType
import app.error.HandledException
import app.error2.errorsToInfo
import app.fees.UnifiedRate
import app.graphql.client.ApolloClientProvider
import app.graphql.fetch.ApolloFetcher
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import app.graphql.operations.C2CScaleRateQuery
import app.graphql.runtime.Optional
import app.mapper2.TransactionTypeMapper
import app.mapping6.C2cScaleRateMapper
import app.payment.quote.datasource.ConversionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

class CategoryQuoteRepository(
    private val apolloClientProvider: ApolloClientProvider
): ConversionDataSource {
    override fun observeQuote(
        sourceAmount: Double,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        destinationAmount: Double,
        sourceCurrencyId: String
    ): Flow<UnifiedRate?> {
        // Both amounts are always sent as present values, and the arguments follow the query
        // constructor's order, not observeQuote's parameter order.
        val query = C2CScaleRateQuery(
            Optional.present(sourceAmount),
            destinationCurrencyId,
            TransactionTypeMapper.toModelType(operationType),
            paymentMethodCategoryId,
            Optional.present(destinationAmount),
            sourceCurrencyId
        )
        // NetworkOnly skips the normalized cache, so each collection sends a new request.
        val networkOnly = ApolloFetcher
            .fetch(apolloClientProvider.apolloClient().query(query), FetchPolicy.NetworkOnly)
        // flowOn moves only the operators above it, the request and the mapping, onto
        // Dispatchers.IO; the error handling and null check below run in the collector's context.
        return networkOnly
            .toFlow()
            .mapToQuote(apolloClientProvider, { HandledException(errorsToInfo(it)) }) { data ->
                C2cScaleRateMapper.map(data)
            }
            .flowOn(Dispatchers.IO)
            .handleApolloErrors(apolloClientProvider)
            .checkNotNullResponse(query)
    }
}
