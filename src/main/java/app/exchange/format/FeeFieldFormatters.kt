package app.exchange.format

import app.currency2.Currency
import app.fees.FeeFieldData
import app.fees.UnifiedRate

/*
 * The fee-detail rows of a quote: each formatter below builds one row (title and value). The fee
 * providers call them by the names buildField (the formatter's own order) and execute (named).
 */

/** The exchange rate row of a buy. */
interface ExchangeRateBuyFieldUseCase {
    fun format(fromCurrency: Currency, destinationCurrency: Currency, unifiedRate: UnifiedRate): FeeFieldData

    fun buildField(fromCurrency: Currency, destinationCurrency: Currency, unifiedRate: UnifiedRate) =
        format(fromCurrency, destinationCurrency, unifiedRate)

    fun execute(fromCurrency: Currency, destinationCurrency: Currency, exchangeRate: UnifiedRate) =
        format(fromCurrency, destinationCurrency, exchangeRate)

    operator fun invoke(fromCurrency: Currency, destinationCurrency: Currency, unifiedRate: UnifiedRate) =
        format(fromCurrency, destinationCurrency, unifiedRate)
}

/** A rate row built from the quote, the source and the destination currency. */
interface RateFieldFormatter {
    fun format(unifiedRate: UnifiedRate, sourceCurrency: Currency, destinationCurrency: Currency): FeeFieldData

    fun buildField(unifiedRate: UnifiedRate, sourceCurrency: Currency, destinationCurrency: Currency) =
        format(unifiedRate, sourceCurrency, destinationCurrency)

    fun execute(exchangeRate: UnifiedRate, fromCurrency: Currency, destinationCurrency: Currency) =
        format(exchangeRate, fromCurrency, destinationCurrency)

    operator fun invoke(unifiedRate: UnifiedRate, sourceCurrency: Currency, destinationCurrency: Currency) =
        format(unifiedRate, sourceCurrency, destinationCurrency)
}

/** The net exchange rate row of a buy. */
interface NetExchangeRateBuyUseCase : RateFieldFormatter

typealias NetExchangeRateBuyFieldUseCase = NetExchangeRateBuyUseCase

/** The net exchange rate row of a sell. */
interface NetExchangeRateSellUseCase : RateFieldFormatter

/** The exchange rate row of a sell. */
interface ExchangeRateSellUseCase : RateFieldFormatter

/** The exchange rate row of a crypto or Drarera buy. */
interface ExchangeRateForCryptoAndDrareraBuyUseCase : RateFieldFormatter

/** The service fee row. */
interface ServiceFeeFormatter {
    fun format(sourceCurrency: Currency, unifiedRate: UnifiedRate): FeeFieldData

    fun execute(sourceCurrency: Currency, unifiedRate: UnifiedRate) = format(sourceCurrency, unifiedRate)
}
