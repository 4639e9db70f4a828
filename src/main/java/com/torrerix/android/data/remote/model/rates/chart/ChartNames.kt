package com.torrerix.android.data.remote.model.rates.chart

import app.chart.model.CurrencyRate
import app.chart.model.Data

/*
 * The rates' chart reads the CDN's daily rates under these names: a currency's series is the tree's
 * `app.chart.model.Currency` (the six months' `data` points, its `currentRate`), a point is `app.chart.model.Data`
 * (`date`, `rate`), today's rate of a currency is `app.chart.model.CurrencyRate`. The members below are the
 * names the chart reads, each the field it names in the tree's classes.
 */
typealias ChartEntry = app.chart.model.Currency
typealias ChartRate = CurrencyRate

val ChartEntry.code: String get() = name
val ChartEntry.rate: Double get() = currentRate.toDouble()
val ChartEntry.history: List<Data> get() = data
val Data.value: Double get() = rate
val Data.timestamp: Long get() = date
val ChartRate.value: Double get() = rate.toDouble()
