/*
 * Holds a payment method's two commission percentages and exposes their sum as one variable fee.
 */
package app.payment

data class PaymentMethodCommission(
    val id: String?,
    val takerPercentage: Double,
    val servicePercentage: Double,
) {
    /**
     * Recomputed on every read, so takerPercentage 1.5 and servicePercentage 0.5 give 2.0.
     */
    val variableFee: Double get() = this.takerPercentage + this.servicePercentage

    override fun toString(): String {
        return "PaymentMethodCommission(id=$id, takerPercentage=$takerPercentage, servicePercentage=$servicePercentage)"
    }


}
