/*
 * Maps debit card availability query data to prepaid card availability, reading a missing block or
 * flag as false.
 */
package app.payment.debitcard

import app.graphql.operations.DebitCardAvailabilityQuery
import app.payment.availability.PrepaidCardAvailability
import java.math.BigDecimal

fun DebitCardAvailabilityQuery.Data.toPaymentMethodAvailability(): PrepaidCardAvailability {
    val debitCardAvailability = debitCardAvailability
    val available = debitCardAvailability?.available ?: false
    // Cost goes through its string form; missing or unparseable becomes zero.
    val cost = debitCardAvailability?.cost?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
    return PrepaidCardAvailability(
        isFeatureAvailable = available,
        cost = cost,
        debitCardAvailability?.addFundsAvailable ?: false
    )
}
