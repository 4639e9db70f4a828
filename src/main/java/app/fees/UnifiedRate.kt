/*
 * Holds one exchange quote between a source side and a destination side: rates in both directions,
 * gross and net amounts, fee parts, limits and a quote hash. Most numbers are kept as strings, but
 * sourceMin and sourceMax are Double while destinationMin and destinationMax are strings. The
 * companion object builds one zero-valued instance once and hands it out.
 */
package app.fees

import app.domain.enums.TagPromotion

/**
 * Only the last four properties have defaults, so every other argument must be supplied. Equality
 * and copy() come from the data class and cover every property.
 */
data class UnifiedRate(
    val sourceToDestinationRate: String?,
    val sourceToDestinationNetRate: String,
    val destinationToSourceRate: String,
    val destinationToSourceNetRate: String,
    val sourceFixedFeeAfter: String,
    val sourceMinerFee: String,
    val sourceGrossAmount: String,
    val sourceNetAmount: String?,
    val sourceMin: Double?,
    val sourceMax: Double?,
    val sourceTakerFixedFee: String?,
    val sourceTakerVariableFee: String?,
    val sourceVariableFee: String,
    val destinationVariableFee: String?,
    val sourceTotalServiceFee: String,
    val serviceCommissionPercentage: String?,
    val takerCommissionPercentage: String,
    val destinationFixedFeeAfter: String?,
    val destinationMinerFee: String?,
    val destinationGrossAmount: String,
    val destinationNetAmount: String,
    val destinationTotalServiceFee: String?,
    val destinationMin: String?,
    val destinationMax: String?,
    val destinationTakerFixedFee: String,
    val destinationTakerVariableFee: String,
    val quoteHash: String?,
    val tagPromotion: TagPromotion? = null,
    val c2cMatchOperationId: String? = null,
    val clientToClientBonusPercentage: String? = null,
    val amountForFees: String? = null
) {

    /**
     * EMPTY sets each required property to "0.0" or 0.0 and quoteHash to "hash-hash". It leaves
     * tagPromotion, c2cMatchOperationId, clientToClientBonusPercentage and amountForFees at their
     * null defaults.
     */
    companion object {
        // Shared all-zero placeholder rate
        private val EMPTY: UnifiedRate =
            UnifiedRate(
                sourceToDestinationRate = "0.0",
                sourceToDestinationNetRate = "0.0",
                destinationToSourceRate = "0.0",
                destinationToSourceNetRate = "0.0",
                sourceFixedFeeAfter = "0.0",
                sourceMinerFee = "0.0",
                sourceGrossAmount = "0.0",
                sourceNetAmount = "0.0",
                sourceMin = 0.0,
                sourceMax = 0.0,
                sourceTakerFixedFee = "0.0",
                sourceTakerVariableFee = "0.0",
                sourceVariableFee = "0.0",
                destinationVariableFee = "0.0",
                sourceTotalServiceFee = "0.0",
                serviceCommissionPercentage = "0.0",
                takerCommissionPercentage = "0.0",
                destinationFixedFeeAfter = "0.0",
                destinationMinerFee = "0.0",
                destinationGrossAmount = "0.0",
                destinationNetAmount = "0.0",
                destinationTotalServiceFee = "0.0",
                destinationMin = "0.0",
                destinationMax = "0.0",
                destinationTakerFixedFee = "0.0",
                destinationTakerVariableFee = "0.0",
                quoteHash = "hash-hash"
            )

        /**
         * Returns the same instance on each call. Every property is a val, so a caller that needs
         * other values uses copy(), which builds a new object and leaves the shared one as it was.
         */
        fun getEmpty(): UnifiedRate = EMPTY
    }
}
