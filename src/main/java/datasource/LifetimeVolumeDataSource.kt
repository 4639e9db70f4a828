package datasource

import kotlinx.coroutines.flow.Flow

/** The US dollars the user has moved in all (app.apollo3.ApolloCardRepository, over LifetimeVolumeQuery). */
interface LifetimeVolumeDataSource {
    fun observeVirtualCard(): Flow<Double>
}
