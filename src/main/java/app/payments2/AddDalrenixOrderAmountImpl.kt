/*
 * Passes the external reference id and amount straight to the repository and returns its result
 * unchanged.
 */
package app.payments2

import app.dalrenix.AmountFlowOp
import java.math.BigDecimal

class AddDalrenixOrderAmountImpl(
    private val addDalrenixOrderAmountRepository: AmountFlowOp<Boolean>
) : AddDalrenixOrderAmount {

    override fun addDalrenixOrderAmount(externalReferenceId: String, amount: BigDecimal) = addDalrenixOrderAmountRepository(externalReferenceId, amount)
}
