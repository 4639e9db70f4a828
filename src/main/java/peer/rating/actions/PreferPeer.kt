/*
 * Sets a user's trust level for a peer to PREFERRED; collect() drives the repository flow to the
 * end, and any exception it throws reaches the caller.
 */
package peer.rating.actions

import app.operation.PeerRatingRepository
import app.operations.TrustLevel
import kotlinx.coroutines.flow.collect

class PreferPeer(private val peerRatingRepository: PeerRatingRepository) : PeerPreferenceSetter {
    override suspend fun preferPeer(userId: String, peerId: String) {
        peerRatingRepository.updateTrustLevel(userId, peerId, TrustLevel.PREFERRED).collect()
    }
}
