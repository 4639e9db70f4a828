/*
 * Converts the activity aggregation filter into the GraphQL schema input by wrapping each field in
 * Optional.
 */
package app.mapper3

import app.mapper2.toModelStatus
import app.mapper2.toModelType
import app.schema.AggregationsFilterInput
import app.graphql.runtime.Optional

/**
 * Each null field becomes Optional.Absent rather than a present null. A null operationStatus skips
 * the mapping and stays absent, while an empty list stays present and empty.
 */
fun app.activity.AggregationsFilterInput.toDto(): AggregationsFilterInput {
    return AggregationsFilterInput(
        fromDate = Optional.presentIfNotNull(fromDate),
        toDate = Optional.presentIfNotNull(toDate),
        operationStatus = Optional.presentIfNotNull(operationStatus?.map { it.toModelStatus() }),
        operationTypes = Optional.presentIfNotNull(operationTypes?.map { it.toModelType() }),
        p2pOperationType = Optional.presentIfNotNull(p2pOperationType),
        paymentMethodCategoryIds = Optional.presentIfNotNull(paymentMethodCategoryIds),
        peerEmail = Optional.presentIfNotNull(peerEmail),
        peerName = Optional.presentIfNotNull(peerName),
        peerUsername = Optional.presentIfNotNull(peerUsername),
        hash = Optional.presentIfNotNull(hash)
    )
}
