/*
 * Converts the states query into StateFromCountry items, skipping null states and states without a
 * translation tag.
 */
package app.mapper

import app.graphql.operations.StatesQuery
import app.payment.StateFromCountry

/**
 * A null states list gives an empty result.
 */
fun StatesQuery.Data.mapStates(): List<StateFromCountry> =
    this.states?.mapNotNull { state -> mapState(state) } ?: emptyList()

fun mapState(state: StatesQuery.State?): StateFromCountry? {
    if (state != null && state.translationTag != null) {
        return StateFromCountry(
            id = state.id,
            name = state.name,
            translationTag = state.translationTag
        )
    }
    return null
}
