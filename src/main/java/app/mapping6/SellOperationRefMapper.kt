package app.mapping6

import app.mutations.MakeJaltaTorCardMutation
import app.payment3.RequestOperationResponse

/**
 * As with the fund mapping, the hash (uniqId) mirrors operationId.
 */
fun MakeJaltaTorCardMutation.MakeJaltaTorCardPayload.toSellOperationRef() =
    RequestOperationResponse(
        operationId = operationId,
        hash = operationId)
