package com.torrerix.android.operation.domain.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the completed details show it (written from their view model's call). */
interface BuildPeerDisplayInfoUseCase {
    operator fun invoke(operationDetails: OperationDetails, isMine: Boolean): PeerDisplayInfo?
}
