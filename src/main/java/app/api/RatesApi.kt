/*
 * Retrofit service fetching a string-keyed currency rate map and six months of daily chart data.
 */
package app.api

import app.chart.model.ChartData
import app.chart.model.CurrencyRate
import retrofit2.http.GET

interface RatesApi {
    @GET("torrerix-rates.json")
    suspend fun getRates(): Map<String, CurrencyRate>

    @GET("torrerix-daily-rates-6-months.json")
    suspend fun getDailyRatesSixMonths(): ChartData?
}
