/*
 * Converts the C2C scale-rate query data into a UnifiedRate, turning most values into strings via
 * toString. The nested promotion is built by a private helper that reads the rate from the data
 * again, so both functions see the same c2cScaleRate.
 */
package app.mapping6

import app.domain.enums.TagPromotion
import app.fees.UnifiedRate
import app.graphql.operations.C2CScaleRateQuery

fun C2CScaleRateQuery.Data.toC2cScaleRate(): UnifiedRate? {
    // No rate in the response means no UnifiedRate at all; callers get null rather than an object
    // full of defaults.
    val uRate = c2cScaleRate ?: return null
    // Null handling differs per field: a missing sourceGrossAmount becomes "", a missing
    // sourceNetAmount stays null, and sourceMin or sourceMax text that doesn't parse as a double,
    // such as "1,5", becomes null.
    return UnifiedRate(
        sourceToDestinationRate = uRate.sourceToDestinationRate?.toString(),
        sourceToDestinationNetRate = uRate.sourceToDestinationNetRate?.toString() ?: "",
        destinationToSourceRate = uRate.destinationToSourceRate?.toString() ?: "",
        destinationToSourceNetRate = uRate.destinationToSourceNetRate?.toString() ?: "",
        sourceFixedFeeAfter = uRate.sourceFixedFeeAfter?.toString() ?: "",
        sourceMinerFee = uRate.sourceMinerFee?.toString() ?: "",
        sourceGrossAmount = uRate.sourceGrossAmount?.toString() ?: "",
        sourceNetAmount = uRate.sourceNetAmount?.toString(),
        sourceMin = uRate.sourceMin?.toString()?.toDoubleOrNull(),
        sourceMax = uRate.sourceMax?.toString()?.toDoubleOrNull(),
        sourceTakerFixedFee = uRate.sourceTakerFixedFee?.toString(),
        sourceTakerVariableFee = uRate.sourceTakerVariableFee?.toString(),
        sourceVariableFee = uRate.sourceVariableFee?.toString() ?: "",
        destinationVariableFee = uRate.destinationVariableFee?.toString(),
        sourceTotalServiceFee = uRate.sourceTotalServiceFee?.toString() ?: "",
        serviceCommissionPercentage = uRate.serviceCommissionPercentage?.toString(),
        takerCommissionPercentage = uRate.takerCommissionPercentage?.toString() ?: "",
        destinationFixedFeeAfter = uRate.destinationFixedFeeAfter?.toString(),
        destinationMinerFee = uRate.destinationMinerFee?.toString() ?: "",
        destinationGrossAmount = uRate.destinationGrossAmount?.toString() ?: "",
        destinationNetAmount = uRate.destinationNetAmount?.toString() ?: "",
        destinationTotalServiceFee = uRate.destinationTotalServiceFee?.toString(),
        destinationMin = uRate.destinationMin?.toString(),
        destinationMax = uRate.destinationMax?.toString(),
        destinationTakerFixedFee = uRate.destinationTakerFixedFee?.toString() ?: "",
        destinationTakerVariableFee = uRate.destinationTakerVariableFee?.toString() ?: "",
        quoteHash = uRate.quoteHash,
        tagPromotion = toTagPromotion(),
        c2cMatchOperationId = uRate.c2cMatchOperationId,
        clientToClientBonusPercentage = uRate.c2cBonusPercentage?.toString(),
    )
}

/**
 * Returns null when either the rate or its promotion is absent; otherwise passes the discount
 * amount as text, then the promotion id and name, by position.
 */
private fun C2CScaleRateQuery.Data.toTagPromotion(): TagPromotion? {
    val tPromo = c2cScaleRate?.tagPromotion
    return if (tPromo != null) TagPromotion(tPromo.discountAmount.toString(), tPromo.promotionId, tPromo.promotionName)
    else null
}
