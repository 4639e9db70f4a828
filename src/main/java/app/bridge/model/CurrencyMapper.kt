/*
 * Maps each Region to its currency: USA to USD, EURO to EUR.
 */
package app.bridge.model

import app.currency.CurrencyCode

fun Region.toCurrency(): CurrencyCode {
    return when (this) {
        Region.USA -> CurrencyCode.USD
        Region.EURO -> CurrencyCode.EUR
    }
}
