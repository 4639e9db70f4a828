package ratesmodel

import app.chart.model.ChartData
import app.chart.model.CurrencyRate

/** What the rates repository hands on: the daily rates of the last six months and today's rates by currency. */
data class RatesData(
    val dailyRates: ChartData?,
    val rates: Map<String, CurrencyRate>,
)
