/*
 * Serves PrepaidCardRepository callers the prepaid card stream straight from the data source's
 * balanceFlow.
 */
package app.card.gateway

import app.card.datasource.PrepaidCardDataSource
import app.account.state.PrepaidCard
import kotlinx.coroutines.flow.Flow

public class PrepaidCardRepositoryImpl public constructor(
    private val prepaidCardDataSource: PrepaidCardDataSource,
) : PrepaidCardRepository {
    /**
     * Emissions may be null.
     */
    override fun getSubmitAction(): Flow<PrepaidCard?> =
        prepaidCardDataSource.balanceFlow
}
