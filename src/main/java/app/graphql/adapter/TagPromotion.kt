package app.graphql.adapter

import app.graphql.members.*

/**
 * All three fields are non-null, so a promotion with any field missing cannot be built.
 */
data class TagPromotion(
    val discountAmount: Double,
    val promotionId: String,
    val promotionName: String,
)
