package com.torrerix.android.core.peer.domain.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.type.PeerStatus
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/*
 * The peer rating and matching use cases of the legacy completed details.
 */

interface SytaRoUseCase {
    operator fun invoke(operationId: String, score: Int): Flow<Boolean>
}

/** How the user marked the peer (preferred, blocked or neither). */
interface GetPeerStatusUseCase {
    operator fun invoke(peerId: String?): Flow<PeerStatus>
}

interface GetRatedTextUseCase {
    operator fun invoke(operationDetails: OperationDetails, peerName: String, peerStatus: PeerStatus, score: Int? = null): String
}

interface PreferPeerUseCase {
    operator fun invoke(peerId: String, operationId: String): Flow<Boolean>
}

interface BlockPeerUseCase {
    operator fun invoke(peerId: String, operationId: String): Flow<Boolean>
}

interface RemovePeerUseCase {
    operator fun invoke(peerId: String, operationId: String, peerStatus: PeerStatus): Flow<Boolean>
}

/*
 * Their implementations (also the cancelled details' `domain.usecase.peer.rating` ones, whose members are the same), over
 * the peer operations of the signed-in client (`app.repository.PeerRepository`).
 */

private fun PeerStatus.toTrustLevel() = when (this) {
    PeerStatus.BLOCKED -> app.operations.TrustLevel.BLOCKED
    PeerStatus.PREFERRED -> app.operations.TrustLevel.PREFERRED
    PeerStatus.UNKNOWN__ -> app.operations.TrustLevel.NONE
}

/** scorePeer: the user scores the other party of the operation; answers whether it was kept. */
class ScoreOperationPeer(private val peers: app.repository.PeerRepository) : SytaRoUseCase,
    com.torrerix.android.domain.usecase.peer.rating.SytaRoUseCase {
    override fun invoke(operationId: String, score: Int): Flow<Boolean> =
        peers.scorePeer(operationId, score.toDouble()).map { true }
}

/** matchingPeerStatus: how the user marked the peer; a peer without id is marked neither way. */
class MatchingPeerStatus(private val peers: app.repository.PeerRepository) : GetPeerStatusUseCase {
    override fun invoke(peerId: String?): Flow<PeerStatus> = peerId?.let { id ->
        peers.matchingPeerStatus(id).map {
            when (it) {
                app.operations.TrustLevel.BLOCKED -> PeerStatus.BLOCKED
                app.operations.TrustLevel.PREFERRED -> PeerStatus.PREFERRED
                else -> PeerStatus.UNKNOWN__
            }
        }
    } ?: flowOf(PeerStatus.UNKNOWN__)
}

/** addMatchingPeer as preferred. */
class PreferMatchingPeer(private val peers: app.repository.PeerRepository) : PreferPeerUseCase,
    com.torrerix.android.domain.usecase.peer.rating.PreferPeerUseCase {
    override fun invoke(peerId: String, operationId: String): Flow<Boolean> =
        peers.addMatchingPeer(peerId, operationId, app.operations.TrustLevel.PREFERRED)
}

/** addMatchingPeer as blocked. */
class BlockMatchingPeer(private val peers: app.repository.PeerRepository) : BlockPeerUseCase,
    com.torrerix.android.domain.usecase.peer.rating.BlockPeerUseCase {
    override fun invoke(peerId: String, operationId: String): Flow<Boolean> =
        peers.addMatchingPeer(peerId, operationId, app.operations.TrustLevel.BLOCKED)
}

/** removeMatchingPeer from the list the peer stands on. */
class RemoveMatchingPeer(private val peers: app.repository.PeerRepository) : RemovePeerUseCase,
    com.torrerix.android.domain.usecase.peer.rating.RemovePeerUseCase {
    override fun invoke(peerId: String, operationId: String, peerStatus: PeerStatus): Flow<Boolean> =
        peers.removeMatchingPeer(peerId, operationId, peerStatus.toTrustLevel())
}

/** The rating block's text: the peer preferred or blocked, else rated (a score given), else asked to be rated. */
class PeerRatedText : GetRatedTextUseCase, com.torrerix.android.domain.usecase.peer.rating.GetRatedTextUseCase {
    override fun invoke(operationDetails: OperationDetails, peerName: String, peerStatus: PeerStatus, score: Int?): String {
        val key = when {
            peerStatus == PeerStatus.PREFERRED -> "PREFERRED_PEER"
            peerStatus == PeerStatus.BLOCKED -> "BLOCKED_PEER"
            (score ?: 0) > 0 -> "RATED_PEER"
            else -> "RATE_PEER"
        }
        return com.torrerix.android.util.localization.LocalizedStrings.get("OPERATION_DETAILS:COMMON_RATING_$key", "name" to peerName)
    }
}
