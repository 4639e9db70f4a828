/*
 * Creates request operations by passing the source amount, amount JSON and destination currency
 * unchanged to JaltaTorSource.makeJaltaTorCard and returning its Flow.
 */
package app.jaltator

import app.jaltator.data.JaltaTorSource

class JaltaTorCardRepositoryImpl(
    private val makeJaltaTorCardDataSource: JaltaTorSource
) : RequestFactory {

    override fun createRequest(
        sourceAmount: String,
        amount: org.json.JSONObject?,
        destinationCurrency: String?
    ): kotlinx.coroutines.flow.Flow<app.payment3.RequestOperationResponse> =
        makeJaltaTorCardDataSource.makeJaltaTorCard(sourceAmount, amount, destinationCurrency)
}
