package com.torrerix.android.domain.model.rates

import app.chart.model.ChartData
import com.torrerix.android.data.remote.model.rates.chart.ChartEntry
import com.torrerix.android.data.remote.model.rates.chart.ChartRate
import ratesmodel.RatesData

/*
 * What the rates' view model hands the chart screen: the repository's `ratesmodel.RatesData` (as
 * `RatesViewModel` names it), read by the chart as its daily series (`chartData.entries`) and today's rates by
 * currency (`currentRates`).
 */
typealias RatesState = RatesData

val RatesState.chartData: ChartData? get() = dailyRates
val ChartData.entries: List<ChartEntry> get() = data
val RatesState.currentRates: Map<String, ChartRate> get() = rates
