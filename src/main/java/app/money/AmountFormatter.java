/*
 * Contract turning a spend amount in the billing currency and a receive amount into one display
 * string.
 */
package app.money;

import app.currency2.Currency;

import java.math.BigDecimal;

public interface AmountFormatter {

    String format(BigDecimal spendBillingCurrency,
                  BigDecimal receiveAmount,
                  Currency billingCurrency);

}
