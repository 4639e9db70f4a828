package app.api

import app.chart.model.ChartData
import app.chart.model.CurrencyRate
import vo.f_2

interface RatesApi {
    /**
     * Returns a map of rate entries keyed by string.
     */
    @f_2("torrerix-rates.json")
    suspend fun getRates(): Map<String, CurrencyRate>

    /**
     * May return null, so callers must handle no chart data.
     */
    @f_2("torrerix-daily-rates-6-months.json")
    suspend fun getDailyRatesSixMonths(): ChartData?
}
