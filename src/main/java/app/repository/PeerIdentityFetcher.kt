package app.repository

import kotlinx.coroutines.flow.Flow

/**
 * Whether an identity value (a full name, e-mail or phone) names the other party of an operation (written
 * from its implementation app.cancel.IdentityPeerFetcher and its caller app.operation.PeerIdentityRepository).
 */
interface PeerIdentityFetcher {
    fun fetch(identityValue: String, operationId: String): Flow<Boolean>
}
