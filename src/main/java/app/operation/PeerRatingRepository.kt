/*
 * Declares trust, rating and score calls on a peer. Each write returns Flow<Unit>, and getRating
 * streams the peer's TrustLevel.
 */
package app.operation

import app.operations.TrustLevel
import kotlinx.coroutines.flow.Flow

/**
 * The peer-rating store that `peer.rating.actions` work over.
 */
interface PeerRatingRepository {
    fun updateTrust(userId: String, peerId: String, trustLevel: TrustLevel): Flow<Unit>
    fun updateTrustLevel(userId: String, peerId: String, trustLevel: TrustLevel): Flow<Unit>
    fun getRating(peerId: String): Flow<TrustLevel>
    fun setScore(peerId: String, score: Int): Flow<Unit>
}
