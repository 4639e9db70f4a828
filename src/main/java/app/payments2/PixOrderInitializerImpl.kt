/*
 * Passes the pix string and the optional amount to the repository and returns its String result
 * unchanged.
 */
package app.payments2

import app.dalrenix.AmountLimitFlowOp
import java.math.BigDecimal

class PixOrderInitializerImpl(
    private val initializePixOrderRepository: AmountLimitFlowOp<String>
) : PixOrderInitializer {

    override fun initializePixOrder(
        pix: String,
        amount: BigDecimal?
    ) = initializePixOrderRepository(pix, amount)
}
