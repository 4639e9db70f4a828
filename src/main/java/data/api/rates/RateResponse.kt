package data.api.rates

import app.graphql.adapter.PaymentMethod
import data.api.graphql.VersionsQuery

/** A payment method's rate answer as the legacy request tab (TabRequestFragment) reads it: its versions' restrictions and its acceptance numbers. */
class RateResponse {
    data class RateInfo(val versions: List<VersionsQuery.Version>?, val numbers: PaymentMethod.Numbers?)
}
