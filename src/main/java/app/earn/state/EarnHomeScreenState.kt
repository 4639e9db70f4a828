/*
 * Immutable state for the earn home screen; its defaults are an empty list and LoadResult.Empty.
 */
package app.earn.state

import app.message.handler.LoadResult

data class EarnHomeScreenState(
    val landingEarnOpportunities: List<LandingEarnOpportunityResponse> = emptyList(),
    val opportunitiesResponse: LoadResult<GetEarnOpportunitiesResponse> = LoadResult.Empty
)
