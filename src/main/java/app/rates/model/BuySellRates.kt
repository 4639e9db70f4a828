package app.rates.model

/** A currency pair's buy and sell rates as the rates query gives them (text, as the mapper writes them). */
data class BuySellRates(val buy: String, val sell: String)
