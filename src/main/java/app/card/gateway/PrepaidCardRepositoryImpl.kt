package app.card.gateway

import app.card.datasource.PrepaidCardDataSource
import kotlinx.coroutines.flow.Flow

public class PrepaidCardRepositoryImpl public constructor(
    private val prepaidCardDataSource: PrepaidCardDataSource,
) : PrepaidCardRepository {
    /**
     * Returns the data source's balanceFlow as it is, so null balances reach the caller.
     */
    override fun getSubmitAction(): Flow<PrepaidCardBalance?> =
        prepaidCardDataSource.balanceFlow
}
