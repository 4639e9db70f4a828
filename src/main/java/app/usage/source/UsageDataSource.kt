package app.usage.source

import kotlinx.coroutines.flow.Flow

/** The first-operation usage of the user, as `app.usage2.UsageFlowRepository` reads it. */
interface UsageDataSource {
    fun observeFirstOperationUsage(): Flow<*>
}
