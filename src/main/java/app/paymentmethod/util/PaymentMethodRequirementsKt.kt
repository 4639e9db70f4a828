/*
 * Classify a field by its requiredFor list: empty or containing "none", versus containing "all".
 */
package app.paymentmethod.util

import app.payment.PaymentMethodField

fun PaymentMethodField.hasNoRequiredFields(): Boolean {
    return requiredFor.isEmpty() || requiredFor.contains("none")
}

fun PaymentMethodField.requiresAllFields(): Boolean {
    return requiredFor.isNotEmpty() && requiredFor.contains("all")
}
