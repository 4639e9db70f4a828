/*
 * Passes the data source's observed data through as the repository's data, unchanged.
 */
package app.repository.impl

import app.datasource.DataSource

class DataRepositoryImpl(
    private val dataSource: DataSource
) : DataRepository {
    override fun getData() = dataSource.observeData()
}
