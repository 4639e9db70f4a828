package app.dalrenix

import app.dalrenix.datasource.MakeDalrenixPaymentDataSource
import org.json.c_2

class DalrenixPaymentRepository(private val makeDalrenixPaymentDataSource: MakeDalrenixPaymentDataSource) : DalrenixPaymentContract {
    /**
     * The cvv and payload may be null; they are forwarded in the same order as given.
     */
    override operator fun invoke(externalReferenceId: String, quoteHash: String, cvv: String?, payload: c_2?) = makeDalrenixPaymentDataSource.invoke(
        externalReferenceId,
        quoteHash,
        cvv,
        payload)
}
