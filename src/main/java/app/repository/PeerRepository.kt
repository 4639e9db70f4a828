package app.repository

import app.operations.TrustLevel
import kotlinx.coroutines.flow.Flow

/**
 * The peers the signed-in user matches with: scoring the other party of an operation, the peer's trust level,
 * and
 * marking or unmarking a peer as preferred or blocked.
 */
interface PeerRepository {
    fun addMatchingPeer(peerId: String, operationId: String, type: TrustLevel): Flow<Boolean>
    fun scorePeer(operationId: String, score: Double): Flow<String>
    fun matchingPeerStatus(peerId: String): Flow<TrustLevel>
    fun removeMatchingPeer(peerId: String, operationId: String, type: TrustLevel): Flow<Boolean>
}
