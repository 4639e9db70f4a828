package exchange.datasource

import app.domain.enums.TagPromotion
import app.domain.enums.TransactionType
import app.error.WrappedException
import app.error2.ErrorListMapper
import app.fees.UnifiedRate
import app.graphql.operations.RatesCurrencyWithFeeQuery
import app.graphql.runtime.Optional
import app.mapper2.toModelType
import com.apollographql.apollo3.cache.normalized.FetchPolicy
import com.apollographql.apollo3.cache.normalized.fetchPolicy
import errormapping.errorsToInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import network.ApolloClientProvider
import network.ApolloErrorPolicy

/**
 * Asks the signed-in client for the unified rate (RatesCurrencyWithFee) of one operation, network
 * only, and maps it to [UnifiedRate]. The amount goes on the side it was given for.
 */
class ApolloUnifiedRateDataSource(
    private val apolloClientProvider: ApolloClientProvider,
) : UnifiedRateDataSource {
    override fun getUnifiedRate(
        isExchange: Boolean?,
        fromAmount: Double?,
        fromCurrency: String,
        toAmount: Double?,
        toCurrency: String,
        operationType: TransactionType,
        paymentMethodId: String,
        invertedFlow: Boolean,
        trackBin: Boolean,
    ): Flow<UnifiedRate> {
        val query = RatesCurrencyWithFeeQuery(
            asTaker = Optional.presentIfNotNull(isExchange),
            operationType = operationType.toModelType(),
            sourceAmount = Optional.presentIfNotNull(fromAmount?.toBigDecimal()?.toPlainString()),
            sourceCurrencyId = fromCurrency,
            destinationAmount = Optional.presentIfNotNull(toAmount?.toBigDecimal()?.toPlainString()),
            destinationCurrencyId = toCurrency,
            paymentMethodCategoryId = paymentMethodId,
            fromAmountInput = fromAmount != null,
        )
        return apolloClientProvider.apolloClient
            .query(query)
            .fetchPolicy(FetchPolicy.NetworkOnly)
            .toFlow()
            .map { response ->
                if (apolloClientProvider is ApolloErrorPolicy &&
                    apolloClientProvider.shouldWrap(errorsToInfo(response.errors).message)
                ) {
                    throw WrappedException()
                }
                if (response.hasErrors()) throw ErrorListMapper(response.errors ?: emptyList())
                response.data?.unifiedRate?.toUnifiedRate()
            }
            .flowOn(Dispatchers.IO)
            .catch { e ->
                if (apolloClientProvider is ApolloErrorPolicy && apolloClientProvider.shouldWrap(e.message)) {
                    throw WrappedException(e)
                }
                throw e
            }
            .map { it ?: throw NullPointerException("${query::class.java.simpleName} returned null.") }
    }
}

private fun RatesCurrencyWithFeeQuery.UnifiedRate.toUnifiedRate() = UnifiedRate(
    sourceToDestinationRate = sourceToDestinationRate?.toString(),
    sourceToDestinationNetRate = sourceToDestinationNetRate?.toString() ?: "",
    destinationToSourceRate = destinationToSourceRate?.toString() ?: "",
    destinationToSourceNetRate = destinationToSourceNetRate?.toString() ?: "",
    sourceFixedFeeAfter = sourceFixedFeeAfter?.toString() ?: "",
    sourceMinerFee = sourceMinerFee?.toString() ?: "",
    sourceGrossAmount = sourceGrossAmount?.toString() ?: "",
    sourceNetAmount = sourceNetAmount?.toString(),
    sourceMin = sourceMin?.toString()?.toDoubleOrNull(),
    sourceMax = sourceMax?.toString()?.toDoubleOrNull(),
    sourceTakerFixedFee = sourceTakerFixedFee?.toString(),
    sourceTakerVariableFee = sourceTakerVariableFee?.toString(),
    sourceVariableFee = sourceVariableFee?.toString() ?: "",
    destinationVariableFee = destinationVariableFee?.toString(),
    sourceTotalServiceFee = sourceTotalServiceFee?.toString() ?: "",
    serviceCommissionPercentage = serviceCommissionPercentage?.toString(),
    takerCommissionPercentage = takerCommissionPercentage?.toString() ?: "",
    destinationFixedFeeAfter = destinationFixedFeeAfter?.toString(),
    destinationMinerFee = destinationMinerFee?.toString(),
    destinationGrossAmount = destinationGrossAmount?.toString() ?: "",
    destinationNetAmount = destinationNetAmount?.toString() ?: "",
    destinationTotalServiceFee = destinationTotalServiceFee?.toString(),
    destinationMin = destinationMin?.toString(),
    destinationMax = destinationMax?.toString(),
    destinationTakerFixedFee = destinationTakerFixedFee?.toString() ?: "",
    destinationTakerVariableFee = destinationTakerVariableFee?.toString() ?: "",
    quoteHash = quoteHash,
    tagPromotion = tagPromotion?.tagPromotion?.let {
        TagPromotion(it.discountAmount.toString(), it.promotionId, it.promotionName)
    },
    amountForFees = amountForFees?.toString(),
)
