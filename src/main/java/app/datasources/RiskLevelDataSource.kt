package app.datasources

import kotlinx.coroutines.flow.Flow

/** The user's risk level and the answers that set it, as `app.providers.RiskLevelSourceImpl` reads them. */
interface RiskLevelDataSource {
    fun provide(): Flow<Any>

    fun buildAction(
        maritalStatus: String,
        secondAnswer: String?,
        thirdAnswer: String?,
        fourthAnswer: String?,
        fifthAnswer: String?
    ): Flow<Any>
}
