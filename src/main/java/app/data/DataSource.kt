package app.data

import kotlinx.coroutines.flow.Flow

/** A data source whose flow may be asked to refresh, as `app.flow2.DataSourceDelegate` reads it. */
interface DataSource {
    fun getFlow(update: Boolean): Flow<*>
}
