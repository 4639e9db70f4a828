package operations

import app.currency2.Currency
import app.operation.details.OperationDetails
import app.operations.Operation
import java.math.BigDecimal

/** A dLocal withdraw that is not direct: the local [currency] and the rate it was quoted at ([amount]). */
data class DlocalWithdrawOperationDetails(
    override val id: String,
    override val operation: Operation,
    val currency: Currency?,
    val amount: BigDecimal?,
) : OperationDetails
