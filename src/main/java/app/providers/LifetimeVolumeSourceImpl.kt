/*
 * Exposes the lifetime volume data source's virtual card flow as a ResultProvider.
 */
package app.providers

import datasource.LifetimeVolumeDataSource
import kotlinx.coroutines.flow.Flow

class LifetimeVolumeSourceImpl(
    private val lifetimeVolumeDataSource: LifetimeVolumeDataSource
) : ResultProvider {
    override fun provide(): Flow<Any> {
        return lifetimeVolumeDataSource.observeVirtualCard()
    }
}
