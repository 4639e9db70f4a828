package app.payments2

import app.dalrenix.PayloadFlowOp
import org.json.c_2

class DalrenixPaymentMakerImpl(
    private val makeDalrenixPaymentRepository: PayloadFlowOp
): DalrenixPaymentMaker {

    /**
     * All arguments, including a null key or payload, are forwarded to the repository in the same
     * order.
     */
    override fun makeDalrenixPayment(
        externalReferenceId: String,
        quoteHash: String,
        key: String?,
        payload: c_2?
    ) = makeDalrenixPaymentRepository(
        externalReferenceId,
        quoteHash,
        key,
        payload
    )
}
