/*
 * Contract that decides whether a payment-method category condition is an eligible option.
 */
package app.payment.methods;

import app.payment.PaymentMethodCategoryCondition;

public interface OptionEligibility {
    boolean isEligibleOption(PaymentMethodCategoryCondition condition);
}
