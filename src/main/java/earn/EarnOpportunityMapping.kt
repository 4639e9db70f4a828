package earn

import earn.state.EarnOpportunityCardState
import localization.LocalizableString
import localization.resolveString
import messages.MessageCategory

/**
 * An opportunity as its card shows it: its lists joined into one line each, a sponsored
 * platform's promotion banner. The app's own platform (its "Me" payment page) is the one whose
 * website ends with the user's name.
 */
object EarnOpportunityMapping {
    fun map(opportunity: EarnOpportunity, userName: String?): EarnOpportunityCardState =
        EarnOpportunityCardState(
            platformName = opportunity.platform,
            platformDescription = opportunity.supportedIndustries.orEmpty().joinToString(", "),
            platformImageUrl = opportunity.imageUrl,
            websiteUrl = opportunity.website,
            jobType = opportunity.jobType.orEmpty().joinToString(", "),
            supportedPaymentMethods = opportunity.supportedPaymentMethods.orEmpty().joinToString(", "),
            promotion = if (opportunity.isSponsored) resolveString(LocalizableString(MessageCategory.EARN, "SPONSORED")) else null,
            isOwnPlatform = !userName.isNullOrBlank() && opportunity.website?.endsWith("/$userName") == true,
        )
}
