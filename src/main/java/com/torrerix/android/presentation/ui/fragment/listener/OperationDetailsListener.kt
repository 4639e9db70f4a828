package com.torrerix.android.presentation.ui.fragment.listener

import api.graphql.dto.OperationDto

/**
 * A legacy add/withdraw details screen as the transaction coordinator moves it on: when a refreshed operation stands in
 * another state, the screen hands it to its host, which picks the details screen of that state.
 */
interface OperationDetailsListener : com.torrerix.android.presentation.ui.fragment.coordinator.OperationDetailsListener {
    fun onOperationDetailsUpdated(operationDetails: OperationDto.OperationDetails)
}
