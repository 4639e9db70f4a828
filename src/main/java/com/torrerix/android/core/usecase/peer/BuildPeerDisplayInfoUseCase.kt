package com.torrerix.android.core.usecase.peer

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the cancelled details show it. */
interface BuildPeerDisplayInfoUseCase {
    fun build(operationDetails: OperationDetails, isMine: Boolean): PeerDisplayInfo

    operator fun invoke(operationDetails: OperationDetails, isMaker: Boolean): PeerDisplayInfo?
}
