/*
 * Turns a rate-with-fee query answer into the app's UnifiedRate by rewriting each value as text.
 * Some absent values become an empty string and others stay null, and only sourceMin and sourceMax
 * are parsed into numbers.
 */
package app.mapping6

import app.domain.enums.TagPromotion
import app.fees.UnifiedRate
import app.graphql.operations.RatesCurrencyWithFeeQuery

/** The unified rate of a RatesCurrencyWithFee answer (app.payment.quote.LimitsDataSource); null when the answer has none. */
object UnifiedRateMapper {
    fun map(data: RatesCurrencyWithFeeQuery.Data): UnifiedRate? = data.unifiedRate?.toUnifiedRate()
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
        // A promotion is built only when both nested tagPromotion levels are present. Its discount
        // amount becomes text, and its id and name pass through unchanged.
        TagPromotion(it.discountAmount.toString(), it.promotionId, it.promotionName)
    },
    amountForFees = amountForFees?.toString(),
)
