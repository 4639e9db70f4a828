/*
 * Builds one RatesData snapshot from two RatesApi calls, six months of daily rates for the chart
 * and the current rates. The calls run concurrently and their results are combined into a single
 * emission, with the work moved onto the IO dispatcher.
 */
package com.torrerix.android.domain.repository.rates

import app.api.RatesApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import ratesmodel.RatesData

class RatesRepositoryImpl(
    private val ratesDataSource: RatesApi,
) : RatesRepository {
    // ---------------
    // region Methods
    // ---------------
    override fun getRates(): Flow<RatesData> =
        flow {
            // coroutineScope ties both async calls to this collection, so if either request fails
            // the other is cancelled and the exception reaches the collector.
            coroutineScope {
                /** Chart data and rate data are fetched independently */
                val chartDataAsync = async {
                    ratesDataSource.getDailyRatesSixMonths()
                }
                val ratesAsync = async {
                    ratesDataSource.getRates()
                }
                /** Both requests run at the same time and are awaited once ready */
                val chartData = chartDataAsync.await()
                val rates = ratesAsync.await()
                val ratesData =
                    RatesData(
                        dailyRates = chartData,
                        rates = rates
                    )
                // The flow emits exactly once per collection, so collecting it again repeats both
                // requests.
                emit(ratesData)
            }
        }.flowOn(Dispatchers.IO)
    // endregion
}
