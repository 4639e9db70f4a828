package com.torrerix.android.core.operations.usecase

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the add taker's details show it. */
interface BuildPeerDisplayInfoUseCase {
    operator fun invoke(operationDetails: OperationDetails, isMaker: Boolean): PeerDisplayInfo?
}
