/*
 * Stores a score for a peer through the repository, passing the score on exactly as given, and
 * suspends until the returned flow completes.
 */
package peer.rating.actions

import app.operation.PeerRatingRepository
import kotlinx.coroutines.flow.collect

class SetPeerScore(private val peerRatingRepository: PeerRatingRepository) : PeerScoreSetter {
    override suspend fun setPeerScore(peerId: String, score: Int) {
        peerRatingRepository.setScore(peerId, score).collect()
    }
}
