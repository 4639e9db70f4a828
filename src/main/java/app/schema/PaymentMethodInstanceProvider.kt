package app.schema

import app.graphql.members.*
import com.apollographql.apollo3.api.Optional

/** Catalogs__EarningOpportunityFilterInput: only landing-view opportunities when set (written by LandingViewInputAdapter). */
data class PaymentMethodInstanceProvider(
    val landingView: Optional<String?> = Optional.Absent,
)
