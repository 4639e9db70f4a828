/*
 * Adapts RiskLevelDataSource to ActionProvider by passing both calls straight through.
 */
package app.providers

import app.datasources.RiskLevelDataSource
import kotlinx.coroutines.flow.Flow

class RiskLevelSourceImpl(
    private val riskLevelDataSource: RiskLevelDataSource
) : ActionProvider {
    override fun provide(): Flow<Any> {
        return riskLevelDataSource.provide()
    }

    override fun buildAction(maritalStatus: String, secondAnswer: String?, thirdAnswer: String?, fourthAnswer: String?, fifthAnswer: String?): Flow<Any> {
        // All five answers are passed on in the same order, and the optional ones may be null.
        return riskLevelDataSource.buildAction(maritalStatus, secondAnswer, thirdAnswer, fourthAnswer, fifthAnswer)
    }
}
