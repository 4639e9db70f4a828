package app.mapping6

import app.mutations.RequestOperationMutation
import app.payment3.RequestOperationResponse

/** The created operation of a RequestOperation answer; null when the answer holds none. */
object RequestOperationResponseMapper {
    fun map(data: RequestOperationMutation.Data): RequestOperationResponse? =
        data.operation?.let { RequestOperationResponse(operationId = it.id, hash = it.hash) }
}
