/*
 * Adapts a DataSource to FlowProvider, passing the update flag straight to getFlow.
 */
package app.flow2

import app.data.DataSource
import kotlinx.coroutines.flow.Flow

class DataSourceDelegate(
    private val dataSource: DataSource
) : FlowProvider {
    override fun createFlow(update: Boolean): Flow<*> {
        return dataSource.getFlow(update)
    }

}
