package com.torrerix.android.core.usecase.operation.details

import api.graphql.dto.OperationDto
import com.torrerix.android.domain.models.operations.Reason

/** The dated steps of an operation (created, accepted, ...) as title/date rows. */
interface BuildOperationDateHistoryUseCase {
    operator fun invoke(operationDetails: OperationDto.OperationDetails): List<Pair<String, String>>
}

/** The reasons the user may cancel this operation with. */
interface GetCancellationReasonsUseCase {
    operator fun invoke(operationDetails: OperationDto.OperationDetails): List<Reason>
}
