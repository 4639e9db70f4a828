/*
 * Sets a user's trust level for a peer to BLOCKED through updateTrustLevel; the empty collect()
 * runs the flow to completion and ignores every value it emits.
 */
package peer.rating.actions

import app.operation.PeerRatingRepository
import app.operations.TrustLevel
import kotlinx.coroutines.flow.collect

class BlockPeerStatus(private val peerRatingRepository: PeerRatingRepository) : PeerStatusBlocker {
    override suspend fun blockPeerStatus(userId: String, peerId: String) {
        peerRatingRepository.updateTrustLevel(userId, peerId, TrustLevel.BLOCKED).collect()
    }
}
