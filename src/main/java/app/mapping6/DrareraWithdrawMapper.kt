package app.mapping6

import app.mutations.CreateDrareraDirectWithdrawMutation
import app.payment3.RequestOperationResponse

/**
 * A missing operation id throws; the hash is always the empty string.
 */
fun CreateDrareraDirectWithdrawMutation.Data.toDrareraWithdraw() =
    RequestOperationResponse(
        operationId = makeDrareraDirectWithdraw?.operationId
            ?: throw NullPointerException(""),
        hash = ""
    )
