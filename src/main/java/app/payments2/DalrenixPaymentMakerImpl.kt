/*
 * Passes the reference id, quote hash, optional key and optional JSON payload to the repository in
 * that order. Returns its nullable OperationId result.
 */
package app.payments2

import app.dalrenix.PayloadFlowOp
import org.json.JSONObject

class DalrenixPaymentMakerImpl(
    private val makeDalrenixPaymentRepository: PayloadFlowOp<app.dalrenix.model.OperationId?>
): DalrenixPaymentMaker {

    override fun makeDalrenixPayment(
        externalReferenceId: String,
        quoteHash: String,
        key: String?,
        payload: JSONObject?
    ) = makeDalrenixPaymentRepository(
        externalReferenceId,
        quoteHash,
        key,
        payload
    )
}
