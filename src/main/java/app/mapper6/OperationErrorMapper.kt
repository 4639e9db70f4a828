/*
 * Reduces a payment progress result to its first reported operation error, if there is one.
 */
package app.mapper6

import app.graphql.operations.GetDalrenixPaymentErrorQuery
import app.operations.OperationError

object OperationErrorMapper {
    fun toOperationError(progress: GetDalrenixPaymentErrorQuery.GetDalrenixPaymentProgress): OperationError? {
        // A null or empty error list returns null, and any errors after the first are ignored.
        val firstError = progress.operationErrors?.firstOrNull() ?: return null

        return OperationError(
            errorNumber = firstError.errorNumber,
            description = firstError.description,
            displayToUser = firstError.displayToUser
        )
    }
}
