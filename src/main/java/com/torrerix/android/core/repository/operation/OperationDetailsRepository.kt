package com.torrerix.android.core.repository.operation

import api.graphql.dto.OperationDto
import com.apollographql.apollo.api.Response
import kotlinx.coroutines.flow.Flow

/** A legacy operation's details, once or polled (written from the legacy details view model's calls). */
interface OperationDetailsRepository {
    fun getOperationDetails(operationId: String): Flow<Response<OperationDto.OperationDetails>>

    /** The operation's details every [intervalMillis], emitted when they change. */
    fun getOperationDetailStatusChange(intervalMillis: Long, operationId: String): Flow<OperationDto.OperationDetails>
}
