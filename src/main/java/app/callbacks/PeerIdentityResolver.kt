/*
 * Implements PairResolver by returning the repository's peer-identity Flow for an identity value
 * and operation id, typed Flow<*>.
 */
package app.callbacks

import app.operation.PeerIdentityRepository
import kotlinx.coroutines.flow.Flow

class PeerIdentityResolver(
    private val peerIdentityRepository: PeerIdentityRepository
) : PairResolver {
    override fun resolve(identityValue: String, operationId: String): Flow<*> =
        peerIdentityRepository.getPeerIdentity(identityValue, operationId)
}
