/*
 * Turns an amount into a stream of prepaid card rates by delegating to the data source's fee flow.
 */
package app.card.gateway

import app.card.datasource.PrepaidCardRateDataSource
import app.account.state.PrepaidCardRate
import kotlinx.coroutines.flow.Flow

public class PrepaidCardRateRepositoryImpl public constructor(
    private val prepaidCardRateDataSource: PrepaidCardRateDataSource,
) : PrepaidCardRateRepository{

    /**
     * Each call requests a new flow for that amount, and the emitted rates may be null.
     */
    override fun updateAmount(amount: Double): Flow<PrepaidCardRate?> = prepaidCardRateDataSource.getFeeFlow(amount)

}
