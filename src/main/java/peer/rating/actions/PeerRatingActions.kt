package peer.rating.actions

import app.operations.TrustLevel
import kotlinx.coroutines.flow.Flow

/*
 * The use-case interfaces that the tree's peer-rating actions in this package implement (only their members;
 * parameter names as SytaRoSectionViewModel
 * passes them).
 */

interface BlockPeerUseCase {
    suspend fun blockPeer(targetUserId: String, operationId: String)
}

interface PeerStatusBlocker {
    suspend fun blockPeerStatus(targetUserId: String, operationId: String)
}

interface GetMatchingPeerStatusUseCase {
    operator fun invoke(peerUserId: String): Flow<TrustLevel>
}

interface PeerPreferenceSetter {
    suspend fun preferPeer(targetUserId: String, operationId: String)
}

interface PeerScoreSetter {
    suspend fun setPeerScore(operationId: String, score: Int)
}
