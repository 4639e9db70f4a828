/*
 * Supplies the retry action as the data source's prepaid card user flow, without transforming it.
 */
package app.card.gateway

import app.card.datasource.PrepaidCardUserDataSource
import app.account.state.PrepaidCardUser
import kotlinx.coroutines.flow.Flow

public class PrepaidCardUserRepositoryImpl public constructor(
    private val prepaidCardUserDataSource: PrepaidCardUserDataSource,
) : RetrySource {
    /**
     * Emits nullable PrepaidCardUser values.
     */
    override fun getRetryAction(): Flow<PrepaidCardUser?> = prepaidCardUserDataSource.amountFlow
}
