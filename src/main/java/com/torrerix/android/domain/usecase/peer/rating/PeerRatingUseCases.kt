package com.torrerix.android.domain.usecase.peer.rating

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.type.PeerStatus
import kotlinx.coroutines.flow.Flow

/*
 * The peer rating and matching use cases of the legacy cancelled details.
 */

/** Rates the operation's peer with a score; answers whether it was stored. */
interface SytaRoUseCase {
    operator fun invoke(operationId: String, score: Int): Flow<Boolean>
}

/** The rating block's text for the peer, its matching status and the score given. */
interface GetRatedTextUseCase {
    operator fun invoke(operationDetails: OperationDetails, peerName: String, peerStatus: PeerStatus, score: Int?): String
}

interface PreferPeerUseCase {
    operator fun invoke(peerId: String, operationId: String): Flow<Boolean>
}

interface BlockPeerUseCase {
    operator fun invoke(peerId: String, operationId: String): Flow<Boolean>
}

/** Takes the peer off the preferred or blocked list it is on. */
interface RemovePeerUseCase {
    operator fun invoke(peerId: String, operationId: String, peerStatus: PeerStatus): Flow<Boolean>
}
