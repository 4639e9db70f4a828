package com.torrerix.android.common.domain.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the add maker's details show it. */
interface BuildPeerDisplayInfoUseCase {
    operator fun invoke(operation: OperationDetails, isSell: Boolean): PeerDisplayInfo?
}

/** The peer is the other party of the operation: its second party when the operation is the user's, else its maker. */
class OperationPeerDisplayInfo : BuildPeerDisplayInfoUseCase, com.torrerix.android.core.operations.usecase.BuildPeerDisplayInfoUseCase,
    com.torrerix.android.core.usecase.details.BuildPeerDisplayInfoUseCase, com.torrerix.android.operation.domain.usecase.BuildPeerDisplayInfoUseCase {
    override fun invoke(operation: OperationDetails, isSell: Boolean): PeerDisplayInfo? {
        val op = operation.operation ?: return null
        val peer = (if (op.isMine == true) op.secondParty else op.user)?.fragments?.userData?.asAuth__OperationUser ?: return null
        val initials = listOfNotNull(peer.firstName, peer.lastName).mapNotNull { it.firstOrNull()?.uppercaseChar() }.joinToString("")
        return PeerDisplayInfo(
            id = peer.id, name = listOfNotNull(peer.firstName, peer.lastName).joinToString(" "),
            firstName = peer.firstName, lastName = peer.lastName, initials = initials, avatarUrl = peer.preferences?.profile?.avatar,
        )
    }
}
