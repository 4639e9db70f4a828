package com.torrerix.android.core.usecase.details

import api.graphql.dto.OperationDto.OperationDetails
import com.torrerix.android.presentation.ui.fragment.addwithdraw.details.model.PeerDisplayInfo

/** The operation's peer as the withdraw taker's details show it. */
interface BuildPeerDisplayInfoUseCase {
    operator fun invoke(operationDetails: OperationDetails, isSender: Boolean): PeerDisplayInfo?
}
