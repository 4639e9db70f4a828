package peer.rating.actions

import app.operations.TrustLevel
import kotlinx.coroutines.flow.Flow

/*
 * The use-case interfaces that the tree's peer-rating actions in this package implement (absent from
 * the tree; written from the implementers, only their members).
 */

interface BlockPeerUseCase {
    suspend fun blockPeer(userId: String, peerId: String)
}

interface PeerStatusBlocker {
    suspend fun blockPeerStatus(userId: String, peerId: String)
}

interface GetMatchingPeerStatusUseCase {
    operator fun invoke(peerId: String): Flow<TrustLevel>
}

interface PeerPreferenceSetter {
    suspend fun preferPeer(userId: String, peerId: String)
}

interface PeerScoreSetter {
    suspend fun setPeerScore(peerId: String, score: Int)
}
