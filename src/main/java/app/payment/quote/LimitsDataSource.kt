/*
 * Turns a rate-and-fee request into one GraphQL query and exposes its responses as a Flow of
 * UnifiedRate. getUnifiedRate builds the query and chooses whether the cache or the network is
 * tried first. Each response is mapped on Dispatchers.IO. GraphQL errors become HandledException
 * through ListMapper. Messages that the provider's ApolloErrorPolicy marks as ignorable become
 * WrappedException. A response with no data ends the flow with NullPointerException.
 */
package app.payment.quote

import app.domain.enums.TransactionType
import app.error.HandledException
import app.error.WrappedException
import app.error2.errorsToInfo
import app.fees.UnifiedRate
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.http.httpExpireTimeout
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import app.graphql.operations.RatesCurrencyWithFeeQuery
import com.apollographql.apollo3.api.Error
import app.graphql.runtime.Optional
import app.mapper2.TransactionTypeMapper
import app.mapping6.UnifiedRateMapper
import app.network.apollo.ApolloClientProvider
import app.network.apollo.ApolloErrorPolicy
import exchange.datasource.UnifiedRateDataSource
import kotlin.time.Duration.Companion.minutes
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map

/**
 * Data source that fetches unified rates and fee data for a given operation.
 *
 * Queries [RatesCurrencyWithFeeQuery] with a 30-minute cache expiry.
 */
class LimitsDataSource(
    private val apolloProvider: ApolloClientProvider,
) : UnifiedRateDataSource {
    /**
     * Folds the whole error list into a single HandledException through errorsToInfo. Unlike the
     * quote path, no error code is extracted.
     */
    internal object ListMapper {
        fun map(errors: List<Error>): HandledException = HandledException(
            errorsToInfo(errors),
        )
    }

    override fun getUnifiedRate(
        includeFees: Boolean?,
        sourceAmount: Double?,
        sourceCurrencyId: String,
        destinationAmount: Double?,
        destinationCurrencyId: String,
        operationType: TransactionType,
        paymentMethodCategoryId: String,
        isBuy: Boolean,
        networkFirst: Boolean,
    ): Flow<UnifiedRate> {
        // A null amount or a null fee flag is sent as an absent optional. commissionMultiplier is
        // always 1, and fromAmountInput carries isBuy.
        val operation = RatesCurrencyWithFeeQuery(
            asTaker = Optional.presentIfNotNull(includeFees),
            commissionMultiplier = Optional.present(1),
            operationType = TransactionTypeMapper.toModelType(operationType),
            sourceAmount = Optional.presentIfNotNull(sourceAmount),
            sourceCurrencyId = sourceCurrencyId,
            destinationAmount = Optional.presentIfNotNull(destinationAmount),
            destinationCurrencyId = destinationCurrencyId,
            paymentMethodCategoryId = paymentMethodCategoryId,
            fromAmountInput = isBuy,
        )

        // CacheFirst answers from the normalized cache when it can and goes to the network
        // otherwise, while NetworkFirst does the reverse. The 30-minute timeout limits how long
        // HTTP-cached responses are reused.
        val qurery = apolloProvider.apolloClient().query(operation).fetchPolicy(
            if (networkFirst) FetchPolicy.NetworkFirst else FetchPolicy.CacheFirst,
        ).httpExpireTimeout(
            30.minutes.inWholeMilliseconds,
        )

        // Errors are tolerated when the response still carries data
        val allowPartialData = true

        return qurery.toFlow().map { apolloResponse ->
            if (apolloProvider is ApolloErrorPolicy && apolloProvider.shouldIgnore(errorsToInfo(apolloResponse.errors).message)) {
                throw WrappedException()
            }
            // Because allowPartialData is true, errors only throw when data is null. A response
            // with both errors and data still yields a rate, while errors with no data throw
            // HandledException.
            if (apolloResponse.hasErrors() && !(allowPartialData && apolloResponse.data != null)) {
                throw ListMapper.map(apolloResponse.errors ?: emptyList())
            }
            apolloResponse.data?.let { UnifiedRateMapper.map(it) }
        }.flowOn(
            context = Dispatchers.IO,
        ).catch { ex ->
            if (apolloProvider is ApolloErrorPolicy && apolloProvider.shouldIgnore(ex.message)) {
                throw WrappedException(ex)
            }

            throw ex
        }.map { rate ->
            rate ?: throw NullPointerException(operation.javaClass.simpleName + " returned null.")
        }
    }
}
