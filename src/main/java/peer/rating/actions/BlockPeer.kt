/*
 * Marks a peer as BLOCKED for a user through updateTrust, and collects the returned flow so the
 * call suspends until the update finishes.
 */
package peer.rating.actions

import app.operation.PeerRatingRepository
import app.operations.TrustLevel
import kotlinx.coroutines.flow.collect

class BlockPeer(private val peerRatingRepository: PeerRatingRepository) : BlockPeerUseCase {
    override suspend fun blockPeer(userId: String, peerId: String) {
        peerRatingRepository.updateTrust(userId, peerId, TrustLevel.BLOCKED).collect()
    }
}
