package com.torrerix.android.core.repository.operation

import api.graphql.dto.OperationDto
import com.apollographql.apollo.api.Error
import kotlinx.coroutines.flow.Flow

/** A legacy operation's details, once or polled. */
interface OperationDetailsRepository {
    fun getOperationDetails(operationId: String): Flow<OperationDetailsAnswer>

    /** The operation's details every [intervalMillis], emitted when they change. */
    fun getOperationDetailStatusChange(intervalMillis: Long, operationId: String): Flow<OperationDto.OperationDetails>
}

/** An answer of the operation's details: its data, or the errors the server gave (as the view model reads a response). */
data class OperationDetailsAnswer(val data: OperationDto.OperationDetails?, val errors: List<Error>? = null) {
    fun hasErrors(): Boolean = !errors.isNullOrEmpty()
}
