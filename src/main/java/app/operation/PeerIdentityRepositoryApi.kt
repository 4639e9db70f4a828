package app.operation

import kotlinx.coroutines.flow.Flow

/** The peer-identity check as PeerIdentityRepository implements it. */
interface PeerIdentityRepositoryApi {
    fun getPeerIdentity(identityValue: String, operationId: String): Flow<Boolean>
}
