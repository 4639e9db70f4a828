/*
 * Holds a balance as nullable amount strings with their currencies.
 */
package app.model

import app.currency2.Currency

data class Balance(
    val amount: String?,
    val exchangeAmount: String?,
    val exchangeAmountUSD: String?,
    val currency: Currency?,
    val exchangeCurrency: Currency?,
) {
    /**
     * Declared outside the constructor, so equals, hashCode, copy and toString ignore it.
     */
    private var note: String = ""
}
