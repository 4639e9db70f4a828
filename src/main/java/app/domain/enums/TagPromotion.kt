package app.domain.enums

/** A promotion applied to a rate (the rate queries' TagPromotion fragment), as the app keeps it. */
data class TagPromotion(
    val discountAmount: String,
    val promotionId: String,
    val promotionName: String,
)
