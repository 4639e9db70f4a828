package app.repository

import app.usage.FirstUserUsageData
import kotlinx.coroutines.flow.Flow

/** The user's first activities (`app.apollo2.ApolloRepository`). */
interface ActivityRepository {
    val activities: Flow<FirstUserUsageData?>
}
