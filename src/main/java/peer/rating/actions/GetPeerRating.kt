/*
 * Exposes the repository's rating lookup for one peer as an invoke operator and returns
 * getRating's result unchanged.
 */
package peer.rating.actions

import app.operation.PeerRatingRepository

class GetPeerRating(private val peerRatingRepository: PeerRatingRepository) : GetMatchingPeerStatusUseCase {
    operator override fun invoke(peerId: String) = peerRatingRepository.getRating(peerId)
}
