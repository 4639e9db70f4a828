/*
 * Adapts MakeDalrenixPaymentDataSource to PayloadFlowOp. It passes the reference id, quote hash,
 * optional cvv and optional JSON payload to createDalrenixPayment in that order, with nulls passed
 * through.
 */
package app.dalrenix

import app.dalrenix.datasource.MakeDalrenixPaymentDataSource
import app.dalrenix.model.OperationId
import org.json.JSONObject

class DalrenixPaymentRepository(private val makeDalrenixPaymentDataSource: MakeDalrenixPaymentDataSource) : PayloadFlowOp<OperationId?> {
    override operator fun invoke(externalReferenceId: String, quoteHash: String, cvv: String?, payload: JSONObject?) = makeDalrenixPaymentDataSource.createDalrenixPayment(
        externalReferenceId,
        quoteHash,
        cvv,
        payload)
}
