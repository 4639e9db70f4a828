package com.torrerix.android.operation.domain.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the completed details show it. */
interface BuildPeerDisplayInfoUseCase {
    operator fun invoke(operationDetails: OperationDetails, isMine: Boolean): PeerDisplayInfo?
}
