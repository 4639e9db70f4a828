package com.torrerix.android.common.usecase.peer

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the withdraw maker's details show it. */
interface BuildPeerDisplayInfoUseCase {
    operator fun invoke(operationDetails: OperationDetails, isMaker: Boolean): PeerDisplayInfo
}
