package app.earn.mapper

import earn.EarnOpportunity
import earn.EarnOpportunityMapping

/** A landing opportunity's card (no user: no card is the user's own). */
object EarnOpportunityMapper {
    fun map(opportunity: EarnOpportunity) = EarnOpportunityMapping.map(opportunity, null)
}
