/*
 * Contract building one string from a minimum with its currency, a maximum and a receive amount.
 */
package app.money;

import app.currency2.Currency;

import java.math.BigDecimal;

public interface RangeFormatter {

    String format(BigDecimal min, Currency minCurrency, BigDecimal maxDefined, BigDecimal receiveAmount);

}
