package app.jaltator

import app.jaltator.data.JaltaTorSource

class JaltaTorCardRepositoryImpl(
    private val makeJaltaTorCardDataSource: JaltaTorSource
) : RequestFactory {

    /**
     * This only forwards to the data source, with the same arguments in the same order.
     */
    override fun createRequest(
        sourceAmount: String,
        amount: org.json.c_2?,
        destinationCurrency: String?
    ): yn.h_2 =
        makeJaltaTorCardDataSource.makeJaltaTorCard(sourceAmount, amount, destinationCurrency)
}
