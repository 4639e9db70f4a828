/*
 * Exposes the tier verification data source's fetched flow unchanged as a SourceProvider.
 */
package app.providers

import app.tier.TierVerificationDataSource
import kotlinx.coroutines.flow.Flow

class TierVerificationSourceImpl(
    private val tierVerificationDataSource: TierVerificationDataSource
) : SourceProvider {
    override fun provide(): Flow<Any> {
        return tierVerificationDataSource.fetchFlow()
    }
}
