/*
 * Wraps the payment mutation's operation id in the OperationId model.
 */
package dalrenix.mapper

import app.dalrenix.model.OperationId
import app.mutations.MakeDalrenixPaymentMutation

fun MakeDalrenixPaymentMutation.MakeDalrenixPayment.toOperationId(): OperationId {
    return OperationId(operationId = operationId)
}
