package com.torrerix.android.presentation.ui.fragment.coordinator

import api.graphql.dto.OperationDto
import com.torrerix.type.OperationStatus

/**
 * The transaction coordinator of one legacy add/withdraw details screen: it knows the status the screen shows, and when a
 * refreshed operation stands in another status it hands the operation to the screen (which hands it to its host, which
 * picks the screen of that status). A refresh in the same status, or without one, moves nothing.
 */
class OperationStatusCoordinator(private var shownStatus: OperationStatus?) : TransactionCoordinator {
    override fun coordinate(data: OperationDto.OperationDetails, listener: OperationDetailsListener) {
        val status = data.operation?.status ?: return
        if (status == shownStatus) return
        shownStatus = status
        (listener as? com.torrerix.android.presentation.ui.fragment.listener.OperationDetailsListener)
            ?.onOperationDetailsUpdated(data)
    }
}
