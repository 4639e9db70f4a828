/*
 * Holds prepaid card feature and add-funds availability plus the cost.
 */
package app.payment.availability

import java.math.BigDecimal

data class PrepaidCardAvailability(
    val isFeatureAvailable: Boolean,
    val cost: BigDecimal,
    val isAddFundsAvailable: Boolean
)
