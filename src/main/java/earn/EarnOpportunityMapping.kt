package earn

import earn.state.EarnOpportunityCardState
import partnerinfo.toPartnerUiModel

/**
 * An opportunity as its card shows it: the first-commit mapping `partnerinfo.toPartnerUiModel` (the platform's
 * localized name, description, job types, payment methods and promotion; the app's own platform, TORRERIX, is the
 * user's payment page). That page's name is the user's link, `walletly.example/{username}`: the user's name fills it.
 */
object EarnOpportunityMapping {
    fun map(opportunity: EarnOpportunity, userName: String?): EarnOpportunityCardState {
        val card = opportunity.toPartnerUiModel(platformTitle = "")
        return if (card.isOwnPlatform && !userName.isNullOrBlank()) card.copy(platformName = card.platformName.replace("{username}", userName)) else card
    }
}
