package com.torrerix.android.core.peer.domain.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.type.PeerStatus
import kotlinx.coroutines.flow.Flow

/*
 * The peer rating and matching use cases of the legacy completed details (written from AddWithdrawCompletedViewModel).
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
