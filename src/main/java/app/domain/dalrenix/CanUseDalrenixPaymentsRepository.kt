/*
 * Exposes the Dalrenix payments flag by handing back the data source's Flow of Booleans without
 * changing it.
 */
package app.domain.dalrenix

import kotlinx.coroutines.flow.Flow

class CanUseDalrenixPaymentsRepository(
        private val canUseDalrenixPaymentsDataSource: GetCanUseDalrenixPaymentsDataSource,
) : CanUseDalrenixPaymentsProvider {

    override fun provideValue(): Flow<Boolean> =
            canUseDalrenixPaymentsDataSource.observeCanUseDalrenixPayments()

}
