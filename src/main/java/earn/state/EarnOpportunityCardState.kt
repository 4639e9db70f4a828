/*
 * Immutable display data for one earn-platform card; the nullable fields are an optional image,
 * website and promotion.
 */
package earn.state

data class EarnOpportunityCardState(
    val platformName: String,
    val platformDescription: String,
    val platformImageUrl: String?,
    val websiteUrl: String?,
    val jobType: String,
    val supportedPaymentMethods: String,
    val promotion: String?,
    val isOwnPlatform: Boolean,
)
