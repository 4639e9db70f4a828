/*
 * Pairs a BigDecimal amount with a Currency and renders it as the symbol, then the amount at the
 * currency's decimals, then the currency id. toString delegates to format, and add2 returns a new
 * Money instead of changing this one.
 */
package app.currency2

import app.common.formatBigDecimal
import app.common.getCurrencyDecimals
import java.math.BigDecimal

data class Money(
    val amount: BigDecimal,
    val currency: Currency,
) {
    override fun toString(): String {
        return format()
    }

    fun format(grouping: Boolean = true, withCode: Boolean = true): String {
        val amount =  formatBigDecimal(
            amount,
            getCurrencyDecimals(currency),
            grouping = grouping,
            truncate = false
        )

        val formatted =  (currency.symbol) + amount
        val formattedWithCode = if(withCode) { "$formatted ${currency.id}" } else formatted
        return formattedWithCode
    }

    /**
     * Adds the raw amount only; the result keeps this instance's currency whatever the caller
     * meant.
     */
    fun add2(amount: BigDecimal): Money {
        val decimal = this.amount.add(amount)
        return Money(decimal, currency)
    }

    /**
     * Each factory builds a new Money, in Currency.airUsd unless a currency is passed.
     */
    companion object {
        fun fiveThousand(currency: Currency = Currency.airUsd) = Money(BigDecimal("5000"), currency)
        fun tenCents(currency: Currency = Currency.airUsd) = Money(BigDecimal("0.10"), currency)
        fun zero(currency: Currency = Currency.airUsd) = Money(BigDecimal.ZERO, currency)
    }
}
