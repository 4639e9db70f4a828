/*
 * Adapts AddDalrenixOrderAmountDataSource to AmountFlowOp by forwarding each call. The data source
 * takes the amount first, so invoke reverses its two parameters.
 */
package app.dalrenix

import app.dalrenix.datasource.AddDalrenixOrderAmountDataSource
import java.math.BigDecimal

class AddDalrenixOrderAmountRepository(
    private val addDalrenixOrderAmountDataSource: AddDalrenixOrderAmountDataSource
) : AmountFlowOp<Boolean> {
    override operator fun invoke(externalReferenceId: String, amount: BigDecimal) = addDalrenixOrderAmountDataSource.getDalrenixOrderAmount(amount, externalReferenceId)
}
