/*
 * Forwards a peer identity check for an operation to the remote data source and returns its
 * Boolean flow as is.
 */
package app.operation

import app.data.PeerIdentityDataSource
import kotlinx.coroutines.flow.Flow

class PeerIdentityRepository(
    private val peerIdentityRemoteDataSource: PeerIdentityDataSource
) : PeerIdentityRepositoryApi {

    override fun getPeerIdentity(identityValue: String, operationId: String): Flow<Boolean> {
        return peerIdentityRemoteDataSource.fetch(identityValue, operationId)
    }
}
