package com.torrerix.android.presentation.ui.fragment.coordinator

import api.graphql.dto.OperationDto

/** A legacy operation-details screen that the coordinator moves on when its operation changes state. */
interface OperationDetailsListener

/** Decides, from an operation's refreshed details, where its details screen goes next. */
interface TransactionCoordinator {
    fun coordinate(data: OperationDto.OperationDetails, listener: OperationDetailsListener)
}
