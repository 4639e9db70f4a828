package app.datasource

import kotlinx.coroutines.flow.Flow

/** The data that `app.repository.impl.DataRepositoryImpl` hands on. */
interface DataSource {
    fun observeData(): Flow<*>
}
