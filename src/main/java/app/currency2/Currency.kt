package app.currency2

import app.common.formatBigDecimal
import app.common.getCurrencyDecimals
import app.currency.CurrencyCode
import app.mapping.normalizeCurrency
import java.math.BigDecimal

/**
 * precision is stored, but format takes its decimal count from getCurrencyDecimals, not from this
 * field directly.
 */
data class Currency(val id:String, val symbol : String?, val precision: Int, val translationTag: String?, val name: String?) {
    /** The id, for callers that must have one (it is never null here). */
    val requireId: String get() = id

    companion object {
        val airUsd = Currency(CurrencyCode.AIRUSD.id, "$", 2, null, CurrencyCode.AIRUSD.id)

        /** The wallet's currency, where a currency is missing. */
        fun default() = airUsd

        /** [airUsd] and [default] under the names the conversion's steps call. */
        val AIR_USD get() = airUsd
        fun defaultCurrency() = default()

        val usd = Currency(CurrencyCode.USD.id, "$", 2, null, CurrencyCode.USD.id)
        val USD get() = usd
        val eur = Currency(CurrencyCode.EUR.id, "€", 2, null, CurrencyCode.EUR.id)
        val ars = Currency(CurrencyCode.ARS.id, "$", 4, "CURRENCIES:ARS", "Argentina Pesos")
        val brl = Currency(CurrencyCode.BRL.id, "R$", 2, "CURRENCIES:BRL", "Reais")

        /** The currency the wallet's amounts and limits are shown in. */
        val current get() = usd
    }

    fun formatAmount(amount: BigDecimal) = format(amount)

    /**
     * The local amount shadows the parameter, so after formatting only the string form is in
     * scope.
     */
    fun format(amount: BigDecimal, grouping: Boolean = true, withCode: Boolean = true, normalizeCode: Boolean = false, withSymbol: Boolean = true): String {
        val amount =  formatBigDecimal(
            amount,
            getCurrencyDecimals(this),
            grouping = grouping,
            truncate = false
        )

        // A null symbol with withSymbol true prints nothing before the amount.
        val formatted =  (if(withSymbol) symbol.orEmpty() else "") + amount
        // normalizeCode only changes the code suffix; the symbol and digits stay the same.
        val formattedWithCode = if(withCode) { "$formatted ${ if(normalizeCode) id.normalizeCurrency() else id }" } else formatted
        return formattedWithCode
    }

}
