/*
 * Carries one user's fixed and variable fee for a payment method, with the fixed part as
 * BigDecimal.
 */
package app.payment

import java.math.BigDecimal

data class PaymentMethodDirectFee(
    val fixedFee: BigDecimal,
    val paymentMethodId: String,
    val userId: String,
    val variableFee: Double,
)
