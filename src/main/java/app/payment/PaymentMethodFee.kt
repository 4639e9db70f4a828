/*
 * Holds a payment method's two fee amounts and exposes their sum as one fixed fee.
 */
package app.payment

import java.math.BigDecimal

data class PaymentMethodFee(
    val id: String?,
    val amount: BigDecimal,
    val takerAmount: BigDecimal,
    val type: String?
) {
    /**
     * Recomputed on every read with BigDecimal addition, so 2.00 plus 0.5 gives 2.50.
     */
    val fixedFee: BigDecimal get() = this.amount + this.takerAmount

    override fun toString(): String {
        return "PaymentMethodFee(id=$id, amount=$amount, takerAmount=$takerAmount, type=$type)"
    }


}
