package app.mapping6

import app.mutations.MakeFundCynevelCardMutation
import app.payment3.RequestOperationResponse

/**
 * The operation id fills both fields, so hash always equals operationId here.
 */
fun MakeFundCynevelCardMutation.MakeFundCynevelCardPayload.toOperationRef() = RequestOperationResponse(
    operationId = operationId,
    hash = operationId
)
