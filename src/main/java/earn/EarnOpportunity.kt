/*
 * Holds one earning platform's display and filtering data; because the lists are nullable, null
 * and an empty list are separate states.
 */
package earn

data class EarnOpportunity(
    val platform: String,
    val website: String?,
    val imageUrl: String?,
    val minEducationLevel: String?,
    val isLandingView: Boolean,
    val isSponsored: Boolean,

    val jobType: List<String>?,
    val supportedPaymentMethods: List<String>?,
    val supportedCountries: List<String>?,
    val supportedIndustries: List<String>?
)
